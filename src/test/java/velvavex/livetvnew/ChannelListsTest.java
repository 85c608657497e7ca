/*
 * Robolectric tests that open each category screen through its MainActivity button and lay out its
 * RecyclerView. They compare the rows on screen with the screen's own channel list. They then tap
 * rows and check the Intent that starts the player. Taps go through Screens, which sends real down
 * and up touch events, so they exercise each screen's touch listener and not just the adapter.
 * Started Intents are read with getNextStartedActivityForResult, so the screens are expected to
 * start the player for a result.
 */
package velvavex.livetvnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Function;

/** The category screens: their lists, and taps on rows that play a URL fixed in the code. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListsTest {

    /**
     * Generic over the screen class so a method reference such as News::getChannels can read the
     * expected list from the opened screen. The item count is checked for the whole list, but
     * names and logos only for the rows that were laid out.
     */
    private static <T extends Activity> void assertListed(int button, int list, Function<T, List<ChannelItem>> channels)
            throws Exception {
        T screen = Screens.openFromMain(button);
        RecyclerView recyclerView = screen.findViewById(list);
        Screens.layOut(recyclerView);
        List<ChannelItem> expected = channels.apply(screen);
        assertEquals(expected.size(), recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            // The child view is mapped back to its list index, so the check does not assume that
            // child i shows item i.
            ChannelItem item = expected.get(recyclerView.getChildAdapterPosition(row));
            assertEquals(item.getName(), ((TextView) row.findViewById(R.id.channel_name)).getText().toString());
            ImageView logo = row.findViewById(R.id.channel_logo);
            // The shadow records the resource id the drawable was created from, and that id is
            // compared with the id stored in the item.
            assertEquals(item.getImage(), shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachScreenListsItsChannelsInOrder() throws Exception {
        assertListed(R.id.news, R.id.recyclerview1, News::getChannels);
        assertListed(R.id.sports, R.id.recyclerview4, Sports::getChannels);
        assertListed(R.id.entertainment, R.id.recyclerview3, Entertainment::getChannels);
        assertListed(R.id.hd_channels, R.id.recyclerview7, HDChannel::buildChannelList);
        assertListed(R.id.indian, R.id.recyclerview5, Indian::getChannels);
        // The Indian screen is expected to show this toast when it opens. It is checked right
        // after that screen opens, before a later screen could raise a newer toast.
        assertEquals("Channel May not work outside of India", ShadowToast.getTextOfLatestToast());
        assertListed(R.id.islamic, R.id.recyclerview2, IslamicChannel::buildChannelList);
        assertListed(R.id.arabic, R.id.recyclerview9, ArabicChannels::getChannels);
        assertListed(R.id.bangladesh, R.id.recyclerview6, BangladeshChannels::getChannels);
        assertListed(R.id.hq_channels, R.id.recyclerview8, HQChannels::getChannels);
    }

    private static IntentForResult tapRow(int button, int list, int row) throws Exception {
        Activity screen = Screens.openFromMain(button);
        Screens.tapRow(screen.findViewById(list), row);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    private static void assertPlays(String url, IntentForResult started) {
        // Every row here is expected to open LiveChannel with its URL in the URL2 extra and
        // request code 1. HQ rows use LiveChannelWeb and URL3 instead and are checked separately.
        Screens.assertPlays(LiveChannel.class.getName(), "URL2", url, started);
    }

    @Test
    public void tapOnRowPlaysItsFixedUrl() throws Exception {
        // Positions are zero-based. tapRow scrolls first, so rows past the first screenful can be
        // tapped.
        assertPlays("http://mbnhls-lh.akamaihd.net/i/MBN_1@118619/master.m3u8",
                tapRow(R.id.arabic, R.id.recyclerview9, 0));
        assertPlays("http://ns8.indexforce.com:1935/ann/ann/playlist.m3u8",
                tapRow(R.id.arabic, R.id.recyclerview9, 3));
        assertPlays("https://weblive.goonj.pk/khybernewsweb_480p//index.m3u8",
                tapRow(R.id.news, R.id.recyclerview1, 7));
        assertPlays("http://dmivll.mangomolo.com/dubaisports/smil:dubaisports.smil/playlist.m3u8",
                tapRow(R.id.sports, R.id.recyclerview4, 6));
        assertPlays("https://weblive.goonj.pk/ptvhomeweb_480p//index.m3u8",
                tapRow(R.id.entertainment, R.id.recyclerview3, 2));
        assertPlays("http://z5ams.akamaized.net/livingfoodz/tracks-v1a1/index.m3u8",
                tapRow(R.id.hd_channels, R.id.recyclerview7, 6));
        assertPlays("https://z5ams.akamaized.net/pogo/tracks-v1a1/index.m3u8",
                tapRow(R.id.indian, R.id.recyclerview5, 1));
        assertPlays("https://weblive.goonj.pk/madnitvweb_720p//index.m3u8",
                tapRow(R.id.islamic, R.id.recyclerview2, 5));
        assertPlays("http://z5ams.akamaized.net/ddbangla/tracks-v1a1/index.m3u8",
                tapRow(R.id.bangladesh, R.id.recyclerview6, 3));
        assertPlays("https://etv-bangla-news.akamaized.net/i/etv_bangla_news_live_1@2289/index_5_av-p.m3u8",
                tapRow(R.id.bangladesh, R.id.recyclerview6, 0));
    }

    @Test
    public void hqChannelsPlayInLiveChannelWeb() throws Exception {
        Screens.assertPlays(LiveChannelWeb.class.getName(), "URL3", "http://125.17.129.12/PLTV/88888888/224/3221225803/04.m3u8?icpid=88888888&from=1&hms_devid=23",
                tapRow(R.id.hq_channels, R.id.recyclerview8, 1));
    }

    @Test
    public void tapBetweenRowsStartsNothing() throws Exception {
        Activity screen = Screens.openFromMain(R.id.arabic);
        RecyclerView list = screen.findViewById(R.id.recyclerview9);
        Screens.layOut(list);
        View first = list.getChildAt(0);
        // The point is centred horizontally and 2 pixels below the first row's bottom edge. The
        // test expects it to fall outside every row, so the screen's listener finds no child and
        // starts nothing.
        Screens.tap(list, first.getLeft() + first.getWidth() / 2f, first.getBottom() + 2);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
