/*
 * Plays one HLS live stream full screen, taking its address from the "URL2" extra set by the
 * launching activity. onCreate sets up the screen, starts loading two interstitial ads, builds an
 * ExoPlayer with an adaptive track selector and a looping HLS source, and starts playback. A
 * player listener restarts the stream on any error and shows a buffering overlay. On Android O and
 * later, onPause switches to picture-in-picture. When picture-in-picture ends, the returnToMain
 * flag is set, and finish then restarts MainActivity as a fresh task.
 */
package velvavex.livetvnew;

import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Rational;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ui.PlayerView;

public class LiveChannel extends AppCompatActivity implements VideoRendererEventListener {

    /**
     * Built in onCreate and released in onBackPressed and onDestroy; every callback below assumes
     * onCreate has assigned it.
     */
    private SimpleExoPlayer player;
    private PlayerView playerView;
    ImageButton shareButton;
    ConstraintLayout progressLayout;
    TextView progressText;
    ProgressBar progressBar;

    /**
     * The com.facebook.ads interstitial shows itself from onAdLoaded, with no user action, once
     * loading finishes; it is destroyed in onDestroy.
     */
    private InterstitialAd interstitialAd;

    /**
     * Becomes true the first time picture-in-picture ends and is never reset, so from then on
     * every finish takes the restart branch.
     */
    boolean returnToMain = false;

    /**
     * The Google Mobile Ads interstitial is loaded once in onCreate. It is shown on back press or
     * when picture-in-picture ends, but only if loading has finished by then.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * These empty bodies satisfy VideoRendererEventListener and do nothing.
     */
    @Override
    public void onRenderedFirstFrame(Object output, long renderTimeMs){

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize){

    }

    @Override
    public void onVideoEnabled(DecoderCounters decoderCounters){

    }

    @Override
    public void onVideoInputFormatChanged(Format format){
    }

    @Override
    public void onDroppedFrames(int droppedFrames, long elapsedMs){

    }

    @Override
    public void onVideoDisabled(DecoderCounters decoderCounters){

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs){

    }

    /**
     * After picture-in-picture has ended, finishAndRemoveTask drops this task and
     * makeRestartActivityTask starts MainActivity as the root of a new, cleared task, so the user
     * lands on the main screen. Otherwise the activity closes normally.
     */
    @Override
    public void finish() {

        if (returnToMain) {
            finishAndRemoveTask();
            Intent i = Intent.makeRestartActivityTask(new ComponentName(this, MainActivity.class));
            startActivity(i);
        } else {
            super.finish();
        }
    }




    /**
     * Matches the picture-in-picture window to the display's aspect ratio. Example: a 1080 by 2340
     * display gives Rational(1080, 2340). PictureInPictureParams exists only from API 26, so
     * callers must keep the Build.VERSION_CODES.O check used in onPause.
     */
    public void enterPipMode() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        Rational ratio = new Rational(width, height);
        PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
        pipBuilder.setAspectRatio(ratio);
        enterPictureInPictureMode(pipBuilder.build());
    }

    /**
     * Shows the Google interstitial if it is ready, then releases the player before
     * super.onBackPressed, which leads to finish and so to the returnToMain branch.
     */
    @Override
    public void onBackPressed(){

        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        player.release();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_live_channel);

        this.adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        this.adMobInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());


        // The view with id exo_close serves as the share button.
        shareButton = findViewById(R.id.exo_close);
        this.interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        this.interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Interstitial loaded callback
                Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");
                // Showing the ad here means it appears as soon as it loads, possibly over playback
                // that has already started.
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Interstitial dismissed callback
                Log.e("MainActivity", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                Log.e("MainActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Ad impression logged callback
                Log.d("MainActivity", "Interstitial ad impression logged!");
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Ad clicked callback
                Log.d("MainActivity", "Interstitial ad clicked!");
            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                // Interstitial ad displayed callback
                Log.e("MainActivity", "Interstitial ad displayed.");
            }


        });

        interstitialAd.loadAd();


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Watch Live TV for FREE \n https://play.google.com/store/apps/details?id=com.example.tvapp");
                // createChooser lets the user pick which app receives the shared text.
                startActivity(Intent.createChooser(shareIntent, "Shearing Option"));
            }
        });

        progressLayout = findViewById(R.id.progressLayout2);
        progressText = findViewById(R.id.progressTextView);
        progressBar = findViewById(R.id.progressBarExo);

        // On KITKAT and later the share button starts invisible and the window may extend under
        // the system bars. onWindowFocusChanged and onPictureInPictureModeChanged make the button
        // visible again later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            shareButton.setVisibility(View.INVISIBLE);
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }

       ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // This only warns: with no active network the player is still built, and failures then go
        // through onPlayerError's retry.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (!isConnected) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }


        // Keeps the display from sleeping while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Adaptive selection lets the player switch between the HLS variant qualities as
        // conditions change.
        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();

        /* Create the track selector */
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(videoTrackSelectionFactory);

        /* Initialize the Player */
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        // This builder result replaces player and adds a DefaultLoadControl, which governs how
        // much is buffered.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setLoadControl(new DefaultLoadControl()).build();


        /* Initialize the player view */
        playerView = new PlayerView(this);
        // The view taken from the layout is the one used. The controller is turned off, so no play
        // or seek controls appear.
        playerView = findViewById(R.id.player_view);
        playerView.setUseController(false);
        playerView.requestFocus();

        playerView.setPlayer(player);


        /* Produces DataSource instances through which media data is loaded. */


        Uri uri = Uri.parse(getIntent().getStringExtra("URL2"));

        // The bandwidth meter is attached as a listener to every data source the factory creates,
        // recording transfer sizes and times.
        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter mBandwidthMeter = new DefaultBandwidthMeter();
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory =
                new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, Util.getUserAgent(this, "exoplayer2example"), mBandwidthMeter);


        // The address is read as an HLS playlist. If the playlist ends, LoopingMediaSource starts
        // it again so playback does not stop.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        LoopingMediaSource videoSource = new LoopingMediaSource(hlsMediaSource);

        /* Prepare Player to play the video from the URI */
        player.prepare(videoSource);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, Object manifest, int reason){

            }
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections){

            }
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Every playback error is answered by stopping, re-preparing the same source and
                // resuming. There is no retry limit, so an address that keeps failing is retried
                // again and again.
                player.stop();
                player.prepare(videoSource);
                player.setPlayWhenReady(true);
            }
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters){

            }
            // Any state other than buffering hides all three views, so the overlay is visible only
            // while the player is buffering.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                if (state == Player.STATE_BUFFERING) {
                    //Player State Buffering
                    progressLayout.setVisibility(View.VISIBLE);
                    progressText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    progressText.setText("Great things take time...");
                } else {
                    progressLayout.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onSeekProcessed(){

            }
            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled){

            }
            @Override
            public void onRepeatModeChanged(int repeatMode){

            }
            @Override
            public void onPositionDiscontinuity(int reason){

            }
            @Override
            public void onLoadingChanged(boolean isLoading){

            }
        });
        // Playback starts once enough of the stream is buffered; until then onPlayerStateChanged
        // shows the overlay.
        player.setPlayWhenReady(true);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player and the com.facebook.ads interstitial give up their resources after
        // super.onDestroy has run.
        player.release();
        interstitialAd.destroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // On API 26 and later, every pause, including pressing home, requests picture-in-picture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPipMode();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        // Example: the user presses home and the window shrinks to picture-in-picture (true, share
        // button hidden), then expands it again (false). returnToMain becomes true, the button
        // reappears and the Google interstitial is shown if it is ready.
        if (!isInPictureInPictureMode) {
            returnToMain = true;
        }
        if (isInPictureInPictureMode) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
            if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus reapplies the immersive flags, which hide the status and navigation bars
        // and lay content out beneath them. They must be reapplied here because the system clears
        // them when the user reveals the bars.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            // When focus moves away, for example to the share chooser or an ad, the share button
            // is made visible.
            shareButton.setVisibility(View.VISIBLE);
        }
    }
}
