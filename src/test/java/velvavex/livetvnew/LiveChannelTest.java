/*
 * Robolectric tests of the LiveChannel player screen, started directly with a URL2 extra that
 * points at a local HttpServer. Before each test the server binds a free loopback port and serves
 * a one-segment HLS playlist plus a segment read from test resources. playlistFetches counts
 * playlist requests, so a test can see the player prepare again. The tests cover the buffering
 * overlay, the retry after a source error, the no-network toast, sharing, picture-in-picture, and
 * releasing the player.
 */
package velvavex.livetvnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The player screen, playing an HLS playlist that this test serves from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelTest {

    /**
     * An ENDLIST playlist with one 1-second segment. The segment is named relative to the playlist
     * URL, so the player fetches /segment.ts from the same server.
     */
    private static final String PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n"
            + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:1.0,\nsegment.ts\n#EXT-X-ENDLIST\n";

    private HttpServer server;
    private final AtomicInteger playlistFetches = new AtomicInteger();
    /**
     * Not final: a test can replace the bytes before start(), and the handler reads this field on
     * every request.
     */
    private byte[] segment;

    @Before
    public void serveStream() throws Exception {
        segment = Files.readAllBytes(Paths.get(getClass().getResource("/hls/segment.ts").toURI()));
        // Port 0 lets the system choose a free port, which start() reads back through getAddress.
        // Backlog 0 selects the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/live.m3u8", exchange -> {
            playlistFetches.incrementAndGet();
            reply(exchange, PLAYLIST.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/segment.ts", exchange -> reply(exchange, segment));
        server.start();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
        // A positive length fixes the response size to exactly the body's bytes.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @After
    public void stopServing() {
        server.stop(0);
    }

    private ActivityController<LiveChannel> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveChannel.class)
                .putExtra("URL2", "http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8");
        // setup runs the activity through create, start, postCreate, resume and visible, so the
        // player already exists when this returns.
        return Robolectric.buildActivity(LiveChannel.class, intent).setup();
    }

    private static Player player(LiveChannel activity) {
        return ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
    }

    /** ExoPlayer works on its own threads: let them and the main looper run until it holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds, each advancing the main looper by 200 ms and then sleeping 20 ms of
        // real time. That gives the player's threads about 10 seconds before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    @Test
    public void overlayShowsOnlyWhileBuffering() throws Exception {
        LiveChannel activity = start().get();
        View overlay = activity.findViewById(R.id.progressLayout2);
        // Just after setup the playlist has not arrived, so the player should be buffering with
        // the overlay and its text showing.
        assertEquals(Player.STATE_BUFFERING, player(activity).getPlaybackState());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Great things take time...", activity.progressText.getText().toString());
        waitFor(() -> player(activity).getPlaybackState() == Player.STATE_READY);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.GONE, activity.progressText.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void sourceErrorPreparesAgain() throws Exception {
        // These bytes cannot be parsed as a transport stream, so loading the segment fails. The
        // test passes once the playlist is fetched a second time, which shows that the source was
        // prepared again.
        segment = "not a transport stream".getBytes(StandardCharsets.UTF_8);
        start();
        waitFor(() -> playlistFetches.get() >= 2);
    }

    @Test
    public void noNetworkShowsToast() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen is expected to show the toast while starting.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonOpensChooser() {
        LiveChannel activity = start().get();
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Watch Live TV for FREE"));
    }

    @Test
    public void pauseAsksForPictureInPicture() {
        ActivityController<LiveChannel> controller = start();
        assertFalse(controller.get().isInPictureInPictureMode());
        controller.pause();
        // Pausing is expected to put the activity into picture-in-picture mode.
        assertTrue(controller.get().isInPictureInPictureMode());
    }

    @Test
    public void finishReturnsToMainOnlyAfterPictureInPictureEnds() {
        LiveChannel watching = start().get();
        watching.finish();
        assertNull(shadowOf(watching).getNextStartedActivity());

        LiveChannel returned = start().get();
        // The mode changes are called directly: entering hides the share button and leaving shows
        // it again. Only after that round trip does finish start MainActivity with CLEAR_TASK set.
        returned.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(View.GONE, returned.shareButton.getVisibility());
        returned.onPictureInPictureModeChanged(false, new Configuration());
        assertEquals(View.VISIBLE, returned.shareButton.getVisibility());
        returned.finish();
        Intent main = shadowOf(returned).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void backReleasesThePlayer() throws Exception {
        LiveChannel activity = start().get();
        Player player = player(activity);
        waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
        activity.onBackPressed();
        // Going from READY to STATE_IDLE is taken to show that the player was released when back
        // was pressed.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyReleasesThePlayer() throws Exception {
        ActivityController<LiveChannel> controller = start();
        Player player = player(controller.get());
        waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
        // Runs the full teardown order. The player must be idle once destroy has run.
        controller.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }
}
