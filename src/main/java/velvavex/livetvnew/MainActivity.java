/*
 * Wires the nine category buttons of the start screen so that each click starts its category
 * screen. BUTTONS and SCREENS are parallel arrays: the button at index i opens the class at index
 * i. Both arrays must therefore keep the same order and length.
 */
package velvavex.livetvnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The start screen: one button per category, each opening that category's channel list.
 */
public class MainActivity extends AppCompatActivity {

    private static final int[] BUTTONS = {R.id.news, R.id.sports, R.id.entertainment,
            R.id.hd_channels, R.id.indian, R.id.islamic, R.id.arabic, R.id.bangladesh,
            R.id.hq_channels};

    private static final Class<?>[] SCREENS = {News.class, Sports.class, Entertainment.class,
            HDChannel.class, Indian.class, IslamicChannel.class, ArabicChannels.class,
            BangladeshChannels.class, HQChannels.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (int i = 0; i < BUTTONS.length; i++) {
            // Copied into a final local on each pass, so each listener captures its own screen
            // class and not the loop index.
            final Class<?> screen = SCREENS[i];
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
