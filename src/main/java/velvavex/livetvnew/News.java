/*
 * Shows a list of 28 news channel rows under a banner ad and opens a player activity when a row is
 * tapped. getChannels fixes the row order, and the switch in onCreate maps each tapped adapter
 * position to a stream, so the two must stay aligned index for index. Some rows hand a fixed
 * stream URL straight to LiveChannel. Others first read the URL string from a Firebase Realtime
 * Database node while a non-cancelable progress dialog is shown, then launch the player from the
 * read callback. NewsTouchListener turns single taps on rows into onItemClick calls, and every
 * read shares the one progressDialog field.
 */
package velvavex.livetvnew;

import android.app.ProgressDialog;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class News extends AppCompatActivity {

    /**
     * Banner ad view, looked up and loaded once in onCreate.
     */
    private AdView adView;
    /**
     * Single dialog shared by fetchAndPlay and the inline reads of cases 20 and 21. It must be
     * created in onCreate before any tap, because every read path calls show on it without a null
     * check.
     */
    ProgressDialog progressDialog;

    //================Code for clickable items in the recyclerView===================================================
    class NewsTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Decides whether the current gesture is a single tap; that verdict gates each click.
         */
        private GestureDetector gestureDetector;
        /**
         * Receives the click. If it is null, onInterceptTouchEvent never reports a click.
         */
        private NewsItemClickListener listener;

        /**
         * The recyclerView argument is captured only by the long-press callback below.
         */
        public NewsTouchListener(Context context, RecyclerView recyclerView, NewsItemClickListener listener) {
            this.listener = listener;

            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true for the
                    // finger-up event of a tap, which is the moment onInterceptTouchEvent fires
                    // the click. Scrolls and flings report false and fire nothing.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }

        /**
         * RecyclerView offers every touch event here before scrolling with it. The && chain feeds
         * the gesture detector only for events that land on a row and only while a listener is
         * set.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has
                // no settled adapter position. Since -1 matches no case in the switch, such a tap
                // does nothing.
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Always false, so the list keeps scrolling normally and this listener only observes
            // events.
            return false;
        }

        /**
         * Never reached, because RecyclerView routes events here only after onInterceptTouchEvent
         * returns true.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        /**
         * Nothing to reset, since this listener never takes over a gesture.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    //---------------------------Code for handling clicks on RecyclerView-------------------------
    public interface NewsItemClickListener {
        /**
         * position is the tapped row's index in the list from getChannels, or -1 as noted above.
         */
        void onItemClick(View view, int position);
    }


    //-------------------------------Code for adding channel objects-------------------------
    public List<ChannelItem> getChannels() {
        // Builds a fresh list on each call. The index of each add is the case number that plays it
        // in onCreate; for example, the row added eighth sits at position 7 and plays a fixed URL.
        List<ChannelItem> channelItem = new ArrayList<>();

        channelItem.add(new ChannelItem("Ary News", R.drawable.arynews));
        channelItem.add(new ChannelItem("Dawn News", R.drawable.dawnnews));
        channelItem.add(new ChannelItem("Express News", R.drawable.expressnews));
        channelItem.add(new ChannelItem("Samaa News", R.drawable.samanews));
        channelItem.add(new ChannelItem("Ajh News", R.drawable.ajhnews));
        channelItem.add(new ChannelItem("News One", R.drawable.newsone));
        channelItem.add(new ChannelItem("Dunya News", R.drawable.dunyanews));
        channelItem.add(new ChannelItem("Khyber News", R.drawable.kybernews));
        channelItem.add(new ChannelItem("Russia Today", R.drawable.russiatoday));
        channelItem.add(new ChannelItem("Abb Tak", R.drawable.abbtak));
        channelItem.add(new ChannelItem("Al Jazeera", R.drawable.aljaazera));
        channelItem.add(new ChannelItem("CBS News", R.drawable.cbsnews));
        // Shares its drawable with position 0.
        channelItem.add(new ChannelItem("ARY News HD", R.drawable.arynews));
        channelItem.add(new ChannelItem("PTV News", R.drawable.ptvnews));
        channelItem.add(new ChannelItem("Channel Five", R.drawable.channelfivelogo));
        channelItem.add(new ChannelItem("Public News", R.drawable.publicnews));
        channelItem.add(new ChannelItem("City 42", R.drawable.cityfourtwo));
        channelItem.add(new ChannelItem("TNN", R.drawable.tnntv));
        channelItem.add(new ChannelItem("PTV World", R.drawable.ptvworld));
        channelItem.add(new ChannelItem("Geo News", R.drawable.geonews));
        channelItem.add(new ChannelItem("GNN News", R.drawable.gnn));
        channelItem.add(new ChannelItem("KTN News", R.drawable.ktnnews));
        channelItem.add(new ChannelItem("Sindh TV News", R.drawable.sindhtvnews));
        channelItem.add(new ChannelItem("Sahar TV", R.drawable.sahar));
        channelItem.add(new ChannelItem("Awaz", R.drawable.awaztv));
        channelItem.add(new ChannelItem("Sach TV", R.drawable.suchtv));
        channelItem.add(new ChannelItem("Lahore News", R.drawable.news));
        // Last row, position 27, matching the highest case in the switch.
        channelItem.add(new ChannelItem("24 News", R.drawable.tweentyfournews));


        return channelItem;
    }

    /**
     * Looks up the stream URL stored at the given node and starts LiveChannel with it. The
     * activity starts later, inside the callback, not before this method returns.
     */
    private void fetchAndPlay(DatabaseReference channelUrl) {
        progressDialog.setMessage("Hold on there!");
        progressDialog.show();
        // Not cancelable, so the back key cannot hide the dialog; only the two callbacks below
        // dismiss it.
        progressDialog.setCancelable(false);
        // A single-value listener fires once with the node's current value and is then removed, so
        // each tap makes its own read.
        channelUrl.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue returns null when the node holds no value, and that null is still
                // passed on in the extra.
                String channelUrl= dataSnapshot.getValue(String.class);
                //send url via intent to livechannel
                Intent playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                // Every LiveChannel launch in this class uses the "URL2" key.
                playvideo.putExtra("URL2", channelUrl);
                // Request code 1, the same for every launch in this class.
                startActivityForResult(playvideo, 1);

                // Dismissed only after the player activity is launched, or by onCancelled.
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed or denied read closes the dialog and starts no player.
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Launches at once without the dialog, because there is nothing to wait for.
     */
    private void playUrl(String channelUrl) {
        //play a direct stream url
        Intent playvideo = new Intent(getApplicationContext(), LiveChannel.class);
        playvideo.putExtra("URL2", channelUrl);
        startActivityForResult(playvideo, 1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        // Created before the touch listener is added at the end of onCreate, so no tap can reach a
        // read path before the dialog exists.
        progressDialog = new ProgressDialog(this);

        //Load banner ad
        adView = findViewById(R.id.adView3);
        // Default ad request with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Database instance of the default app.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("CityFourOne");

        // getReference only builds a path and does no network work. These references are captured
        // by the anonymous click listener and read only when their row is tapped.
        DatabaseReference GNNref = database.getReference("GNN");
        DatabaseReference KTNNEWSref = database.getReference("KTNNEWS");
        DatabaseReference ARYref = database.getReference("ARYNEWS");
        DatabaseReference cityfourref = database.getReference("CityFourOne");
        DatabaseReference sindhtvref = database.getReference("SindhTVNews");
        DatabaseReference awazref = database.getReference("AwazTV");
        DatabaseReference sachref = database.getReference("SachTV");
        DatabaseReference tweentyfourref = database.getReference("TweentyFourHD");

        DatabaseReference dawnref = database.getReference("Dawn");
        DatabaseReference expressref = database.getReference("ExpressNews");
        DatabaseReference samaref = database.getReference("Sama");
        DatabaseReference aajref = database.getReference("AajNews");
        DatabaseReference newsoneref = database.getReference("NewsOne");
        DatabaseReference dunyaref = database.getReference("Dunya");


        //-----------------setting adapter-------------------------
        List<ChannelItem> channelItem = getChannels();

        RecyclerView recyclerView = findViewById(R.id.recyclerview1);
        // The adapter receives the Application object as its context.
        ChannelAdapter adapter = new ChannelAdapter(channelItem, getApplication());
        recyclerView.setAdapter(adapter);

        //-------setting layout manager-----------
        LinearLayoutManager layoutManager = new LinearLayoutManager(News.this);
        // Lays rows out in a vertical list by default.
        recyclerView.setLayoutManager(layoutManager);

        //telling the recyclerview its size won't be changed by the adapter contents
        recyclerView.setHasFixedSize(true);


        // Passes the activity as the GestureDetector context. The anonymous click listener reaches
        // this activity's fields and the references above as effectively final locals.
        recyclerView.addOnItemTouchListener(new News.NewsTouchListener(this, recyclerView, new News.NewsItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Shared by the fixed-URL cases. The Firebase callbacks declare their own local of
                // the same name.
                Intent playvideo;
                // There is no default branch, so positions outside 0 to 27, including -1, do
                // nothing.
                switch (position) {
                    case 0:
                        // Cases 0 to 6 read their URL from Firebase through fetchAndPlay.
                        fetchAndPlay(ARYref);
                        break;
                    case 1:
                        fetchAndPlay(dawnref);
                        break;
                    case 2:
                        fetchAndPlay(expressref);
                        break;
                    case 3:
                        fetchAndPlay(samaref);
                        break;
                    case 4:
                        fetchAndPlay(aajref);
                        break;
                    case 5:
                        fetchAndPlay(newsoneref);
                        break;
                    case 6:
                        fetchAndPlay(dunyaref);
                        break;

                        //==============direct urls=====================
                    case 7:
                        // Cases 7 to 19, except 16, build inline the same intent that playUrl
                        // builds, each with a fixed URL.
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "https://weblive.goonj.pk/khybernewsweb_480p//index.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 8:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "https://rt-news.secure.footprint.net/1103-inadv-qidx-1k_v3.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 9:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "https://weblive.goonj.pk/abbtakkweb_480p//index.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 10:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "http://aljazeera-eng-hd-live.hls.adaptive.level3.net/aljazeera/english2/index2073.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 11:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "http://www.cbsnews.com/common/video/dai_prod.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 12:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "http://158.69.228.195:1935/newsmobile/myStream/playlist.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 13:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "http://app.pakistanvision.tv:1935/live/PTVnews/player.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 14:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "https://weblive.goonj.pk/channelfiveweb_480p//index.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 15:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "https://weblive.goonj.pk/publicnewsweb_480p//index.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 16:
                        // Row 16 reads its URL from Firebase instead of using a fixed URL.
                        fetchAndPlay(cityfourref);
                        break;
                    case 17:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "http://tnntv.flashmediacast.com:1935/TNNTV/livestream/chunklist.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 18:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "https://59aeddfe9f01c.streamlock.net/live/8090/chunklist_w329582958.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                    case 19:
                        playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                        playvideo.putExtra("URL2", "http://stream.jeem.tv/geo/geonews/playlist.m3u8");
                        startActivityForResult(playvideo, 1);
                        break;
                        //==================Firebase urls================================
                    case 20:
                        // Written out instead of calling fetchAndPlay because this case opens
                        // LiveChannelWeb and passes the URL under "URL3" rather than "URL2".
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        GNNref.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String channelUrl= dataSnapshot.getValue(String.class);
                                //send url via intent to livechannelweb
                                Intent playvideo = new Intent(getApplicationContext(), LiveChannelWeb.class);
                                playvideo.putExtra("URL3", channelUrl);
                                startActivityForResult(playvideo, 1);

                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 21:
                        // Same steps as fetchAndPlay except for the dialog text.
                        progressDialog.setMessage("Hold on there tiger!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        KTNNEWSref.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String channelUrl= dataSnapshot.getValue(String.class);
                                //send url via intent to livechannel
                                Intent playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                                playvideo.putExtra("URL2", channelUrl);
                                startActivityForResult(playvideo, 1);

                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 22:
                        // From here on, rows use the helpers: fetchAndPlay for Firebase nodes and
                        // playUrl for fixed URLs.
                        fetchAndPlay(sindhtvref);
                        break;
                    case 23:
                        playUrl("http://wpc.785f5.zetacdn.net/24785F5/urdu/urduStream.m3u8");
                        break;
                    case 24:
                        fetchAndPlay(awazref);
                        break;
                    case 25:
                        fetchAndPlay(sachref);
                        break;
                    case 26:
                        playUrl("http://mlive.lahorenews.tv/lahorelive/lnews_1/chunklist_w882876064_DVR.m3u8");
                        break;
                    case 27:
                        // Position 27, the last row from getChannels.
                        fetchAndPlay(tweentyfourref);
                        break;

                }


            }

        }));
    }


}
