/*
 * Robolectric tests for rows whose stream URL is looked up by key when tapped, not fixed in the
 * code. Before each test a JSON object mapping keys to loopback URLs is written to a temporary
 * file. Its path goes into the firebase.database.file system property, which is cleared after the
 * test. A tap must show a progress dialog and start nothing until the main looper runs. After
 * that, the dialog must be dismissed and the player started with the value stored under the row's
 * key.
 */
package velvavex.livetvnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Rows whose stream URL is read from the Realtime Database, here a JSON file this test writes. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseChannelsTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so every test
     * starts from the same database contents.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void writeDatabase() throws Exception {
        File database = folder.newFile("database.json");
        String json = "{\"PtvSports\": \"http://127.0.0.1/ptv-sports.m3u8\","
                + " \"GEOSUPERONE\": \"http://127.0.0.1/geo-super.m3u8\","
                + " \"ARYNEWS\": \"http://127.0.0.1/ary-news.m3u8\","
                + " \"HumTV\": \"http://127.0.0.1/hum.m3u8\","
                + " \"NatGeoWildONE\": \"http://127.0.0.1/nat-geo-wild.m3u8\","
                + " \"MakkahLive\": \"http://127.0.0.1/makkah.m3u8\","
                + " \"GNN\": \"http://127.0.0.1/gnn.m3u8\"}";
        Files.write(database.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The property names the file that serves as the database for these reads. System
        // properties are global to the JVM, which is why forgetDatabase clears it.
        System.setProperty("firebase.database.file", database.getPath());
    }

    @After
    public void forgetDatabase() {
        // Clearing the property keeps a path into the deleted folder from reaching later tests in
        // the same JVM.
        System.clearProperty("firebase.database.file");
    }

    /** Taps the row, checks the wait dialog, lets the read arrive and returns what was started. */
    private static IntentForResult tapAndRead(int button, int list, int row) throws Exception {
        Activity screen = Screens.openFromMain(button);
        Screens.tapRow(screen.findViewById(list), row);
        // The latest dialog is the one the tap just opened, and it is expected to be a
        // ProgressDialog.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hold on there!", shadowOf(dialog).getMessage().toString());
        // Nothing has started yet. The read's result is only delivered once the main looper is
        // idled on the next line, and only then may the player start and the dialog close.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void rowPlaysTheUrlStoredUnderItsKey() throws Exception {
        String liveChannel = LiveChannel.class.getName();
        Screens.assertPlays(liveChannel, "URL2", "http://127.0.0.1/ptv-sports.m3u8", tapAndRead(R.id.sports, R.id.recyclerview4, 0));
        Screens.assertPlays(liveChannel, "URL2", "http://127.0.0.1/geo-super.m3u8", tapAndRead(R.id.sports, R.id.recyclerview4, 1));
        Screens.assertPlays(liveChannel, "URL2", "http://127.0.0.1/ary-news.m3u8", tapAndRead(R.id.news, R.id.recyclerview1, 0));
        Screens.assertPlays(liveChannel, "URL2", "http://127.0.0.1/hum.m3u8", tapAndRead(R.id.entertainment, R.id.recyclerview3, 1));
        Screens.assertPlays(liveChannel, "URL2", "http://127.0.0.1/nat-geo-wild.m3u8", tapAndRead(R.id.hd_channels, R.id.recyclerview7, 9));
        Screens.assertPlays(liveChannel, "URL2", "http://127.0.0.1/makkah.m3u8", tapAndRead(R.id.islamic, R.id.recyclerview2, 0));
    }

    @Test
    public void absentKeyPassesNullOn() throws Exception {
        // "RandomSports", the key of Sports row 2, is not in the database.
        Screens.assertPlays(LiveChannel.class.getName(), "URL2", null, tapAndRead(R.id.sports, R.id.recyclerview4, 2));
    }

    @Test
    public void newsGnnPlaysInLiveChannelWeb() throws Exception {
        // Row 20 of News is expected to use the web player and the URL3 extra instead of
        // LiveChannel and URL2.
        Screens.assertPlays(LiveChannelWeb.class.getName(), "URL3", "http://127.0.0.1/gnn.m3u8", tapAndRead(R.id.news, R.id.recyclerview1, 20));
    }

    @Test
    public void aChangedValueStartsThePlayerOnlyForTheNewTap() throws Exception {
        Activity screen = Screens.openFromMain(R.id.entertainment);
        RecyclerView list = screen.findViewById(R.id.recyclerview3);
        File database = new File(System.getProperty("firebase.database.file"));
        // Row 17 of Entertainment reads APLUSONE, which is now the only key in the file.
        Files.write(database.toPath(), "{\"APLUSONE\": \"http://127.0.0.1/a-plus.m3u8\"}".getBytes(StandardCharsets.UTF_8));
        Screens.tapRow(list, 17);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.assertPlays(LiveChannel.class.getName(), "URL2", "http://127.0.0.1/a-plus.m3u8", shadowOf(screen).getNextStartedActivityForResult());
        // The file is rewritten between the two taps, so the second tap must read the new URL. The
        // final assertNull checks that the change did not start the player a second time from the
        // first tap's read.
        Files.write(database.toPath(), "{\"APLUSONE\": \"http://127.0.0.1/a-plus-2.m3u8\"}".getBytes(StandardCharsets.UTF_8));
        Screens.tapRow(list, 17);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.assertPlays(LiveChannel.class.getName(), "URL2", "http://127.0.0.1/a-plus-2.m3u8", shadowOf(screen).getNextStartedActivityForResult());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void dialogIsDismissedWhenTheDatabaseCannotBeRead() throws Exception {
        // The property now points at a file that was never created, so every read fails.
        System.setProperty("firebase.database.file", new File(folder.getRoot(), "missing.json").getPath());
        // Each entry is a button id, a list id and a row position, covering rows on four screens.
        // Each row must have its dialog dismissed after the failed read and must start no
        // activity.
        int[][] rows = {{R.id.islamic, R.id.recyclerview2, 0}, {R.id.hd_channels, R.id.recyclerview7, 9},
                {R.id.news, R.id.recyclerview1, 0}, {R.id.news, R.id.recyclerview1, 20}, {R.id.news, R.id.recyclerview1, 21},
                {R.id.sports, R.id.recyclerview4, 0}, {R.id.sports, R.id.recyclerview4, 1}, {R.id.sports, R.id.recyclerview4, 2},
                {R.id.sports, R.id.recyclerview4, 3}, {R.id.sports, R.id.recyclerview4, 4}, {R.id.sports, R.id.recyclerview4, 13}};
        for (int[] row : rows) {
            Activity screen = Screens.openFromMain(row[0]);
            Screens.tapRow(screen.findViewById(row[1]), row[2]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            // The message names the row and screen, so a failure shows which listener left its
            // dialog open.
            assertFalse("row " + row[2] + " of " + screen.getClass().getSimpleName(), dialog.isShowing());
            assertNull(shadowOf(screen).getNextStartedActivityForResult());
        }
    }
}
