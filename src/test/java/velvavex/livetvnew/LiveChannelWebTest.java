/*
 * Starts LiveChannelWeb with a URL3 extra and checks, through the WebView's Robolectric shadow,
 * that the same URL was the last one loaded.
 */
package velvavex.livetvnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web player screen loads the stream URL that it is given. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelWebTest {

    @Test
    public void loadsUrl3() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveChannelWeb.class)
                .putExtra("URL3", "http://127.0.0.1/stream.m3u8");
        LiveChannelWeb activity = Robolectric.buildActivity(LiveChannelWeb.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // The shadow records the loadUrl call without fetching anything, so the loopback URL needs
        // no server.
        assertEquals("http://127.0.0.1/stream.m3u8", shadowOf(webView).getLastLoadedUrl());
    }
}
