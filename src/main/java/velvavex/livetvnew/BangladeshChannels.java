/*
 * Shows a tappable list of channel rows under a banner ad and starts LiveChannel with the stream
 * address chosen by the tapped row's position. getChannels defines the row order, onCreate wires
 * the list and ad, and ChannelTouchListener reports taps as adapter positions to a switch. Each
 * switch case must stay at the same index as its row in getChannels.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class BangladeshChannels extends AppCompatActivity
{

    private AdView adView;

    /**
     * Starts LiveChannel with the address as the "URL2" string extra and request code 1.
     */
    public void playUrl(String url)
    {
        Intent intent=new Intent(getApplicationContext(),LiveChannel.class);
        intent.putExtra("URL2",url);
        startActivityForResult(intent, 1);
    }


    /**
     * The order is the click mapping: for example, "DD Bangla" at index 3 plays case 3. "MTA
     * Bangla" uses a shared drawable instead of its own.
     */
    public List<ChannelItem> getChannels()
    {
        List<ChannelItem> items=new ArrayList<>();

        items.add(new ChannelItem("ETV Bangla",R.drawable.etvbangla));

        items.add(new ChannelItem("Nagorik TV",R.drawable.nagoriktv));

        items.add(new ChannelItem("Peace TV Bangla",R.drawable.peacetv));

        items.add(new ChannelItem("DD Bangla",R.drawable.ddbangla));

        items.add(new ChannelItem("Maasranga TV",R.drawable.maasranga));

        items.add(new ChannelItem("MTA Bangla",R.drawable.bangladeshchanel));


        return items;

    }


    /**
     * Adds nothing to the base onStart; the whole setup is done in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangladesh_channels);

        // This screen's layout names its ad view adView, unlike the id used by the other channel
        // screens.
        adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Only the adapter uses this list; the click handler relies on the position alone.
        final List<ChannelItem> channels=getChannels();

        RecyclerView recyclerView=findViewById(R.id.recyclerview6);

        final ChannelAdapter adapter=new ChannelAdapter(channels,getApplication());
        recyclerView.setAdapter(adapter);

        RecyclerView.LayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // RecyclerView's own size is declared independent of its contents, so adapter changes need
        // not relayout the list view.
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnItemTouchListener(new ChannelTouchListener(this, recyclerView, new ChannelClickListener() {

            @Override
            public void onChannelClick(View view, int position) {

                // Positions outside 0 to 5, including NO_POSITION (-1), match no case and do
                // nothing.
                switch (position)
                {
                    // Cases 0 to 2 build the intent inline with the same target, "URL2" key and
                    // request code 1 that playUrl uses. A change to the key therefore has to be
                    // made both here and in playUrl.
                    case 0:
                        //ETV Bangla

                        Intent intent0=new Intent(getApplicationContext(),LiveChannel.class);
                        intent0.putExtra("URL2","https://etv-bangla-news.akamaized.net/i/etv_bangla_news_live_1@2289/index_5_av-p.m3u8");
                        startActivityForResult(intent0, 1);

                        break;

                    case 1:
                        //Nagorik TV

                        Intent intent1=new Intent(getApplicationContext(),LiveChannel.class);
                        intent1.putExtra("URL2","http://103.205.133.43/hls/nagorik.m3u8");
                        startActivityForResult(intent1, 1);

                        break;

                    case 2:
                        //Peace TV Bangla

                        Intent intent2=new Intent(getApplicationContext(),LiveChannel.class);
                        intent2.putExtra("URL2","http://peacetv.ashttp22.visionip.tv/live/peacetv-peacetv-peacetv-bangla-hsslive-25f-16x9-SDh/chunklist.m3u8");
                        startActivityForResult(intent2, 1);

                        break;

                    // From here on the shared playUrl helper starts the player.
                    case 3:
                        //DD Bangla

                        playUrl("http://z5ams.akamaized.net/ddbangla/tracks-v1a1/index.m3u8");

                        break;


                    case 4:

                        //Maasranga TV

                        playUrl("http://103.118.76.234:1935/tvprogram/MAASRANGA-MOBILE/chunklist_w849004083.m3u8");

                        break;

                    case 5:

                        //MTA Bangla

                        playUrl("http://ooyalahd2-f.akamaihd.net/i/mtaurdu_delivery@350117/master.m3u8");

                        break;

                }

            }
        }));


        
    }

    // Forwards single taps on a list row to the click listener
    class ChannelTouchListener implements RecyclerView.OnItemTouchListener
    {

        private ChannelClickListener clickListener;

        private GestureDetector gestureDetector;

        public ChannelTouchListener(Context context,

                                  final RecyclerView recyclerView,

                                  ChannelClickListener clickListener)
        {

            this.clickListener=clickListener;

            // Returning true from onSingleTapUp makes the detector report a completed tap, which
            // is the only signal that fires the click.
            gestureDetector=new GestureDetector(context, new
                    GestureDetector.SimpleOnGestureListener(){

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            return true;
                        }

                        @Override
                        public void onLongPress(MotionEvent e) {

                            View child=recyclerView.findChildViewUnder(e.getX(),e.getY());

                        }
                    });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {



            // Checked on every touch event before the rows see it.
            View child=recyclerView.findChildViewUnder(e.getX(),e.getY());

            // The detector only sees events that land on a row while a listener is set, because
            // the checks short-circuit before calling it.
            if(child!=null && clickListener!=null &&
                    gestureDetector.onTouchEvent(e)){


                // The adapter position, not the child's index on screen, is passed, so the right
                // case runs after scrolling.
                clickListener.onChannelClick(child, recyclerView.getChildAdapterPosition(child));
            }

            // Never intercepting leaves scrolling and row touches to RecyclerView.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }


    /**
     * Lets the touch listener hand the tapped row's adapter position back to the activity.
     */
    public interface ChannelClickListener
    {
        public void onChannelClick(View view, int position);

    }

}
