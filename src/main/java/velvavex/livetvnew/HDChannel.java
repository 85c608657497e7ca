/*
 * Shows a scrolling list of streamable channels and opens a player activity for the row the user
 * taps. buildChannelList supplies the rows, ChannelAdapter renders them, and RecyclerTouchListener
 * turns a tap into an adapter position passed to the switch in onCreate. Each case either passes a
 * fixed stream address straight to LiveChannel or first reads the address from a Firebase Realtime
 * Database path, with a shared progress dialog shown while the read is pending. The list order and
 * the case numbers must stay aligned, because the position is the only link between a row and its
 * stream. A banner ad is also requested when the activity is created.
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
 * Activity that owns the channel list screen, the banner ad and the single progress dialog that
 * all database-backed channel launches share.
 */
public class HDChannel extends AppCompatActivity {
    /**
     * Created once in onCreate and reused by every database-backed case, which resets its message
     * on each use, so at most one fetch dialog exists per activity instance.
     */
    ProgressDialog progressDialog;
    /**
     * Banner view looked up from the layout in onCreate; it is only used there to load one ad
     * request.
     */
    private AdView adView;


    /**
     * Starts the player for a stream address that is already known, so no dialog or database read
     * is involved.
     */
    private void launchChannel(String URL) {
        // The intent is built with the application context but started from this activity, so the
        // player opens as a normal activity on this task.
        Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
        // The player reads the address under the key "URL2"; the database-backed callbacks put
        // their address under the same key, so both launch paths look identical to LiveChannel.
        playerStart.putExtra("URL2", URL);
        // Request code 1 is used for every channel, so a result cannot tell which row launched the
        // player.
        startActivityForResult(playerStart, 1);
    }

    /**
     * Builds the rows in a fixed order: the index of each entry is the adapter position that
     * reaches the switch in onCreate, so inserting, removing or reordering an entry shifts every
     * later row onto a different stream. It creates 62 entries, indexes 0 through 61, and the
     * switch has exactly one case for each of them.
     */
    public List<ChannelItem> buildChannelList() {
        List<ChannelItem> channelList = new ArrayList<>();
        // Index 0; a tap on this row arrives as position 0 and reaches case 0, which calls
        // launchChannel directly.
        channelList.add(new ChannelItem("Bloomberg", R.drawable.blomberg));
        channelList.add(new ChannelItem("The Tech Guy", R.drawable.techguy));
        channelList.add(new ChannelItem("ABC News", R.drawable.abcnews));
        channelList.add(new ChannelItem("Music Choice", R.drawable.music));
        channelList.add(new ChannelItem("Fox News",R.drawable.foxnews));
        channelList.add(new ChannelItem("BBC World",R.drawable.bbcnewslogo));
        channelList.add(new ChannelItem("Foodz",R.drawable.foodz));
        channelList.add(new ChannelItem("Toronto 360",R.drawable.tornoto));
        channelList.add(new ChannelItem("Yoga TV",R.drawable.yogatv));
        // Index 9, the first row whose address is fetched from the database (case 9 reads the
        // NatGeoWildONE path) instead of being written in the code.
        channelList.add(new ChannelItem("Nat Geo Wild",R.drawable.natgeowild));
        channelList.add(new ChannelItem("Nat Geo",R.drawable.natgeo));
        channelList.add(new ChannelItem("Fox Crime",R.drawable.foxcrime));
        channelList.add(new ChannelItem("Fox Life",R.drawable.foxlife));
        channelList.add(new ChannelItem("FX",R.drawable.fxchan));
        channelList.add(new ChannelItem("HBO2",R.drawable.hbotwo));
        channelList.add(new ChannelItem("Cartoon Network",R.drawable.cartoon));
        channelList.add(new ChannelItem("CNN",R.drawable.cnnnews));
        channelList.add(new ChannelItem("DW English",R.drawable.dwenglish));
        channelList.add(new ChannelItem("Fox Comedy",R.drawable.foxcomedy));
        channelList.add(new ChannelItem("Sky News",R.drawable.skynews));
        channelList.add(new ChannelItem("France 24",R.drawable.francetweenty));
        channelList.add(new ChannelItem("Discovery",R.drawable.discovery));
        channelList.add(new ChannelItem("Discovery Science",R.drawable.discoveryscience));
        channelList.add(new ChannelItem("TLC",R.drawable.tlc));
        channelList.add(new ChannelItem("Animal Planet",R.drawable.animalplant));
        channelList.add(new ChannelItem("Travel Channel",R.drawable.travellogo));
        channelList.add(new ChannelItem("SHO HD",R.drawable.shohd));
        // From here on many entries reuse one drawable, so rows that share an icon are told apart
        // only by their title.
        channelList.add(new ChannelItem("English Kids Movies",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Catch Channel",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Hollywood Movies",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Hollywood Movies 2",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Fox Movies",R.drawable.foxlife));
        channelList.add(new ChannelItem("Fox Cinema",R.drawable.foxlife));
        channelList.add(new ChannelItem("Bollywood Movies",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Bollywood Music",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Voice of America",R.drawable.voiceofamerica));
        channelList.add(new ChannelItem("Hit Music",R.drawable.hitmusic));
        channelList.add(new ChannelItem("MTV Spanish",R.drawable.mtv));
        channelList.add(new ChannelItem("NBS News",R.drawable.nbcnews));
        channelList.add(new ChannelItem("Hollywood Movies 3",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Hollywood Movies 4",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Screamfest",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Pluto Movies",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Pluto Action Movies",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Pluto Horror",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Sum Movies",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Sum Movies 2",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Retro TV",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Hollywood Movies 5",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Indies",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Sum Movies 3",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Western 4U",R.drawable.hdchannles));
        channelList.add(new ChannelItem("NHK World",R.drawable.hdchannles));
        channelList.add(new ChannelItem("MSNBC",R.drawable.hdchannles));
        channelList.add(new ChannelItem("The Weather Channel",R.drawable.hdchannles));
        channelList.add(new ChannelItem("TRT World",R.drawable.trtworld));
        channelList.add(new ChannelItem("Fashion TV Paris",R.drawable.fashiontv));
        channelList.add(new ChannelItem("Fashion TV Midnite",R.drawable.fashiontv));
        channelList.add(new ChannelItem("The Country Network",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Fish Channel",R.drawable.hdchannles));
        channelList.add(new ChannelItem("Max Prime",R.drawable.hdchannles));
        // Index 61, the last row; it lines up with case 61, the last case in the switch.
        channelList.add(new ChannelItem("Universal Channel",R.drawable.hdchannles));






        // A new list is returned on each call, so changes made by the adapter to its copy do not
        // affect later calls.
        return channelList;
    }



    /**
     * Sets up the ad, the shared dialog, the database references and the list, then installs the
     * tap handler. All of this happens before any tap can arrive.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first because the ad view and the recycler view are both
        // looked up by id from it.
        setContentView(R.layout.activity_hdchannel);

        adView = findViewById(R.id.adView2);
        // A default request with no targeting; the ad loads asynchronously and does not block the
        // rest of setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Built with the activity as its context, which a dialog needs to attach a window; the
        // application context would not work here.
        progressDialog = new ProgressDialog(this);

        // Uses the default database instance of the app's Firebase configuration.
        FirebaseDatabase database = FirebaseDatabase.getInstance();

        // Creating references only names database paths and does no network work. Each reference
        // is a local that the anonymous click handler captures, so each one must stay effectively
        // final. Reads happen later, only when a matching row is tapped.
        DatabaseReference NatGeoWildONE = database.getReference("NatGeoWildONE");
        DatabaseReference NatGeoONE = database.getReference("NatGeoONE");
        DatabaseReference NickJRONE = database.getReference("NickJRONE");
        DatabaseReference FoxLifeONE = database.getReference("FoxLifeONE");
        DatabaseReference NatGeoPeopleONE = database.getReference("NatGeoPeopleONE");
        DatabaseReference FYIONE = database.getReference("FYIONE");
        DatabaseReference FXONE = database.getReference("FXONE");
        DatabaseReference HBOONE = database.getReference("HBOONE");
        DatabaseReference CnnOne = database.getReference("CnnOne");
        DatabaseReference FoxNewsOne = database.getReference("FoxNewsOne");
        DatabaseReference DWEnglish = database.getReference("DWEnglish");
        DatabaseReference FoxComedy = database.getReference("FoxComedy");
        DatabaseReference SkyNews = database.getReference("SkyNews");
        DatabaseReference Fox = database.getReference("Fox");
        DatabaseReference FoxTwoNews = database.getReference("FoxTwoNews");
        DatabaseReference Neox = database.getReference("Neox");






        // Calls the same builder whose order the switch below depends on; the adapter gets this
        // list, so positions it reports index into it.
        List<ChannelItem> channelList = buildChannelList();
        RecyclerView recyclerView = findViewById(R.id.recyclerview7);
        // The adapter receives the application context instead of the activity.
        recyclerView.setAdapter(new ChannelAdapter(channelList, getApplication()));
        // A vertical linear layout, so adapter position and on-screen order match from top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not change its own size; the list is built
        // once and never changed afterwards.
        recyclerView.setHasFixedSize(true);

        // Taps are detected on the RecyclerView as a whole instead of on each row view, and are
        // reported as (view, adapter position) to the handler below.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {




                // Dispatches purely on the adapter position. Cases that call launchChannel open
                // the player at once. Cases 9 through 14 and 16 through 20 (eleven in all) show
                // the dialog and read the address from the database first. A position with no
                // matching case, such as the -1 RecyclerView reports for a view with no adapter
                // position, matches nothing and the tap is ignored.
                switch (position) {
                    case 0:
                        launchChannel("http://cdn-videos.akamaized.net/btv/desktop/akamai/europe/live/primary.m3u8");
                        break;
                    case 1:
                        launchChannel("http://iphone-streaming.ustream.tv/uhls/1524/streams/live/iphone/playlist.m3u8");
                        break;
                    case 2:
                        launchChannel("http://live.field59.com/wwsb/ngrp:wwsb1_all/playlist.m3u8");
                        break;
                    case 3:
                        launchChannel("http://edge.music-choice-play-chaina1.top.comcast.net/PlayMetadataInserter/play/chunklist.m3u8");
                        break;
                    case 4:
                        launchChannel("https://fnurtmp-f.akamaihd.net/i/FNRADIO_1@92141/master.m3u8");
                        break;
                    case 5:
                        launchChannel("http://z5ams.akamaized.net/bbcworldnews/tracks-v1a1/index.m3u8");
                        break;
                    case 6:
                        launchChannel("http://z5ams.akamaized.net/livingfoodz/tracks-v1a1/index.m3u8");
                        break;
                    case 7:
                        launchChannel("http://toronto3.live247stream.com/toronto360/tv/playlist.m3u8");
                        break;
                    case 8:
                        launchChannel("http://stream.swamiji.tv/YogaIPTV/smil:YogaStream.smil/playlist.m3u8");
                        break;
                    // Position 9 reads its address from the NatGeoWildONE path instead of using a
                    // hard-coded one. The dialog is shown before the read starts so the user sees
                    // feedback while the network call is pending.
                    case 9:
                        // The dialog is made non-cancelable, so it stays up until onDataChange
                        // or onCancelled dismisses it.
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // A single-value listener fires once with the current value and is then
                        // removed, so repeated taps each register a new one-shot read instead of
                        // piling up live listeners.
                        NatGeoWildONE.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                // Reads the node as a string. If the path has no value, Firebase
                                // returns null, and that null is passed to the player under "URL2"
                                // unchanged.
                                String LIVE = dataSnapshot.getValue(String.class);
                                // Same intent that launchChannel builds. It is repeated inline
                                // because the address is only known inside this callback.
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                // The player is started before the dialog is dismissed.
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                // On a failed or denied read only the dialog is closed. No player
                                // starts and the user sees no error message, so the tap appears to
                                // do nothing.
                                progressDialog.dismiss();
                            }
                        });
                        // The break runs right after the listener is registered, before any data
                        // arrives. The launch happens later in the callback, not in this switch.
                        break;
                    // Position 10 follows the same fetch-then-launch flow as case 9, reading the
                    // NatGeoONE path.
                    case 10:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        NatGeoONE.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 11:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Position 11 reads the NickJRONE path; the reference chosen here, not the
                        // row title, decides which stream opens.
                        NickJRONE.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 12:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Position 12 reads the FoxLifeONE path.
                        FoxLifeONE.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 13:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // FXONE, HBOONE and the later paths follow the same fetch-then-launch
                        // pattern. Only the reference read differs.
                        FXONE.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 14:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Position 14 reads the HBOONE path; after this case the run of
                        // database-backed cases is broken by case 15.
                        HBOONE.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 15:
                        // Position 15 uses a fixed address even though it sits between
                        // database-backed cases, so it opens without showing the dialog.
                        launchChannel("http://161.0.157.9/PLTV/88888888/224/3221226843/index.m3u8");
                        break;


                    // Position 16 resumes the database-backed flow with the CnnOne path.
                    case 16:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        CnnOne.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 17:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Position 17 reads the DWEnglish path.
                        DWEnglish.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 18:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Position 18 reads the FoxComedy path.
                        FoxComedy.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 19:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Position 19 reads the SkyNews path.
                        SkyNews.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    case 20:
                        progressDialog.setMessage("Hold on there!");
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Position 20 reads the Fox path and is the last database-backed case;
                        // every case after it uses a fixed address.
                        Fox.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String LIVE = dataSnapshot.getValue(String.class);
                                Intent playerStart = new Intent(getApplicationContext(), LiveChannel.class);
                                playerStart.putExtra("URL2", LIVE);
                                startActivityForResult(playerStart, 1);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    // From position 21 through 61 every case passes a literal address to
                    // launchChannel, so changing one of these streams requires a code change
                    // rather than a database update.
                    case 21:
                        launchChannel("http://80.80.160.168/live/8/live.m3u8");
                        break;
                    case 22:
                        launchChannel("http://80.80.160.168/live/9/live.m3u8");
                        break;
                    case 23:
                        launchChannel("http://80.80.160.168/live/2/live.m3u8");
                        break;
                    case 24:
                        launchChannel("http://80.80.160.168/live/1/live.m3u8");
                        break;
                    case 25:
                        launchChannel("http://80.80.160.168/live/3/live.m3u8");
                        break;
                    case 26:
                        launchChannel("http://80.80.160.168/live/7/live.m3u8");
                        break;
                    case 27:
                        launchChannel("http://aldirect.hls.huya.com/huyalive/29106097-2689406818-11550914328949424128-2789274560-10057-A-1525417691-1_1200.m3u8");
                        break;
                    case 28:
                        launchChannel("http://161.0.157.8/PLTV/88888888/224/3221226874/03.m3u8");
                        break;
                    case 29:
                        launchChannel("http://aldirect.hls.huya.com/huyalive/29169025-2686219962-11537226886652362752-2710080226-10057-A-0-1_1200.m3u8");
                        break;



                    case 30:
                        launchChannel("http://ws4.streamhls.huya.com/huyalive/29106097-2689279104-11550365801496182784-2777026902-10057-A-0-1_1200/playlist.m3u8");
                        break;


                    case 31:
                        launchChannel("http://161.0.157.6/PLTV/88888888/224/3221226321/index.m3u8?fluxustv.m3u8");
                        break;
                    case 32:
                        launchChannel("http://161.0.157.7/PLTV/88888888/224/3221226793/03.m3u8");
                        break;
                    case 33:
                        launchChannel("http://161.0.157.5/PLTV/88888888/224/3221226255/03.m3u8");
                        break;
                    case 34:
                        launchChannel("https://zoomweblive-lh.akamaihd.net/i/Zoomweb_1@348071/index_480_av-p.m3u8");
                        break;


                    case 35:
                        launchChannel("https://voa-lh.akamaihd.net/i/voa_mpls_tvmc6@320298/master.m3u8");
                        break;
                    case 36:
                        launchChannel("http://1mstream.digicable.hu/hitmusic/hitmusic.m3u8");
                        break;
                    case 37:
                        launchChannel("http://161.0.157.9/PLTV/88888888/224/3221226825/index.m3u8");
                        break;
                    case 38:
                        launchChannel("http://161.0.157.50/PLTV/88888888/224/3221227040/03.m3u8");
                        break;
                    case 39:
                        launchChannel("http://ws4.streamhls.huya.com/huyalive/29106097-2689448236-11551092217904889856-2789274572-10057-A-0-1_1200/playlist.m3u8?thebestfreeenglishchannels.m3u8");
                        break;
                    case 40:
                        launchChannel("http://ws4.streamhls.huya.com/huyalive/29106097-2689279104-11550365801496182784-2777026902-10057-A-0-1_1200/playlist.m3u8");
                        break;
                    case 41:
                        launchChannel("https://vcnleomarkstudios.teleosmedia.com/stream/leomarkstudios/screamfest/seglist_720p.m3u8");
                        break;
                    case 42:
                        // The query string is part of the literal and is sent to the player
                        // unchanged; launchChannel does not build, encode or check the address.
                        launchChannel("https://stitcher.pluto.tv/stitch/hls/channel/564b9ed65fbbbca07e8d09d2/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=cb6766b0-8b86-11e8-828e-357f3c4bb5d0&deviceId=3fab0050-8b86-11e8-a44b-996a399dacd8&deviceVersion=67.0.3396.99&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.8177&deviceLon=-77.1527&app_name=&appName=&appStoreUrl=&serverSideAds=true");
                        break;
                    case 43:
                        launchChannel("https://stitcher.pluto.tv/stitch/hls/channel/561d7d484dc7c8770484914a/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=cb6766b0-8b86-11e8-828e-357f3c4bb5d0&deviceId=3fab0050-8b86-11e8-a44b-996a399dacd8&deviceVersion=67.0.3396.99&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.8177&deviceLon=-77.1527&app_name=&appName=&appStoreUrl=&serverSideAds=true");
                        break;
                    case 44:
                        launchChannel("https://stitcher.pluto.tv/stitch/hls/channel/569546031a619b8f07ce6e25/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.5783&deviceLon=-90.6666&app_name=&appName=&appStoreUrl=&serverSideAds=true");
                        break;
                    case 45:
                        launchChannel("http://dlhls.cdn.zhanqi.tv/zqlive/35180_KUDhx.m3u8");
                        break;
                    case 46:
                        launchChannel("http://dlhls.cdn.zhanqi.tv/zqlive/102444_ZGmRp.m3u8");
                        break;
                    case 47:
                        launchChannel("http://247retrotv.com:1935/live/smil:247retro.smil/playlist.m3u8");
                        break;
                    case 48:
                        launchChannel("http://js.hls.huya.com/huyalive/30765679-2478268764-10644083292078342144-2847699106-10057-A-0-1_1200.m3u8");
                        break;
                    case 49:
                        launchChannel("http://stitcher.pluto.tv/stitch/hls/channel/58ed63525e2c798008323a1c/master.m3u8?deviceType=&deviceMake=&deviceModel=&sid=b4c19bad-f2ee-41c2-8e28-fbd87d36e3a3&deviceId=&deviceVersion=&appVersion=&deviceDNT=&userId=&advertisingId=&deviceLat=&deviceLon=-&app_name=&appName=&appStoreUrl=&profileLimit=high");
                        break;
                    case 50:
                        launchChannel("http://dlhls.cdn.zhanqi.tv/zqlive/49427_jmACJ.m3u8");
                        break;
                    case 51:
                        launchChannel("https://nimble.dashmedia.tv/onestudio/western4u/playlist.m3u8");
                        break;







                    // Case numbering continues without gaps across the blank lines, so each
                    // position from 0 to 61 still has exactly one case.
                    case 52:
                        launchChannel("https://nhkwtvglobal-i.akamaihd.net/hls/live/263941/nhkwtvglobal/index_1180.m3u8");
                        break;
                    case 53:
                        launchChannel("https://stitcher.pluto.tv/stitch/hls/channel/56403d822d2719107d948cb9/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        break;
                    case 54:
                        launchChannel("http://weather-lh.akamaihd.net/i/twc_1@92006/master.m3u8");
                        break;


                    case 55:
                        launchChannel("http://trtcanlitv-lh.akamaihd.net/i/TRTWORLD_1@321783/master.m3u8");
                        break;

                    case 56:
                        launchChannel("http://fash1043.cloudycdn.services/slive/_definst_/ftv_paris_adaptive.smil/chunklist.m3u8?xtreamiptv.m3u8");
                        break;
                    case 57:
                        launchChannel("https://fash1043.cloudycdn.services/slive/_definst_/ftv_ftv_midnite_k1y_27049_midnite_secr_108_hls.smil/chunklist_b2800000_t64NzIwcA==.m3u8");
                        break;


                    case 58:
                        launchChannel("https://dcunilive2-lh.akamaihd.net/i/dclive_1@390829/master.m3u8");
                        break;


                    case 59:
                        launchChannel("http://161.0.157.9/PLTV/88888888/224/3221226811/index.m3u8");
                        break;
                    case 60:
                        launchChannel("http://161.0.157.9/PLTV/88888888/224/3221226834/index.m3u8");
                        break;

                    // Last case; a row added after index 61 in buildChannelList would have no case
                    // here and would do nothing when tapped.
                    case 61:
                        launchChannel("http://161.0.157.9/PLTV/88888888/224/3221226828/index.m3u8");
                        break;














                }
            }
        }));
    }

    /**
     * Callback through which RecyclerTouchListener reports a tap: the row view that was hit and
     * its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Detects single taps on rows by watching every touch event the RecyclerView passes to item
     * touch listeners, without consuming any of them. It is an inner, non-static class, so each
     * instance keeps a reference to the enclosing activity.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Decides whether a sequence of touch events counts as a single tap; its answer gates the
         * click callback in onInterceptTouchEvent.
         */
        private GestureDetector gestureDetector;
        private OnItemClickListener listener;

        /**
         * Stores the click listener and builds a gesture detector whose only job is to answer "was
         * this a tap".
         */
        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
            this.listener = listener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                // A press held long enough is routed here, not to onSingleTapUp. Nothing is
                // reported to the click listener, so a long press on a row does not open it.
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The conditions short-circuit, so the gesture detector only sees events that land on
            // a row; a touch in empty space below the last row never reaches it. The click fires
            // only when the detector reports a completed single tap.
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition can return -1 (no position) for a view that is being
                // removed; that value passes straight through to the switch, where no case matches
                // it.
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Always false, so the RecyclerView keeps receiving every event and scrolling still
            // works; this listener only observes.
            return false;
        }

        /**
         * Because onInterceptTouchEvent never returns true, RecyclerView never routes events here,
         * and this method is never called for this listener.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
        /**
         * Requests from child views to stop interception are ignored; since this listener never
         * intercepts, ignoring them changes nothing.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
