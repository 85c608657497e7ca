/*
 * Builds a list of channel rows, loads a banner ad, and opens LiveChannel with a stream address
 * when a row is tapped. getChannels fixes the row order and onCreate binds it to a RecyclerView
 * through ChannelAdapter. ChannelTouchListener turns a tap into an adapter position for the
 * ChannelClickListener callback, whose switch maps that position to an address and passes it to
 * playUrl. The rows and the switch cases are linked only by index, so adding, removing or moving a
 * channel in one place must be matched in the other.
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

public class ArabicChannels extends AppCompatActivity
{
    /**
     * Found in the layout and loaded once in onCreate.
     */
    private AdView adView;

    /**
     * Every case in the click switch comes through here, so the "URL2" extra key and request code
     * 1 are set in one place for this screen.
     */
    public void playUrl(String url)
    {
        Intent intent=new Intent(getApplicationContext(),LiveChannel.class);
        intent.putExtra("URL2",url);
        startActivityForResult(intent, 1);
    }


    /**
     * Returns a new list on each call. Index i here is the position the click switch receives for
     * that row: for example, "Al Hurra" at index 0 plays case 0 and "Iran VOA" at index 16 plays
     * case 16. Several rows share one drawable, so an icon does not identify a row.
     */
    public List<ChannelItem> getChannels()
    {
        List<ChannelItem> items=new ArrayList<>();

        items.add(new ChannelItem("Al Hurra",R.drawable.alhurra));

        items.add(new ChannelItem("BBC Arabic",R.drawable.bbcnewslogo));

        items.add(new ChannelItem("Al Manar",R.drawable.almanar));

        items.add(new ChannelItem("ANN",R.drawable.ann));

        items.add(new ChannelItem("Al Aqsa",R.drawable.alaqsa));

        items.add(new ChannelItem("Sharqiya News",R.drawable.arabicchannels));

        items.add(new ChannelItem("Al Arabiya",R.drawable.alarabiya));

        items.add(new ChannelItem("Emarat TV",R.drawable.arabicchannels));

        items.add(new ChannelItem("Dubai TV",R.drawable.dubaitc));

        items.add(new ChannelItem("Dubai One",R.drawable.dubaione));

        items.add(new ChannelItem("Dubai Zaman",R.drawable.dubiazaman));

        items.add(new ChannelItem("KTV 1",R.drawable.ktvone));

        items.add(new ChannelItem("KTV 2",R.drawable.ktvone));

        items.add(new ChannelItem("KTV Plus",R.drawable.ktvone));

        items.add(new ChannelItem("Al Majlis",R.drawable.almilas));

        items.add(new ChannelItem("Radio Farda",R.drawable.arabicchannels));

        items.add(new ChannelItem("Iran VOA",R.drawable.voiceofamerica));


        return items;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arabic_channels);

        // The request has no targeting options, so the ad view gets a default request.
        adView=findViewById(R.id.adView6);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The click handler never reads this list; it works from the position alone.
        final List<ChannelItem> channels=getChannels();

        RecyclerView recyclerView=findViewById(R.id.recyclerview9);

        final ChannelAdapter adapter=new ChannelAdapter(channels,getApplication());
        recyclerView.setAdapter(adapter);

        RecyclerView.LayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes can skip a full relayout of the list view.
        recyclerView.setHasFixedSize(true);

        // The activity supplies the context for the GestureDetector, and the same RecyclerView is
        // passed so the listener can find the row under a touch.
        recyclerView.addOnItemTouchListener(new ChannelTouchListener(this, recyclerView, new ChannelClickListener() {

            @Override
            public void onChannelClick(View view, int position) {


                // A position with no case falls through and does nothing. This includes
                // RecyclerView.NO_POSITION (-1), which can be returned while the adapter is
                // updating.
                switch (position)
                {
                    case 0:
                        //Al Hurra

                        playUrl("http://mbnhls-lh.akamaihd.net/i/MBN_1@118619/master.m3u8");

                        break;

                    case 1:
                        //BBC

                        playUrl("http://bbcwshdlive01-lh.akamaihd.net/i/atv_1@61433/master.m3u8");

                        break;

                    case 2:
                        //Al Manar

                        playUrl("http://live.mediaforall.net:1935/liveorigin/livestream_480p/playlist.m3u8");

                        break;

                    case 3:
                        //ANN

                        playUrl("http://ns8.indexforce.com:1935/ann/ann/playlist.m3u8");

                        break;

                    case 4:
                        //Al Aqsa

                        playUrl("http://live.aqsatv.ps:1935/aqsatv/live/tv/playlist.m3u8");

                        break;




                    case 5:
                        //Sharqiya News

                        playUrl("http://ns8.indexforce.com:1935/alsharqiyalive/mystream/playlist.m3u8");

                        break;

                    case 6:
                        //Al Arabiya

                        playUrl("http://www.elahmad.com/tv/m3u8/arabiya.m3u8?id=aa");

                        break;

                    case 7:
                        //Emarat TV

                        playUrl("http://www.elahmad.com/tv/m3u8/adtv.m3u8?id=abudhabi_alemarat");

                        break;

                    case 8:
                        //Dubai TV

                        playUrl("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaitv");

                        break;

                    case 9:
                        //Dubai One

                        playUrl("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaione");

                        break;


                    case 10:
                        //Dubai Zaman

                        playUrl("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaizaman");

                        break;

                    case 11:
                        //KTV 1

                        playUrl("https://svs.itworkscdn.net/ktv1live/ktv1.smil/playlist.m3u8");

                        break;

                    case 12:
                        //KTV 2

                        playUrl("https://svs.itworkscdn.net/ktv2live/ktv2.smil/playlist.m3u8");

                        break;

                    case 13:
                        //KTV Plus

                        playUrl("https://svs.itworkscdn.net/ktvpluslive/kplus.smil/playlist.m3u8");

                        break;

                    case 14:
                        //Al Majlis

                        playUrl("https://svs.itworkscdn.net/ktvalmajlislive/kalmajlis.smil/playlist.m3u8");

                        break;


                    case 15:
                        //Radio Farda

                        playUrl("http://rfe-lh.akamaihd.net/i/rfe_tvmc1@383622/master.m3u8");

                        break;

                    case 16:
                        //Iran VOA

                        playUrl("http://voa-lh.akamaihd.net/i/voapnn_7@72817/master.m3u8");

                        break;

                }

            }
        }));

        
    }

    // Forwards single taps on a list row to the click listener
    class ChannelTouchListener implements RecyclerView.OnItemTouchListener
    {

        private ChannelClickListener clickListener;

        /**
         * Decides whether a series of touch events adds up to a single tap.
         */
        private GestureDetector gestureDetector;

        public ChannelTouchListener(Context context,

                                  final RecyclerView recyclerView,

                                  ChannelClickListener clickListener)
        {

            this.clickListener=clickListener;

            // onSingleTapUp returns true, so the detector reports the finger lift that ends a tap
            // as handled, and that triggers the click below. Scrolls and flings end without that
            // report.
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



            // Runs for every touch event the list gets, before its rows see it.
            View child=recyclerView.findChildViewUnder(e.getX(),e.getY());

            // The && order matters: the detector is fed this event only when a row is under the
            // finger and a listener is set. A gesture that starts in empty space therefore never
            // reaches it.
            if(child!=null && clickListener!=null &&
                    gestureDetector.onTouchEvent(e)){


                // getChildAdapterPosition maps the on-screen child to its adapter index, which
                // stays correct after scrolling recycles row views.
                clickListener.onChannelClick(child, recyclerView.getChildAdapterPosition(child));
            }

            // Returning false never claims the gesture, so the list still scrolls and the rows
            // still receive the touches.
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
     * Callback from the touch listener to the activity; position is the adapter index of the
     * tapped row.
     */
    public interface ChannelClickListener
    {
        public void onChannelClick(View view, int position);

    }

}
