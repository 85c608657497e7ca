/*
 * Shows a scrollable list of live TV channels under a banner ad, and opens the LiveChannel screen
 * with the chosen channel's stream address when a row is tapped. getChannels builds the row data
 * in a fixed order. onCreate hands that list to a ChannelAdapter inside a vertical RecyclerView
 * and attaches a touch listener, nested in this class, that turns a tap into an adapter position.
 * A switch then maps that position to a hard-coded playlist URL, so the list order and the case
 * numbers must stay in step. Inserting, removing or moving a row in getChannels moves every later
 * row onto another channel's stream. Every URL reaches LiveChannel in the "URL2" extra with
 * request code 1.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity holding the channel list; the switch in onCreate, the row order in getChannels and the
 * nested touch listener together decide which stream a tap opens.
 */
public class Indian extends AppCompatActivity {
ProgressDialog progressDialog;
    /**
     * Starts LiveChannel for one stream URL, passed under the key "URL2", which LiveChannel must
     * read under that same key. Cases 15 to 69 go through here, while cases 0 to 14 repeat the
     * same three steps inline, so a change to the key, the target class or the request code has to
     * be made in both places. Every channel uses request code 1, so a returned result cannot tell
     * which channel was played.
     */
    private void openChannel(String url){
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", url);
        startActivityForResult(intent, 1);
    }
    /**
     * Builds a new list on each call, holding 70 rows at indexes 0 to 69, matching cases 0 to 69
     * in the click switch. Only the position links a row to its stream; names and images are not
     * used to choose the URL.
     */
    public List<ChannelItem> getChannels(){
        List<ChannelItem> channels = new ArrayList<ChannelItem>();
        // Index 0. Counting on from here, each add call is the next index, whatever blank lines
        // separate the groups, so the fourth add is index 3 and case 3.
        channels.add(new ChannelItem("Zoom", R.drawable.zoom));
        channels.add(new ChannelItem("Pogo TV", R.drawable.pogotv));
        channels.add(new ChannelItem("Cartoon Network", R.drawable.cartoon));
        channels.add(new ChannelItem("India TV", R.drawable.indiatv));

        channels.add(new ChannelItem("9XM", R.drawable.ninexm));
        channels.add(new ChannelItem("Boogle Bollywood", R.drawable.booglebollywood));
        channels.add(new ChannelItem("NDTV", R.drawable.ndtv));
        channels.add(new ChannelItem("Asianet News", R.drawable.asianetnews));
        channels.add(new ChannelItem("Mastii TV", R.drawable.mestitv));
        channels.add(new ChannelItem("Aaj Tak", R.drawable.ajhtaknews));
        channels.add(new ChannelItem("News 24", R.drawable.newstwntyfour));
        channels.add(new ChannelItem("Raj TV", R.drawable.rajtv));
        channels.add(new ChannelItem("Raj Music", R.drawable.rajmusic));

        channels.add(new ChannelItem("ABP News", R.drawable.abpnews));
        channels.add(new ChannelItem("ETV Urdu", R.drawable.etvurdu));
        channels.add(new ChannelItem("Wion", R.drawable.wiontv));

        // Several rows from here on share one drawable as their image; that changes only the
        // picture shown, never which stream the row opens.
        channels.add(new ChannelItem("DD India", R.drawable.indiaone));
        channels.add(new ChannelItem("Kadak Hits", R.drawable.indiaone));
        // Same name and image as index 5, but this row is index 18 and opens the URL in case 18,
        // not the one in case 5. Two rows that look alike can lead to different streams, so tell
        // them apart by position.
        channels.add(new ChannelItem("Boogle Bollywood", R.drawable.booglebollywood));
        channels.add(new ChannelItem("India Today", R.drawable.indiatoday));

        channels.add(new ChannelItem("Sun Music", R.drawable.sunmusic));
        // Index 21. This and the row above share a drawable but have separate cases, 20 and 21,
        // each with its own URL.
        channels.add(new ChannelItem("Sun Music HD", R.drawable.sunmusic));


        channels.add(new ChannelItem("Sun News", R.drawable.sunnews));
        channels.add(new ChannelItem("Sun TV", R.drawable.suntv));
        channels.add(new ChannelItem("Sun TV HD", R.drawable.suntv));


        channels.add(new ChannelItem("Surya Movies", R.drawable.suryamovies));
        channels.add(new ChannelItem("Surya Music", R.drawable.suryamusic));
        channels.add(new ChannelItem("Surya TV", R.drawable.surya));




        // Index 28 and case 28; it stands alone between the groups above and below, and the blank
        // lines around it add no indexes.
        channels.add(new ChannelItem("Travel XP", R.drawable.travelxp));

        channels.add(new ChannelItem("9XO", R.drawable.ninexo));
        channels.add(new ChannelItem("9X Jalwa", R.drawable.ninejakas));
        channels.add(new ChannelItem("AXN", R.drawable.axn));
        channels.add(new ChannelItem("B4U Movies", R.drawable.b4umovie));
        channels.add(new ChannelItem("B4U Music", R.drawable.music));
        channels.add(new ChannelItem("Jaya Max", R.drawable.jayatv));
        channels.add(new ChannelItem("Jaya Plus", R.drawable.jayatv));
        channels.add(new ChannelItem("Jaya TV HD", R.drawable.jayatv));
        channels.add(new ChannelItem("Aditya TV", R.drawable.indiaone));

        channels.add(new ChannelItem("9X Jhakaas", R.drawable.ninejakas));
        channels.add(new ChannelItem("24x7 News", R.drawable.indiaone));
        channels.add(new ChannelItem("7S Music", R.drawable.indiaone));
        channels.add(new ChannelItem("9X Tashan", R.drawable.ninexm));
        channels.add(new ChannelItem("BBC Toronto", R.drawable.bbcnewslogo));
        channels.add(new ChannelItem("Canada One", R.drawable.indiaone));

        channels.add(new ChannelItem("Desi Channel", R.drawable.indiaone));
        channels.add(new ChannelItem("Desi Plus", R.drawable.indiaone));
        channels.add(new ChannelItem("E9 Punjabi", R.drawable.indiaone));
        channels.add(new ChannelItem("Ekta TV", R.drawable.indiaone));
        channels.add(new ChannelItem("Fastway Ent", R.drawable.indiaone));
        channels.add(new ChannelItem("Fastway TV", R.drawable.indiaone));
        channels.add(new ChannelItem("mh1 Music", R.drawable.indiaone));
        channels.add(new ChannelItem("DD Sports", R.drawable.ddsports));

        channels.add(new ChannelItem("Discovery", R.drawable.discovery));
        channels.add(new ChannelItem("Discovery Science", R.drawable.discoveryscience));
        channels.add(new ChannelItem("Discovery Turbo", R.drawable.discoveryturbo));
        channels.add(new ChannelItem("Discovery Kids", R.drawable.discoverykids));
        channels.add(new ChannelItem("Discovery Tamil", R.drawable.discovery));
        channels.add(new ChannelItem("Discovery HD World", R.drawable.discovery));
        channels.add(new ChannelItem("Discovery Jeet", R.drawable.discoveryjeet));
        channels.add(new ChannelItem("DD News", R.drawable.indiaone));
        channels.add(new ChannelItem("Big Music", R.drawable.indiaone));

        channels.add(new ChannelItem("Animal Planet", R.drawable.animalplant));
        channels.add(new ChannelItem("CNBC 18 News", R.drawable.indiaone));
        channels.add(new ChannelItem("Food Food", R.drawable.foodf));
        channels.add(new ChannelItem("Gemini Movies", R.drawable.gemnimovies));
        channels.add(new ChannelItem("Gemini Music", R.drawable.gemnimusic));
        channels.add(new ChannelItem("Gemini News", R.drawable.gemnitv));
        channels.add(new ChannelItem("Gemini TV", R.drawable.gemnitv));
        channels.add(new ChannelItem("Gemini Comedy", R.drawable.gemnicomedy));
        channels.add(new ChannelItem("Flowers TV", R.drawable.flowerstv));


        // The caller owns the returned list; no field here keeps a reference to it.
        return channels;
    }

    /**
     * Banner ad view found in onCreate; it is kept as a field, but nothing else in this class
     * reads it after loadAd.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first so the activity is set up before setContentView and the findViewById
        // calls that follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian);
        progressDialog=new ProgressDialog(this);


        // The id adView5 must exist in activity_indian, or findViewById gives null and loadAd
        // throws before the list is set up.
        adView = findViewById(R.id.adView5);
        // Builds a default ad request with no targeting settings; loadAd starts loading it without
        // blocking the rest of onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Shown on every creation of this screen, including when the activity is re-created after
        // a rotation.
        Toast.makeText(this, "Channel May not work outside of India", Toast.LENGTH_SHORT).show();


        FirebaseDatabase database= FirebaseDatabase.getInstance();
        database.getReference("SonyMax");
        database.getReference("SonyMax2");
        database.getReference("SonyMaxHD");
        database.getReference("DDSports");

        // Row data comes from getChannels, so the adapter's positions are exactly the indexes 0 to
        // 69 that the switch below expects.
        List<ChannelItem> listproducts = getChannels();
        // The id recyclerview5 must exist in activity_indian; otherwise rv is null and setAdapter
        // throws.
        RecyclerView rv = findViewById(R.id.recyclerview5);
        // The adapter receives the application object instead of this activity as its context.
        rv.setAdapter(new ChannelAdapter(listproducts,getApplication()));
        // A vertical LinearLayoutManager gives one row per line, in list order, so the adapter
        // position equals the index in getChannels.
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter content changes will not change its own size, which lets
        // it skip a full layout pass on item changes.
        rv.setHasFixedSize(true);



        // Taps are caught through a touch listener instead of click handlers on the row views. The
        // listener reports an adapter position, and the anonymous OnItemClickListener below turns
        // that position into a stream.
        rv.addOnItemTouchListener(new Indian.RecyclerItemTouchListener(this, rv, new Indian.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // positions follow the order of getChannels()
                switch (position){

                    // Cases 0 to 14 each build the Intent inline. The result is the same as
                    // calling openChannel with the URL.
                    case 0:
                        String s0="https://zoomweblive-lh.akamaihd.net/i/Zoomweb_1@348071/index_480_av-p.m3u8";
                        Intent i0 = new Intent(getApplicationContext(),LiveChannel.class);
                        i0.putExtra("URL2",s0);
                        startActivityForResult(i0, 1);
                        break;

                    case 1:
                        String s1="https://z5ams.akamaized.net/pogo/tracks-v1a1/index.m3u8";
                        Intent i1 = new Intent(getApplicationContext(),LiveChannel.class);
                        i1.putExtra("URL2",s1);
                        startActivityForResult(i1, 1);
                        break;
                    // Case 2 plays the third row. Its URL uses a plain IP address and port;
                    // anything that parses the URL must cope with that and with the doubled slash.
                    case 2:
                        String s2="http://54.255.155.24:1935//Live/_definst_/amlst:sweetbcha1novD28L720P/chunklist_b700000.m3u8";
                        Intent i2 = new Intent(getApplicationContext(),LiveChannel.class);
                        i2.putExtra("URL2",s2);
                        startActivityForResult(i2, 1);

                        break;
                    case 3:
                        String s3= "http://indiatvnews-lh.akamaihd.net/i/ITV_1@199237//master.m3u8";
                        Intent i3 = new Intent(getApplicationContext(),LiveChannel.class);
                        i3.putExtra("URL2",s3);
                        startActivityForResult(i3, 1);
                        break;






                    // Case 4 matches index 4, the first row after the blank line in getChannels.
                    // Blank lines in either method are not positions.
                    case 4:
                        String s4= "https://ind17-lh.akamaihd.net/i/ind17_9xm@68548/index_2000_av-p.m3u8";
                        Intent i4 = new Intent(getApplicationContext(),LiveChannel.class);
                        i4.putExtra("URL2",s4);

                        startActivityForResult(i4, 1);

                        break;

                    case 5:
                        String s5= "http://live.agmediachandigarh.com/booglebollywood/774e3ea9f3fa9bcdac47f445b83b6653.sdp/index.m3u8";
                        Intent i5 = new Intent(getApplicationContext(),LiveChannel.class);
                        i5.putExtra("URL2",s5);
                        startActivityForResult(i5, 1);

                        break;
                    case 6:
                        String s6= "https://ndtvstream-lh.akamaihd.net//i//ndtv_india_1@300634//master.m3u8";
                        Intent i6 = new Intent(getApplicationContext(),LiveChannel.class);
                        i6.putExtra("URL2",s6);
                        startActivityForResult(i6, 1);

                        break;

                    case 7:
                        String s7= "http://asianetcdn.vidgyor.com/asianet-origin/liveabr/playlist.m3u8";
                        Intent i7 = new Intent(getApplicationContext(),LiveChannel.class);
                        i7.putExtra("URL2",s7);
                        startActivityForResult(i7, 1);
                        break;
                    case 8:
                        String s8= "http://cdn.samtv.ca/mastitv/index.m3u8";
                        Intent i8 = new Intent(getApplicationContext(),LiveChannel.class);
                        i8.putExtra("URL2",s8);
                        startActivityForResult(i8, 1);

                        break;
                    case 9:
                        String s9= "http://lmil.live-s.cdn.bitgravity.com/cdn-live/_definst_/lmil/live/aajtak_app.smil/playlist.m3u8";
                        Intent i9 = new Intent(getApplicationContext(),LiveChannel.class);
                        i9.putExtra("URL2",s9);
                        startActivityForResult(i9, 1);

                        break;
                    case 10:
                        String s10= "https://vidcdn.vidgyor.com/news24-origin/liveabr/news24-origin/live1/chunks.m3u8";
                        Intent i10 = new Intent(getApplicationContext(),LiveChannel.class);
                        i10.putExtra("URL2",s10);
                        startActivityForResult(i10, 1);

                        break;
                    case 11:
                        String s11= "https://z5ams.akamaized.net/rajtv/tracks-v1a1/index.m3u8";
                        Intent i11 = new Intent(getApplicationContext(),LiveChannel.class);
                        i11.putExtra("URL2",s11);
                        startActivityForResult(i11, 1);
                        break;

                    case 12:
                        String s12= "https://z5ams.akamaized.net/rajmusix/tracks-v1a1/index.m3u8";
                        Intent i12 = new Intent(getApplicationContext(),LiveChannel.class);
                        i12.putExtra("URL2",s12);
                        startActivityForResult(i12, 1);
                        break;
                    case 13:
                        String s13= "http://hindiabp-lh.akamaihd.net/i/hindiabp1new_1@192103/master.m3u8";
                        Intent i13 = new Intent(getApplicationContext(),LiveChannel.class);
                        i13.putExtra("URL2",s13);
                        startActivityForResult(i13, 1);
                        break;
                    case 14:
                        String s14= "https://etv-urdu.akamaized.net/i/etv_urdu_live_1@373059/index_5_av-p.m3u8";
                        Intent i14 = new Intent(getApplicationContext(),LiveChannel.class);
                        i14.putExtra("URL2",s14);
                        startActivityForResult(i14, 1);
                        break;


                    // From here to the end each case passes its URL to openChannel. To add a
                    // channel, append a row at the end of getChannels and a case with the next
                    // number (70) here, so no existing mapping moves.
                    case 15:
                        openChannel("https://z5ams.akamaized.net/wion/tracks-v1a1/index.m3u8");
                        break;
                    case 16:
                        openChannel("http://z5ams.akamaized.net/ddindia/tracks-v1a1/index.m3u8");


                        break;

                    case 17:
                        openChannel("http://linear01hun-lh.akamaihd.net/i/faaduhits_1@660838/master.m3u8");
                        break;
                    // Index 18, the second row with the same name as index 5 (case 5); its URL is
                    // different from case 5's.
                    case 18:
                        openChannel("https://94krv9gaqb6p-hls-live.wmncdn.net/1161/boogle/95f10e8bf7385bce1b583c1532b2712c.sdp/tracks-v3a1/index.m3u8");
                        break;
                    case 19:
                        openChannel("https://ind17-lh.akamaihd.net/i/ind17_indiatoday@68541/index_1100_av-p.m3u8");
                        break;
                    case 20:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw1109653172_1933626915/PLTV/88888888/224/3221226535/03.m3u8");
                        break;
                    case 21:
                        openChannel("http://mhms11.airtel.tv/wh7f454c46tw1440050500_1983673813/PLTV/88888888/224/3221226518/03.m3u8");
                        break;
                    case 22:
                        openChannel("http://mhms11.airtel.tv/wh7f454c46tw3735763667_427164331/PLTV/88888888/224/3221226519/03.m3u8");
                        break;
                    case 23:
                        openChannel("http://mhms11.airtel.tv/wh7f454c46tw2803788085_1762483998/PLTV/88888888/224/3221226534/03.m3u8");
                        break;
                    case 24:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw131025162_169220047/PLTV/88888888/224/3221226523/03.m3u8");
                        break;
                    case 25:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw2555381044_1339920464/PLTV/88888888/224/3221226533/03.m3u8");
                        break;
                    case 26:
                        openChannel("http://mhms11.airtel.tv/wh7f454c46tw308151608_685722206/PLTV/88888888/224/3221226526/03.m3u8");
                        break;
                    case 27:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw458566507_1825112917/PLTV/88888888/224/3221226527/03.m3u8");
                        break;
                    case 28:
                        openChannel("http://cshms2.airtel.tv/wh7f454c46taw1033387593_346937752/PLTV/88888888/224/3221225813/03.m3u8");
                        break;
                    case 29:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226028/03.m3u8");
                        break;
                    case 30:
                        openChannel("http://mhms9.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226011/index.m3u8");
                        break;
                    case 31:
                        openChannel("http://cshms1.airtel.tv/wh7f454c46tw2394210507_339596980/PLTV/88888888/224/3221226443/03.m3u8");

                        break;
                    case 32:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226118/03.m3u8");
                        break;
                    case 33:
                        openChannel("http://cshms2.airtel.tv/wh7f454c46tw2753977440_1335826470/PLTV/88888888/224/3221226055/03.m3u8");
                        break;
                    case 34:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226101/03.m3u8");
                        break;
                    case 35:
                        openChannel("http://mhms9.airtel.tv/wh7f454c46taw1033387593_346937752/PLTV/88888888/224/3221226282/03.m3u8");

                        break;
                    case 36:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226092/03.m3u8");
                        break;
                    case 37:
                        openChannel("http://mhms11.airtel.tv/wh7f454c46tw345602496_846077081/PLTV/88888888/224/3221226511/03.m3u8");
                        break;
                    case 38:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226026/03.m3u8");
                        break;
                    case 39:
                        openChannel("http://edge-ind.inapcdn.in:1935/device2/camera2.stream/chunklist.m3u8");
                        break;
                    case 40:
                        openChannel("http://mhms9.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226213/03.m3u8");
                        break;
                    case 41:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226017/03.m3u8");
                        break;
                    case 42:
                        openChannel("http://start.agmediachandigarh.com/gaundapunjab/tv/playlist.m3u8");
                        break;

                    case 43:
                        openChannel("http://cdn8.live247stream.com/canadaone/tv/playlist.m3u8");
                        break;



                    case 44:
                        openChannel("https://ayedewz3dnl6-hls-live.wmncdn.net/1167/desichannel/7e2dd0aed46b70a5c77f4affdb702e4b.sdp/tracks-v1a1/index.m3u8");
                        break;
                    case 45:
                        openChannel("http://cdn2.live247stream.com/desiplus/tv/playlist.m3u8");
                        break;
                    case 46:
                        openChannel("http://cdn.samtv.ca/e9punjabi/index.m3u8");
                        break;

                    case 47:
                        // The query string is part of the URL and is passed through unchanged.
                        // Cases 47 to 49 differ only in the path.
                        openChannel("http://fastway.ddns.net:6421/fastway/alive/index.m3u8?token=fastwaytvstreams");

                        break;
                    case 48:
                        openChannel("http://fastway.ddns.net:6421/fastway/live10/index.m3u8?token=fastwaytvstreams");

                        break;
                    case 49:
                        openChannel("http://fastway.ddns.net:6421/fastway/live14/index.m3u8?token=fastwaytvstreams");

                        break;
                    case 50:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226114/03.m3u8");
                        break;
                    case 51:
                        openChannel("http://mhms9.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226346/03.m3u8");
                        break;
                    case 52:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221225874/03.m3u8");
                        break;

                    case 53:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221225778/03.m3u8");
                        break;
                    case 54:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221225782/03.m3u8");
                        break;
                    case 55:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221225775/03.m3u8");
                        break;
                    case 56:
                        openChannel("http://mhms9.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226311/03.m3u8");
                        break;
                    case 57:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw1142183649_785079316/PLTV/88888888/224/3221226497/03.m3u8");
                        break;
                    case 58:
                        openChannel("http://mhms7.airtel.tv/wh7f454c46tw2932963183_1367070417/PLTV/88888888/224/3221226447/03.m3u8");
                        break;
                    case 59:
                        openChannel("http://z5ams.akamaized.net/ddnews/tracks-v1a1/index.m3u8");
                        break;
                    case 60:
                        openChannel("http://cshms1.airtel.tv/wh7f454c46tw4026633827_845762561/PLTV/88888888/224/3221225745/03.m3u8");
                        break;
                    case 61:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221225872/03.m3u8");
                        break;
                    case 62:
                        openChannel("https://cnbctv18-lh.akamaihd.net/i/cnbc_tv18_hls_n_1@174868/index_5_av-p.m3u8");
                        break;
                    case 63:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221225836/03.m3u8");
                        break;
                    case 64:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw1245696430_1808759359/PLTV/88888888/224/3221226528/03.m3u8");
                        break;
                    case 65:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw1988628988_1695487624/PLTV/88888888/224/3221226521/03.m3u8");
                        break;
                    case 66:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw2176596396_1844960700/PLTV/88888888/224/3221226520/03.m3u8");
                        break;
                    case 67:
                        openChannel("http://mhms10.airtel.tv/wh7f454c46tw4133913513_809736806/PLTV/88888888/224/3221226532/03.m3u8");
                        break;

                    case 68:
                        openChannel("http://mhms11.airtel.tv/wh7f454c46tw2793333123_1682756222/PLTV/88888888/224/3221226510/03.m3u8");
                        break;
                    // Last case, matching index 69, the final row added in getChannels. The two
                    // methods must keep the same length.
                    case 69:
                        openChannel("http://cshms3.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221225838/03.m3u8");
                        break;
                }
            }
        }));
    }

    /**
     * Inner, non-static class, so each instance keeps a reference to its enclosing Indian
     * activity. It watches touches before RecyclerView handles them and reports single taps as
     * adapter positions, without consuming any event.
     */
    class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Receives the tapped row view and its adapter position. If it is null, taps are never
         * reported.
         */
        private Indian.OnItemClickListener listener;

        /**
         * Tells a completed single tap apart from scrolls and flings; onInterceptTouchEvent feeds
         * it events for the rows.
         */
        private GestureDetector gestureDetector;

        /**
         * recyclerView is final because the anonymous gesture listener below captures it.
         */
        public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, Indian.OnItemClickListener listener) {
            this.listener = listener;
            // SimpleOnGestureListener returns false for every callback that is not overridden, so
            // onTouchEvent returns true only for the events that onSingleTapUp below claims.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true marks the finger lift that ends a single tap.
                    // GestureDetector.onTouchEvent then returns true for that event, and that is
                    // the event that triggers the click report.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                    // The row under a long press is looked up but not used. A long press is not a
                    // single tap, so it is never reported as a click.
                    recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Runs for every event RecyclerView offers, down, move and up alike; it finds the row
            // under the touch point, or null over empty space.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The && order matters: the gesture detector only sees an event when a row is under
            // the touch and a listener is set. Events over empty space are never passed to it. A
            // tap is reported only when the detector returns true, which happens on the single-tap
            // lift.
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition gives the row's index in the adapter, or -1 if the row
                // is being removed or is no longer bound; the switch in onCreate has no case for
                // -1.
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Always false, so RecyclerView keeps handling every event itself: scrolling and
            // flinging work normally, and onTouchEvent below is never called.
            return false;

        }

        /**
         * Left empty because RecyclerView calls this only after onInterceptTouchEvent returns
         * true, which never happens here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        /**
         * Left empty: when a child view asks its parents not to intercept, nothing is stored, and
         * this listener keeps watching the events it is given.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
    /**
     * Callback that the touch listener uses to report a tap.
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position of the tapped row, or -1 when it has none. In this
         * activity it indexes the list built by getChannels.
         */
        public void onItemClick(View view, int position);
    }
}
