/*
 * Tests a pager page's play button against a local HTTP server. A missing audio file is
 * downloaded, saved under FileUtils.getAppDataDir() and played. Being offline, or a failed
 * download, leaves nothing saved and nothing playing. Each test records the paths the server was
 * asked for and every MediaPlayer created, so it can count requests and check player states.
 */
package com.melvolio.namaj_suddho_uccharon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;

import com.melvolio.utils.FileUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The audio server's host name reaches this machine through src/test/resources/hosts; this
 * server answers on its port with "present.mp3" and a 404 for anything else.
 */
public class AudioTest extends AppTest {

    /**
     * Five bytes are enough to compare the saved file byte for byte with what was served.
     */
    private static final byte[] AUDIO = {1, 2, 3, 4, 5};
    private final List<String> requests = new ArrayList<>();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Binds port 80 so that requests for the mapped audio host reach this server; a backlog of
        // 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            boolean found = exchange.getRequestURI().getPath().equals("/dua/present.mp3");
            // A length of -1 tells HttpServer that the 404 has no body. The path was recorded
            // first, so failed fetches are counted too.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? AUDIO.length : -1);
            if (found) {
                exchange.getResponseBody().write(AUDIO);
            }
            exchange.close();
        });
        server.start();
        // Runs AsyncTask background work directly on the calling thread, so the download needs no
        // background thread; its result is delivered on the main looper, which idle() runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Collects the shadow of every MediaPlayer the app creates, so the tests can count the
        // players and read their states.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void playDownloadsMissingAudioThenRestylesButtonAndPlaysIt() throws Exception {
        MainActivity activity = start();
        Button play = page(showItems(activity, dua("1", "audio", "دعاء", "", "present")), "audio").findViewById(R.id.pager_play);
        // Before any download the button shows the download label, since the file is not yet on
        // disk.
        assertEquals(activity.getString(R.string.downloadbutton), play.getText().toString());

        play.performClick();
        String path = FileUtils.getAppDataDir() + "present.mp3";
        // ShadowMediaPlayer plays only data sources it has media info for, here 1000 ms long with
        // no preparation delay. The info is registered before idle(), which is where the playing
        // after the download takes place.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        idle();

        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(AUDIO, Files.readAllBytes(new File(path).toPath()));
        assertEquals("Play", play.getText().toString());
        // After the download the button's background is a ColorDrawable in the play colour.
        assertEquals(activity.getColor(R.color.playbutton), ((ColorDrawable) play.getBackground()).getColor());
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(path), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Exactly one player means that none was created before the file existed.
        assertEquals(1, players.size());
        // The progress dialog shown during the download has been dismissed.
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    @Test
    public void playOfflineSaysSoAndAFailedDownloadPlaysNothing() {
        MainActivity activity = start();
        Button play = page(showItems(activity, dua("1", "audio", "دعاء", "", "absent")), "audio").findViewById(R.id.pager_play);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Clearing the active network and both the Wi-Fi and mobile entries makes every
        // connectivity check the app might use report being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        play.performClick();
        idle();
        assertEquals("Network Connection Disabled. Please Check Your Connection.", ShadowToast.getTextOfLatestToast());
        // The offline check stops the click before any request is sent or any player is created.
        assertEquals(0, requests.size());
        assertEquals(0, players.size());

        // A connected Wi-Fi network lets the second click reach the server, which answers 404 for
        // absent.mp3.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        play.performClick();
        idle();
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests.size());
        // The 404 leaves no file, so the button keeps its download label.
        assertFalse(new File(FileUtils.getAppDataDir() + "absent.mp3").exists());
        assertEquals(activity.getString(R.string.downloadbutton), play.getText().toString());
        // Covers every player created so far and requires that none of them has started.
        for (ShadowMediaPlayer player : players) {
            assertNotEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
    }
}
