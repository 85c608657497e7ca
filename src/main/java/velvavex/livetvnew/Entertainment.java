/*
 * Shows a scrollable list of channels and, when a row is tapped, starts LiveChannel with a stream
 * URL in the "URL2" extra. getChannels fixes the row order, onCreate binds those rows to a
 * RecyclerView and installs a touch listener, and the tapped row's position picks a case in a
 * switch, so the list order and the case numbers must stay aligned. Some cases put a URL written
 * in the code into the extra; others first read the URL from a Firebase Realtime Database path,
 * showing the shared progress dialog until that read ends. A banner ad is also requested once when
 * the screen is created.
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

/**
 * Every launch from this screen goes through startActivityForResult with request code 1, so a
 * returned result cannot tell which channel was opened.
 */
public class Entertainment extends AppCompatActivity  {
    private AdView adView;
    /**
     * Every database lookup on this screen uses this one dialog. It is shown while a URL is
     * fetched and dismissed when the value arrives or the read fails.
     */
    ProgressDialog progressDialog;

    /**
     * Builds a new list on each call. The index of each entry is the position that onItemClick
     * receives, so adding, removing or reordering an entry here shifts which switch case runs for
     * every row below it. The list has 36 entries, and the switch has one case for each position
     * from 0 to 35. The same name or drawable may appear at more than one index; each index still
     * gets its own case, as at positions 12 and 25, which both use the ktn drawable but take
     * different cases.
     */
    public List<ChannelItem> getChannels() {
        List<ChannelItem> channels=new ArrayList<>();
        channels.add(new ChannelItem("Ary Digital", R.drawable.arydigital));
        channels.add(new ChannelItem("Hum Tv", R.drawable.humtv));
        channels.add(new ChannelItem("PTV Home", R.drawable.ptvhome));
        channels.add(new ChannelItem("Hum Masala", R.drawable.hummasala));

        channels.add(new ChannelItem("TV One", R.drawable.tvone));

        channels.add(new ChannelItem("Express Entertainment", R.drawable.expressenter));

        channels.add(new ChannelItem("Ajh Entertainment", R.drawable.ajhenter));
        channels.add(new ChannelItem("Hum Sitaray", R.drawable.humsitary));
        channels.add(new ChannelItem("Apna TV", R.drawable.apnatv));
        channels.add(new ChannelItem("Khyber TV", R.drawable.kybertv));
        channels.add(new ChannelItem("Play TV", R.drawable.playtv));
        channels.add(new ChannelItem("Capital TV", R.drawable.capitaltv));
        channels.add(new ChannelItem("KTN", R.drawable.ktn));
        channels.add(new ChannelItem("8xm", R.drawable.eightxm));
        channels.add(new ChannelItem("Ary Music", R.drawable.arymusic));
        channels.add(new ChannelItem("Dharti TV", R.drawable.darti));
        channels.add(new ChannelItem("ARY Zindagi", R.drawable.aryzindagi));
        channels.add(new ChannelItem("A Plus Entertainment", R.drawable.aplus));
        channels.add(new ChannelItem("H Now", R.drawable.hnowent));
        channels.add(new ChannelItem("Geo Entertainment", R.drawable.geotv));
        channels.add(new ChannelItem("Geo TEZ", R.drawable.geotex));
        channels.add(new ChannelItem("Geo Kahani", R.drawable.geokhani));
        channels.add(new ChannelItem("Waseb", R.drawable.wassebtv));
        channels.add(new ChannelItem("Mehran TV", R.drawable.mehrantv));
        channels.add(new ChannelItem("ATV", R.drawable.atv));
        channels.add(new ChannelItem("KTN", R.drawable.ktn));
        channels.add(new ChannelItem("Kashish", R.drawable.kashish));
        channels.add(new ChannelItem("Sindh TV", R.drawable.sindhtv));
        channels.add(new ChannelItem("Filmax", R.drawable.filmax));
        channels.add(new ChannelItem("Filmazia", R.drawable.filmazia));
        channels.add(new ChannelItem("Urdu 1", R.drawable.urduone));
        channels.add(new ChannelItem("FilmWorld", R.drawable.filmworld));
        channels.add(new ChannelItem("See TV", R.drawable.seetv));
        channels.add(new ChannelItem("Cinemachi", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Jalwa", R.drawable.jalwa));
        channels.add(new ChannelItem("Ary Digital HD", R.drawable.arydigital));




        return channels;

    }


    /**
     * The order of steps matters here. setContentView must run before any findViewById call, and
     * progressDialog must exist before the touch listener is added, because any tap that reads the
     * database shows that dialog. The database references are created once as local variables, and
     * the anonymous click listener captures them, so every tap reuses the same reference objects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entertainment);

       // adView1 in activity_entertainment must be an AdView. One banner request
       // is sent per onCreate.
       adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Built with the activity as its context, because a dialog needs an activity window to be
        // shown. A single instance is reused by every database case and by playRemoteUrl.
        progressDialog = new ProgressDialog(this);

        List<ChannelItem> channels= getChannels();
        RecyclerView myrv=findViewById(R.id.recyclerview3);
        ChannelAdapter channelAdapter=new ChannelAdapter(channels,getApplication());
        myrv.setAdapter(channelAdapter);
        // Without a layout manager the RecyclerView lays out no rows. LinearLayoutManager stacks
        // the rows in one vertical column, in getChannels order.
        myrv.setLayoutManager(new LinearLayoutManager(this));
        // Lets RecyclerView skip measuring itself again when adapter items change. The list here
        // is built once and never changed.
        myrv.setHasFixedSize(true);


        // getReference only builds a handle to a path; no data is fetched until a listener is
        // attached, which happens only when a row is tapped.
        FirebaseDatabase firebaseDb = FirebaseDatabase.getInstance();
        // Each path is read as a single String, which is used as the stream URL for its row.
        DatabaseReference geoTez = firebaseDb.getReference("GEOTEZONE");
        DatabaseReference geoEntertainment = firebaseDb.getReference("GEOENTRONE");
        DatabaseReference geoKahani = firebaseDb.getReference("GEOKHANIONE");
        DatabaseReference aPlus = firebaseDb.getReference("APLUSONE");
        DatabaseReference disney = firebaseDb.getReference("Disney");
        DatabaseReference ktn = firebaseDb.getReference("KTN");
        DatabaseReference sindhTv = firebaseDb.getReference("SindhTV");
        DatabaseReference humTv = firebaseDb.getReference("HumTV");
        DatabaseReference kashish = firebaseDb.getReference("Kashish");
        DatabaseReference filmazia = firebaseDb.getReference("Filmazia");
        DatabaseReference urduOne = firebaseDb.getReference("UrduOne");
        DatabaseReference filmworld = firebaseDb.getReference("Filmworld");
        DatabaseReference seeTv = firebaseDb.getReference("SeeTV");
        DatabaseReference cinemachi = firebaseDb.getReference("Cinemachi");
        DatabaseReference filmax = firebaseDb.getReference("Filmax");
        DatabaseReference jalwa = firebaseDb.getReference("JalwaTV");


        // The touch listener passes the adapter position of the tapped row. With this layout and
        // an unchanged list, that position equals the row's index in getChannels.
        myrv.addOnItemTouchListener(new EntertainmentTouchListener(this, myrv, new EntertainmentClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Cases take one of three forms: a fixed URL sent straight to LiveChannel, a
                // database read through playRemoteUrl, or the same database read written out
                // inline (positions 17, 19, 20 and 21). The inline form differs from playRemoteUrl
                // only in its dialog message. Any other value, such as NO_POSITION (-1) during a
                // pending layout, matches no case and does nothing.
                switch(position){

                    case 0:
                        // The Intent is built here, which has the same effect as calling playUrl
                        // with this URL.
                        Intent Arydigital=new Intent(getApplicationContext(),LiveChannel.class);
                        Arydigital.putExtra("URL2","http://158.69.229.29:8081/digital_abr/streamabr/digital/livestream_480p/chunks.m3u8");
                        startActivityForResult(Arydigital,1);
                        break;
                    case 1:
                        // Position 1 looks up its URL in the database. The list starts only after
                        // the read completes, so the row can take a moment to respond.
                        playRemoteUrl(humTv);
                        break;
                    case 2:
                        Intent ptvhome=new Intent(getApplicationContext(),LiveChannel.class);
                        ptvhome.putExtra("URL2","https://weblive.goonj.pk/ptvhomeweb_480p//index.m3u8");
                        startActivityForResult(ptvhome,1);
                        break;
                    case 3:
                        Intent hummasala=new Intent(getApplicationContext(),LiveChannel.class);
                        hummasala.putExtra("URL2","https://weblive.goonj.pk/hummasalaweb_480p//index.m3u8");
                        startActivityForResult(hummasala,1);
                        break;
                    case 4:
                        Intent tvone=new Intent(getApplicationContext(),LiveChannel.class);
                        tvone.putExtra("URL2","https://weblive.goonj.pk/tvoneweb_480p//index.m3u8");
                        startActivityForResult(tvone,1);
                        break;
                    case 5:
                        Intent expressentertain=new Intent(getApplicationContext(),LiveChannel.class);
                        expressentertain.putExtra("URL2","https://weblive.goonj.pk/expressentweb_480p//index.m3u8");
                        startActivityForResult(expressentertain,1);
                        break;
                    case 6:
                        Intent ajhenter=new Intent(getApplicationContext(),LiveChannel.class);
                        ajhenter.putExtra("URL2","https://weblive.goonj.pk/aajentweb_480p//index.m3u8");
                        startActivityForResult(ajhenter,1);
                        break;
                    case 7:
                        Intent humsitarey=new Intent(getApplicationContext(),LiveChannel.class);
                        humsitarey.putExtra("URL2","https://weblive.goonj.pk/humsitarayweb_480p//index.m3u8");
                        startActivityForResult(humsitarey,1);
                        break;
                    case 8:
                        Intent apnatv=new Intent(getApplicationContext(),LiveChannel.class);
                        apnatv.putExtra("URL2","https://weblive.goonj.pk/apnatvweb_480p//index.m3u8");
                        startActivityForResult(apnatv,1);
                        break;
                    case 9:
                        Intent kybertv=new Intent(getApplicationContext(),LiveChannel.class);
                        kybertv.putExtra("URL2","https://weblive.goonj.pk/khybertvweb_480p//index.m3u8");
                        startActivityForResult(kybertv,1);
                        break;
                    case 10:
                        Intent playtv=new Intent(getApplicationContext(),LiveChannel.class);
                        playtv.putExtra("URL2","https://weblive.goonj.pk/playtvweb_360p//index.m3u8");
                        startActivityForResult(playtv,1);
                        break;
                    case 11:
                        Intent capitaltv=new Intent(getApplicationContext(),LiveChannel.class);
                        capitaltv.putExtra("URL2","https://weblive.goonj.pk/capitaltvweb_480p//index.m3u8");
                        startActivityForResult(capitaltv,1);
                        break;
                    case 12:
                        Intent updatedktn=new Intent(getApplicationContext(),LiveChannel.class);
                        updatedktn.putExtra("URL2","http://103.24.96.74/ktn/ktn/playlist.m3u8");
                        startActivityForResult(updatedktn,1);
                        break;
                    case 13:
                        Intent eightxm=new Intent(getApplicationContext(),LiveChannel.class);
                        eightxm.putExtra("URL2","https://weblive.goonj.pk/8xmweb_480p//index.m3u8");
                        startActivityForResult(eightxm,1);
                        break;
                    case 14:
                        Intent arymusic=new Intent(getApplicationContext(),LiveChannel.class);
                        arymusic.putExtra("URL2","http://149.202.205.24:1935/ARYMUSIK/myStream/chunklist.m3u8");
                        startActivityForResult(arymusic,1);
                        break;
                    case 15:
                        Intent darttv=new Intent(getApplicationContext(),LiveChannel.class);
                        darttv.putExtra("URL2","http://stream.tapmad.com:1935/pitvlive/dhartitv3.stream/chunklist.m3u8");
                        startActivityForResult(darttv,1);
                        break;
                    case 16:
                        Intent aryzindagi=new Intent(getApplicationContext(),LiveChannel.class);
                        aryzindagi.putExtra("URL2","http://149.202.205.24:1935/ARYZINDAGI/ngrp:myStream_all/chunklist_w309739324_b1348000.m3u8");
                        startActivityForResult(aryzindagi,1);
                        break;
                    case 17:
                        // The message stays on the shared dialog until another case replaces it.
                        // Every path that shows the dialog sets its own message first, so a stale
                        // message is never shown.
                        progressDialog.setMessage("Hold on there tiger!");
                        progressDialog.show();
                        // Non-cancelable, so the back key cannot close the dialog. It stays up
                        // until onDataChange or onCancelled dismisses it.
                        progressDialog.setCancelable(false);

                        // Same steps as playRemoteUrl, with a different dialog message.
                        // The listener is removed after the first value, so a later change at
                        // APLUSONE starts nothing.
                        aPlus.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                // The value comes from a single read, as it is stored at tap time.
                                // Tapping the row again starts a new read.
                                String url = dataSnapshot.getValue(String.class);
                                Intent aplus = new Intent(getApplicationContext(), LiveChannel.class);
                                aplus.putExtra("URL2", url);
                                // startActivityForResult only asks the system to launch the
                                // screen, so the dismiss on the next line still runs while this
                                // activity is in the foreground.
                                startActivityForResult(aplus, 1);
                                progressDialog.dismiss();

                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                // A failed or denied read ends here. The dialog closes and no
                                // screen is started, so the tap has no other visible effect.
                                progressDialog.dismiss();
                            }
                        });

                        break;

                    // Positions 18 and 22 to 24 also use fixed URLs built inline, like the cases
                    // above.
                    case 18:
                        Intent heden=new Intent(getApplicationContext(),LiveChannel.class);
                        heden.putExtra("URL2","http://stream.tapmad.com:1935/pitvlive/healthtv3.stream/chunklist.m3u8");
                        startActivityForResult(heden,1);
                        break;
                    case 19:
                        progressDialog.setMessage("Hold on there tiger!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);

                        // Reads GEOENTRONE and otherwise behaves like case 17.
                        geoEntertainment.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String url = dataSnapshot.getValue(String.class);
                                Intent geotv = new Intent(getApplicationContext(), LiveChannel.class);
                                geotv.putExtra("URL2", url);
                                startActivityForResult(geotv, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                progressDialog.dismiss();
                            }
                        });

                        break;

                    // The same single-read pattern as case 19, but reading the GEOTEZONE path.
                    case 20:
                        progressDialog.setMessage("Hold on there tiger!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);

                        geoTez.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String url = dataSnapshot.getValue(String.class);
                                Intent geotez = new Intent(getApplicationContext(), LiveChannel.class);
                                geotez.putExtra("URL2", url);
                                startActivityForResult(geotez, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                progressDialog.dismiss();
                            }
                        });

                        break;

                    // The same single-read pattern again, reading the GEOKHANIONE path.
                    case 21:
                        progressDialog.setMessage("Hold on there tiger!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);

                        geoKahani.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String url = dataSnapshot.getValue(String.class);
                                Intent geokhani = new Intent(getApplicationContext(), LiveChannel.class);
                                geokhani.putExtra("URL2", url);
                                startActivityForResult(geokhani, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                progressDialog.dismiss();
                            }
                        });

                        break;
                   case 22:
                        Intent watsb=new Intent(getApplicationContext(),LiveChannel.class);
                        watsb.putExtra("URL2","http://stream.tapmad.com:1935/pitvlive/waseeb3.stream/chunklist.m3u8");
                        startActivityForResult(watsb,1);
                        break;
                   case 23:
                        Intent mehrantv=new Intent(getApplicationContext(),LiveChannel.class);
                        mehrantv.putExtra("URL2","http://stream.tapmad.com:1935/pitvlive/mehran3.stream/chunklist.m3u8");
                        startActivityForResult(mehrantv,1);
                        break;
                   case 24:
                        Intent atv=new Intent(getApplicationContext(),LiveChannel.class);
                        atv.putExtra("URL2","http://stream.tapmad.com:1935/pitvlive/atv3.stream/chunklist.m3u8");
                        startActivityForResult(atv,1);
                        break;
                    // Positions 25 to 34 each read the URL from their own database path through
                    // playRemoteUrl. Adding a channel of this kind needs a new reference in
                    // onCreate and a new case here.
                    case 25:
                        playRemoteUrl(ktn);
                        break;
                    case 26:
                        playRemoteUrl(kashish);
                        break;
                    case 27:
                        playRemoteUrl(sindhTv);
                        break;
                    case 28:
                        playRemoteUrl(filmax);
                        break;
                    case 29:
                        playRemoteUrl(filmazia);
                        break;
                    case 30:
                        playRemoteUrl(urduOne);
                        break;
                    case 31:
                        playRemoteUrl(filmworld);
                        break;
                    case 32:
                        playRemoteUrl(seeTv);
                        break;
                    case 33:
                        playRemoteUrl(cinemachi);
                        break;
                    case 34:
                        playRemoteUrl(jalwa);
                        break;
                    // Position 35 is the only case that goes through playUrl rather than building
                    // its Intent inline.
                    case 35:
                       String dh = "http://158.69.229.29:8081/digital_abr/streamabr/digital/livestream_720p/chunks.m3u8";
                        playUrl(dh);
                        break;


                }

            }
        }));


    }

    // Reads the stream URL stored under the given database reference and plays it.
    private void playRemoteUrl(DatabaseReference channelRef) {
        // The dialog cannot be dismissed by the user; only onDataChange or onCancelled closes it.
        progressDialog.setMessage("Hold on there!");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // The listener is removed after the first value, so a later change at this path starts
        // nothing. A missing value arrives as a null URL.
        channelRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Firebase calls this listener on the main thread, so starting an activity and
                // dismissing the dialog here needs no switch to another thread.
                String url = dataSnapshot.getValue(String.class);
                Intent channel = new Intent(getApplicationContext(), LiveChannel.class);
                channel.putExtra("URL2", url);
                // The URL goes into the same "URL2" key used by the fixed-URL cases, so
                // LiveChannel gets its input in the same form either way.
                startActivityForResult(channel, 1);
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Errors such as a denied permission end here. The dialog closes and no screen is
                // started.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Starts LiveChannel right away with the given URL under "URL2", without any database read or
     * dialog. Position 35 is its only caller.
     */
    private void playUrl(String url){
        Intent intent=new Intent(getApplicationContext(),LiveChannel.class);
        intent.putExtra("URL2",url);
        startActivityForResult(intent,1);

    }


    /**
     * Turns raw touches on the RecyclerView into row taps. Each event that lands on a row is
     * passed to a GestureDetector, and the listener is called with that row's adapter position
     * only when the detector reports a completed single tap. onInterceptTouchEvent always returns
     * false, so this listener never takes over the touch stream and scrolling keeps working.
     */
    class EntertainmentTouchListener implements RecyclerView.OnItemTouchListener{

        private EntertainmentClickListener listener;
        /**
         * The detector keeps the state of a gesture across separate events, which lets it match a
         * finger-up event to the finger-down event before it.
         */
        private GestureDetector gestureDetector;

        public EntertainmentTouchListener(Context context, final RecyclerView recyclerView, EntertainmentClickListener listener){

            this.listener=listener;

            // onSingleTapUp returns true on the finger-up event of a tap, and that is what makes
            // gestureDetector.onTouchEvent return true. Scrolls, flings and long presses return
            // false, so they never count as clicks.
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
        /**
         * The && conditions are checked in order, so the detector sees only events that land on a
         * row. A tap that starts on a row and ends off it never reaches onItemClick.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if(child != null && listener != null && gestureDetector.onTouchEvent(e)){
                // getChildAdapterPosition can return NO_POSITION (-1) while the adapter is being
                // updated. The switch in onCreate has no case for that value, so it does nothing.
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

    /**
     * Receives the tapped row view and its adapter position. Entertainment's switch uses only the
     * position.
     */
    public interface EntertainmentClickListener {
        public void onItemClick(View view, int position);
    }
}
