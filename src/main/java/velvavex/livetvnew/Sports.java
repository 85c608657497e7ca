/*
 * Shows 15 sports channel rows under a banner ad and opens LiveChannel with a stream URL when a
 * row is tapped. getChannels fixes the row order, and the switch in onCreate maps each adapter
 * position to a stream, so the two must stay aligned. Rows 0 to 5, 13 and 14 first read the URL
 * from a Firebase Realtime Database node behind a non-cancelable progress dialog. Rows 6 to 12
 * pass a fixed URL straight through playUrl. SportsTouchListener converts single taps on rows into
 * onItemClick calls carrying the row's adapter position.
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

public class Sports extends AppCompatActivity {

    /**
     * Shared by every Firebase read in this class; it is created in onCreate before the touch
     * listener is attached.
     */
    ProgressDialog progressDialog;
    /**
     * Banner ad view, looked up and loaded once in onCreate.
     */
    private AdView adView;

    /**
     * Reads a stream URL from a Firebase node and opens LiveChannel with it. The dialog is shown
     * first and dismissed once the player is launched or the read fails.
     */
    private void fetchAndPlay(DatabaseReference channelUrl) {
        progressDialog.setMessage("Hold on there!");
        progressDialog.show();
        // Not cancelable, so only the onDataChange or onCancelled callbacks below close it.
        progressDialog.setCancelable(false);

        // Fires once with the node's current value and then detaches, so each tap makes a new
        // read.
        channelUrl.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This is null when the node holds no value, and the null is still sent in the
                // extra.
                String channelUrl= dataSnapshot.getValue(String.class);
                //send url via intent to livechannel
                Intent playvideo = new Intent(getApplicationContext(), LiveChannel.class);
                playvideo.putExtra("URL2", channelUrl);
                // Request code 1, as for every launch in this class.
                startActivityForResult(playvideo, 1);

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
     * Opens the player at once with no dialog, since no read is needed.
     */
    private void playUrl(String channelUrl) {
        //play a direct stream url
        Intent playvideo = new Intent(getApplicationContext(), LiveChannel.class);
        playvideo.putExtra("URL2", channelUrl);
        startActivityForResult(playvideo, 1);

    }

    //================Code for clickable items in the recyclerView===================================================
    class SportsTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Its verdict on whether the gesture is a single tap gates every click.
         */
        private GestureDetector gestureDetector;
        /**
         * If this is null, no click is ever reported.
         */
        private SportsItemClickListener listener;

        /**
         * The recyclerView argument is captured only by the long-press callback below.
         */
        public SportsTouchListener(Context context, RecyclerView recyclerView, SportsItemClickListener listener) {
            this.listener = listener;

            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Makes gestureDetector.onTouchEvent return true on the finger-up event of a
                    // tap, which is when the click fires. Scrolls and flings report false.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Called for each touch on the list before RecyclerView handles it. The detector is
            // fed only events that land on a row while a listener is set.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                // The position may be RecyclerView.NO_POSITION (-1) while the row's adapter
                // position is unsettled, and no case in the switch matches it.
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Never claims the gesture, so scrolling is unaffected.
            return false;
        }

        /**
         * Not called, since interception always returns false.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        /**
         * No state to reset, since this listener never takes over a gesture.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    //---------------------------Code for handling clicks on RecyclerView-------------------------
    public interface SportsItemClickListener {
        /**
         * position indexes the list from getChannels, or is -1 as noted above.
         */
        void onItemClick(View view, int position);
    }


    //-------------------------------Code for adding channel objects-------------------------
    public List<ChannelItem> getChannels() {
        // Builds a new list on each call. The index of each add is the case number that plays it
        // in onCreate.
        List<ChannelItem> channelItem = new ArrayList<>();

        channelItem.add(new ChannelItem("PTV Sports", R.drawable.ptvsports));
        channelItem.add(new ChannelItem("Geo Super", R.drawable.geosuper));

        // Rows 2 to 5 use the generic drawable and map to cases 2 to 5, each of which reads a
        // different Firebase node.
        channelItem.add(new ChannelItem("Random Sports", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("Random Sports 2", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("Random Sports 3", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("Random Sports 4", R.drawable.sportschannels));

        // Position 6, the first of the rows played from a fixed URL.
        channelItem.add(new ChannelItem("Dubai Sports", R.drawable.dubaisports));
        channelItem.add(new ChannelItem("AD Sport 1 HD", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("AD Sport 2 HD", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("Fox Sports Racing", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("Flow Sports", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("Sports Max", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("Sports Max 2", R.drawable.sportschannels));
        // Positions 13 and 14 read from Firebase again.
        channelItem.add(new ChannelItem("Random Sports 5", R.drawable.sportschannels));
        channelItem.add(new ChannelItem("Random Sports 6", R.drawable.sportschannels));

        return channelItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);

        //Load banner ad
        adView = findViewById(R.id.adView4);
        // Default ad request with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Created before the listener is attached at the end of onCreate, so every read path finds
        // it set.
        progressDialog = new ProgressDialog(this);

        // Database instance of the default app. The getReference calls below only build paths and
        // start no read.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Node read by row 1.
        DatabaseReference ref = database.getReference("GEOSUPERONE");

        //Sports channels:
        database.getReference("SportsNetOntario");
        database.getReference("WillowCricket");
        database.getReference("SkySportsGolf");
        database.getReference("SkySports2");
        database.getReference("FoxSports3");
        database.getReference("ESPN");
        database.getReference("StarSports");
        database.getReference("SonySixHD");
        database.getReference("PTVSPORTSHD");
        database.getReference("GEOSPORTSHD");
        // Read by row 2. Firebase paths are case-sensitive, so this node is separate from
        // "randomSports1" below, which row 3 reads.
        DatabaseReference refrandomsport1 = database.getReference("RandomSports");
        database.getReference("SkySportsAction");
        // Read by row 0.
        DatabaseReference refptvsports = database.getReference("PtvSports");
        database.getReference("BTSPORTS1");
        database.getReference("StarSportsOne");
        database.getReference("GaziTV");
        database.getReference("SonyTen1");
        database.getReference("SonyTen1HD");
        database.getReference("SonyTen2");
        database.getReference("SonyTen2HD");
        database.getReference("SonyTen3");
        database.getReference("SonyTen3HD");
        DatabaseReference randomsports1ref = database.getReference("randomSports1");
        // Rows 4, 5, 13 and 14 read these four nodes, in that order.
        DatabaseReference randomsports3ref = database.getReference("randomSports3");
        DatabaseReference randomsports4ref = database.getReference("randomSports4");
        DatabaseReference randomsports5ref = database.getReference("randomSports5");
        DatabaseReference randomsports6ref = database.getReference("randomSports6");


        //-----------------setting adapter-------------------------
        List<ChannelItem> channelItem = getChannels();

        RecyclerView recyclerView = findViewById(R.id.recyclerview4);
        // The adapter receives the application context.
        ChannelAdapter adapter = new ChannelAdapter(channelItem, getApplicationContext());
        recyclerView.setAdapter(adapter);

        //-------setting layout manager-----------
        LinearLayoutManager layoutManager = new LinearLayoutManager(Sports.this);
        // Lays rows out in a vertical list by default.
        recyclerView.setLayoutManager(layoutManager);

        //telling the recyclerview its size won't be changed by the adapter contents
        recyclerView.setHasFixedSize(true);


        // The anonymous listener captures ref, refptvsports and the other references as
        // effectively final locals.
        recyclerView.addOnItemTouchListener(new Sports.SportsTouchListener(this, recyclerView, new Sports.SportsItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // There is no default branch, so -1 or any position past 14 does nothing.
                switch (position) {
                    case 0:
                        // Cases 0 to 5 repeat fetchAndPlay's steps inline with the same dialog
                        // text and extra key, so they behave the same as calling it.
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        refptvsports.addListenerForSingleValueEvent(new ValueEventListener() {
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
                    case 1:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        ref.addListenerForSingleValueEvent(new ValueEventListener() {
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
                    case 2:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        refrandomsport1.addListenerForSingleValueEvent(new ValueEventListener() {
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
                    case 3:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        randomsports1ref.addListenerForSingleValueEvent(new ValueEventListener() {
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
                    case 4:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        randomsports3ref.addListenerForSingleValueEvent(new ValueEventListener() {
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
                    case 5:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        randomsports4ref.addListenerForSingleValueEvent(new ValueEventListener() {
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
                    case 6:
                        // Cases 6 to 12 open their fixed URLs through playUrl without any Firebase
                        // read.
                        playUrl("http://dmivll.mangomolo.com/dubaisports/smil:dubaisports.smil/playlist.m3u8");
                        break;
                    case 7:
                        playUrl("http://adtv.ercdn.net/adrport1/adrport1_720p.m3u8");
                        break;
                    case 8:
                        playUrl("http://adtv.ercdn.net/adrport2/adrport2_720p.m3u8");
                        break;
                    case 9:
                        playUrl("http://161.0.157.8/PLTV/88888888/224/3221226181/index.m3u8");
                        break;
                    case 10:
                        playUrl("http://161.0.157.9/PLTV/88888888/224/3221226899/03.m3u8");
                        break;
                    case 11:
                        playUrl("http://161.0.157.9/PLTV/88888888/224/3221226766/index.m3u8");
                        break;
                    case 12:
                        playUrl("http://161.0.157.9/PLTV/88888888/224/3221226777/index.m3u8");
                        break;
                    case 13:
                        // Row 13 reads its node through fetchAndPlay.
                        fetchAndPlay(randomsports5ref);
                        break;
                    case 14:
                        // Position 14, the last row from getChannels.
                        fetchAndPlay(randomsports6ref);
                        break;

                }
            }
        }));
    }


}
