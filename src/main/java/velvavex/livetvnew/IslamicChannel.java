/*
 * Shows a fixed list of sixteen channel rows and opens the LiveChannel player for whichever row is
 * tapped. onCreate builds the rows with buildChannelList and installs a GestureItemListener that
 * turns single taps into row positions. A switch maps each position either to a Firebase Realtime
 * Database node or to a stream address written in the code. Both routes end in the same Intent,
 * which carries the address under the "URL2" extra that LiveChannel reads. Firebase reads are
 * asynchronous, so the shared progressDialog blocks the screen until the read returns or is
 * cancelled.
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class IslamicChannel extends AppCompatActivity {

    /**
     * Created once in onCreate and reused for every Firebase lookup, so loadStreamFromFirebase
     * must not run before onCreate has assigned it.
     */
    ProgressDialog progressDialog;
    /**
     * Reads the node once with addListenerForSingleValueEvent instead of keeping a listener
     * attached, so later changes to the stored address do not relaunch the player. The value is
     * converted to a String and sent on just as playStream does. The dialog is made non-cancelable
     * so back cannot dismiss it while the read is pending, and both callbacks dismiss it.
     */
    private void loadStreamFromFirebase(DatabaseReference packageFromFirebase) {
        progressDialog.setMessage("Hold on there!");
        progressDialog.show();
        progressDialog.setCancelable(false);
        ValueEventListener streamUrl = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String url = dataSnapshot.getValue(String.class);
                Intent i = new Intent(
                        getApplicationContext(),
                        LiveChannel.class);
                // LiveChannel parses this extra as the HLS address, so the key must stay "URL2" in
                // both launch paths.
                i.putExtra("URL2", url);
                startActivityForResult(i, 1);
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read, for example one denied by database rules, only dismisses the
                // dialog, and no player is opened.
                progressDialog.dismiss();
            }
        };
        packageFromFirebase.addListenerForSingleValueEvent(streamUrl);
    }
    /**
     * Launches the player straight away for addresses fixed in the code, skipping Firebase and the
     * progress dialog.
     */
    private void playStream(String url){
        Intent i = new Intent(
                getApplicationContext(),
                LiveChannel.class);
        i.putExtra("URL2", url);
        startActivityForResult(i, 1);
    }

    /**
     * Row order here defines the positions handled in onCreate's switch: index 0 is the first add
     * and index 15 the last. Adding, removing or reordering an entry shifts every later position,
     * so the switch must change with it. Some rows reuse a drawable, and three share
     * R.drawable.madani, so the icon alone does not identify a row.
     */
    public List<ChannelItem> buildChannelList(){

        List<ChannelItem> newChannels = new ArrayList<>();

        newChannels.add(new ChannelItem("Makkah TV",R.drawable.makkatv));
        newChannels.add(new ChannelItem("Madina TV",R.drawable.madina));
        newChannels.add(new ChannelItem("Al Saudit",R.drawable.alsaudit));
        newChannels.add(new ChannelItem("Al Saudit HQ",R.drawable.alsaudit));
        newChannels.add(new ChannelItem("QTV",R.drawable.aryqtv));
        newChannels.add(new ChannelItem("Madani Channel",R.drawable.madani));
        newChannels.add(new ChannelItem("Madani Channel HD",R.drawable.madani));
        newChannels.add(new ChannelItem("Iqraa TV",R.drawable.iqratv));
        newChannels.add(new ChannelItem("Madani Channel English",R.drawable.madani));
        newChannels.add(new ChannelItem("Quran TV",R.drawable.qurantv));
        newChannels.add(new ChannelItem("Sama Dubai",R.drawable.samadubai));
        newChannels.add(new ChannelItem("Al Arabiya",R.drawable.alarabiya));
        newChannels.add(new ChannelItem("Peace TV Urdu",R.drawable.peacetvurdu));
        newChannels.add(new ChannelItem("Paigham TV",R.drawable.pighamtv));
        newChannels.add(new ChannelItem("Hadi TV",R.drawable.haditv));
        newChannels.add(new ChannelItem("MTA",R.drawable.mta));

        return newChannels;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamic_channel);

        progressDialog = new ProgressDialog(this);

        List<ChannelItem> channelItemList = buildChannelList();

        RecyclerView recyclerView = findViewById(R.id.recyclerview2);
        ChannelAdapter channelAdapter = new ChannelAdapter(channelItemList, getApplication());
        recyclerView.setAdapter(channelAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size holds because the list is built once and never changes after onCreate.
        recyclerView.setHasFixedSize(true);

        // These references are only paths; no data is read until a row is tapped and
        // loadStreamFromFirebase attaches its one-shot listener.
        FirebaseDatabase fb = FirebaseDatabase.getInstance();
        //URL FROM FIREBASE INITIALIZATION
        DatabaseReference alsaudit = fb.getReference("AlsauditOne");

        DatabaseReference alsaudit2 = fb.getReference("AlsauditSDOne");

        DatabaseReference syria = fb.getReference("SyriyaTV");

        DatabaseReference makkah = fb.getReference("MakkahLive");
        DatabaseReference madina = fb.getReference("MadinaLive");
        //Quran TV
        DatabaseReference qtv = fb.getReference("QuranTV");

        DatabaseReference samadubia = fb.getReference("SamaDubia");

        DatabaseReference alarabiya = fb.getReference("AlArabiya");

        DatabaseReference dubia = fb.getReference("DubiaTV");

        DatabaseReference peaceTV = fb.getReference("PeaceTVUrdu");

        DatabaseReference hadi = fb.getReference("HadiTV");

        recyclerView.addOnItemTouchListener(new GestureItemListener(this, recyclerView, new IslamicChannel.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // Positions come from getChildAdapterPosition, so they equal indexes into
                // buildChannelList. Example: tapping the third row gives 2, which loads
                // "AlsauditSDOne", while the fourth row, with the same icon, gives 3 and loads
                // "AlsauditOne". A position of -1 (RecyclerView.NO_POSITION, for a row not yet
                // laid out or being removed) falls to default and does nothing.
                switch (position){

                    case 0:
                        loadStreamFromFirebase(makkah);
                        break;
                    case 1:
                        loadStreamFromFirebase(madina);
                        break;
                    case 2:
                        loadStreamFromFirebase(alsaudit2);
                        break;
                    case 3:
                        loadStreamFromFirebase(alsaudit);
                        break;
                    case 4:
                        // Cases that call playStream bypass Firebase, so changing their addresses
                        // needs a new build, unlike the database-backed cases.
                        playStream("http://158.69.229.30:8081/qtv_live/livestream_360p/chunks.m3u8");
                        break;
                    case 5:
                        playStream("https://weblive.goonj.pk/madnitvweb_720p//index.m3u8");
                        break;
                    case 6:
                        playStream("https://svs.itworkscdn.net/madanitvurdulive/mdtvu.smil/chunklist_b1625000.m3u8");
                        break;
                    case 7:
                        playStream("http://stream.streamislam.com:8080/streamer/live/index.m3u8");
                        break;
                    case 8:
                        playStream("https://svs.itworkscdn.net/madanitvenlive/mdtve.smil/chunklist_b1625000.m3u8");
                        break;
                    case 9:
                        loadStreamFromFirebase(qtv);
                        break;
                    case 10:
                        loadStreamFromFirebase(samadubia);
                        break;
                    case 11:
                        loadStreamFromFirebase(alarabiya);
                        break;
                    case 12:
                        loadStreamFromFirebase(peaceTV);
                        break;
                    case 13:
                        playStream("http://125.209.77.130:1935/live/livestream1/playlist.m3u8");
                        break;
                    case 14:
                        loadStreamFromFirebase(hadi);
                        break;
                    case 15:
                        playStream("https://ooyalahd2-f.akamaihd.net/i/mtaorigin_delivery@353498/index_2400_av-p.m3u8");
                        break;
                    default: break;
                }
            }
        }));


    }


    /**
     * Callback through which GestureItemListener reports a tapped row together with its adapter
     * position.
     */
    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }


    /**
     * Detects taps on rows by watching touch events on their way to the RecyclerView, so
     * ChannelAdapter needs no click listeners of its own.
     */
    class GestureItemListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private IslamicChannel.OnItemClickListener clickListener;

        public GestureItemListener(Context context, final RecyclerView recyclerView, IslamicChannel.OnItemClickListener clickListener) {
            this.clickListener = clickListener;
            // Because onSingleTapUp returns true, gestureDetector.onTouchEvent reports true only
            // for the finger-up event that completes a single tap, so drags and flings never
            // trigger a click.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
                @Override
                public void onLongPress(MotionEvent e) {
                    View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }

        /**
         * Every event is fed to the detector, because it needs the down event to recognise the
         * later tap. The row is found from the event's coordinates at that moment. Returning false
         * leaves every event with the RecyclerView, so scrolling keeps working and onTouchEvent
         * below is not called for this listener.
         */
        @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            if (childView != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }
            return false;
        }

        /**
         * Empty because this listener never intercepts.
         */
        @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
