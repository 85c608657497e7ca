/*
 * Lists four channels and, when a row is tapped, starts LiveChannelWeb with a fixed stream URL in
 * the "URL3" extra. getChannels fixes the row order, and the switch in onCreate maps positions 0
 * to 3 to their URLs, so the two must change together. Taps are detected by
 * HQChannelTouchListener, which uses a GestureDetector and reports clicks through the
 * IslamicChannel.OnItemClickListener interface.
 */
package velvavex.livetvnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HQChannels extends AppCompatActivity {



    /**
     * Builds a new list on each call. Each entry's index is the case number in onCreate's switch
     * that opens its stream.
     */
    public List<ChannelItem> getChannels() {

        List<ChannelItem> channels=new ArrayList<>();
        channels.add(new ChannelItem("EntShorts", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Duniya", R.drawable.dunyanews));
        channels.add(new ChannelItem("ArabDig", R.drawable.arabicchannels));
        channels.add(new ChannelItem("Ariz", R.drawable.hdchannles));

        return channels;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hqchannels);

        List<ChannelItem> channels= getChannels();
        // recyclerview8 must exist in activity_hqchannels, or findViewById returns null and the
        // next calls fail.
        RecyclerView myrv=findViewById(R.id.recyclerview8);
        ChannelAdapter channelAdapter=new ChannelAdapter(channels,getApplication());
        myrv.setAdapter(channelAdapter);
        myrv.setLayoutManager(new LinearLayoutManager(this));
        myrv.setHasFixedSize(true);

        // The click callback is the interface declared in IslamicChannel. Here onItemClick
        // receives the tapped row view and its adapter position.
        myrv.addOnItemTouchListener(new HQChannels.HQChannelTouchListener(this, myrv, new IslamicChannel.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Any position outside 0 to 3, including NO_POSITION (-1), matches no case and
                // does nothing.
                switch(position){

                    case 0:
                        String EntShorts = "http://125.17.129.12/PLTV/88888888/224/3221225811/04.m3u8?icpid=88888888&from=1&hms_devid=3";
                        playUrl(EntShorts);
                        break;
                    case 1:
                        String Duniya = "http://125.17.129.12/PLTV/88888888/224/3221225803/04.m3u8?icpid=88888888&from=1&hms_devid=23";
                        playUrl(Duniya);
                        break;
                    case 2:
                        String ArabDig = "http://125.17.129.7/PLTV/88888888/224/3221226099/04.m3u8?icpid=88888888&from=1&ocs=2_125.17.129.14_80&hms_devid=83";
                        playUrl(ArabDig);
                        break;
                    case 3:
                        String Ariz = "http://125.17.129.6/PLTV/88888888/224/3221226200/04.m3u8";
                        playUrl(Ariz);
                        break;


                }

            }
        }));

    }

    /**
     * Unlike Entertainment, the target screen is LiveChannelWeb and the extra key is "URL3". The
     * two keys differ, so passing a URL to the wrong screen leaves it without its extra.
     */
    private void playUrl(String url){
        Intent intent=new Intent(getApplicationContext(),LiveChannelWeb.class);
        intent.putExtra("URL3",url);
        startActivityForResult(intent,1);

    }
    /**
     * Detects taps the same way as EntertainmentTouchListener. A tap counts only when
     * onSingleTapUp has returned true, and interception is never claimed, so scrolling still
     * works.
     */
    class HQChannelTouchListener implements RecyclerView.OnItemTouchListener{

        private IslamicChannel.OnItemClickListener listener;
        private GestureDetector gestureDetector;

        public HQChannelTouchListener(Context context, final RecyclerView recyclerView, IslamicChannel.OnItemClickListener listener){

            this.listener=listener;

            gestureDetector=new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e){
                    return true;
                }
                @Override
                public void onLongPress(MotionEvent e){

                    View child=recyclerView.findChildViewUnder(e.getX(),e.getY());

                }


            });
        }
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // The row lookup is checked before the detector, so the detector sees only events that
            // land on a row.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if(child != null && listener != null && gestureDetector.onTouchEvent(e)){
                listener.onItemClick(child,rv.getChildAdapterPosition(child));
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            //do nothing

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
