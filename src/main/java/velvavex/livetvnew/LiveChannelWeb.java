package velvavex.livetvnew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Plays the stream whose URL comes in the "URL3" extra by loading it in a WebView.
 */
public class LiveChannelWeb extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel_web);

        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("URL3"));
    }
}
