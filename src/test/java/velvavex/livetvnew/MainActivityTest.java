/*
 * Builds MainActivity and, for each of the nine category buttons, checks the label, clicks the
 * button and checks which class the started Intent names.
 */
package velvavex.livetvnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: MainActivity, the launcher, opens each of the nine category screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three arrays are parallel: index i pairs a button id with its expected label and
        // screen, in the same order as MainActivity's own arrays.
        int[] buttons = {R.id.news, R.id.sports, R.id.entertainment, R.id.hd_channels, R.id.indian,
                R.id.islamic, R.id.arabic, R.id.bangladesh, R.id.hq_channels};
        String[] words = {"News", "Sports", "Entertainment", "HD Channels", "Indian", "Islamic",
                "Arabic", "Bangladesh", "HQ Channels"};
        Class<?>[] screens = {News.class, Sports.class, Entertainment.class, HDChannel.class,
                Indian.class, IslamicChannel.class, ArabicChannels.class, BangladeshChannels.class,
                HQChannels.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = main.findViewById(buttons[i]);
            assertEquals(words[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the Intent it returns, so each click's Intent is read
            // before the next button is clicked.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
