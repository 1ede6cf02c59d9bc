/*
 * Drives a chapter row's download button end to end: a tap enqueues a request with the host
 * DownloadManager, AppHost reports progress and completes the fetch, and each test checks the
 * button's status, icon and progress ring as those steps land. activity, chapters, server and
 * screen come from RunningApp. A relaunch replaces activity and chapters, so views must be looked
 * up again afterwards.
 */
package ir.cylenex.avalinsafireahlebeyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;

import com.talleria.ControlStatuse;
import com.talleria.DownloadProgressView;
import com.talleria.SharedPreference;
import com.talleria.initMedia;

import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends RunningApp {
    /**
     * Looks the button up from the current chapters list on each call, so it follows a relaunch.
     */
    private DownloadProgressView downloader(int position) {
        return AppHost.downloader(chapters, position);
    }

    @Test
    public void tappingTheDownloaderFetchesTheTrackAndTheRowBecomesReadyToPlay() throws Exception {
        DownloadProgressView downloader = downloader(0);
        // A file that has never been fetched starts in isCancel.
        assertEquals(ControlStatuse.isCancel, downloader.getDlStatus());
        downloader.performClick();

        long id = AppHost.lastDownload();
        assertEquals(server.url() + "/AS-AP-01.mp3", AppHost.request(id).getUri().toString());
        File stored = new File(activity.getExternalFilesDir(null), "AS-AP-01.mp3");
        // The request's destination is the file that is checked for once the download finishes.
        assertEquals(stored, new File(AppHost.request(id).getDestination().getPath()));
        assertEquals(ControlStatuse.isDownloading, downloader.getDlStatus());
        assertEquals(com.talleria.R.drawable.ic_clear_selected, AppHost.icon(downloader));

        // Before the size is known the share done is 0.
        assertEquals(0f, initMedia.downloadFileTask.getProgressDownloading(id), 0f);
        // A total of -1 means the size is unknown, so the share stays 0.
        AppHost.progress(id, 4096, -1);
        assertEquals(0f, initMedia.downloadFileTask.getProgressDownloading(id), 0f);
        // 27011 × 4 = 108044, so the ring must reach exactly 0.25. runUntil is needed because the
        // ring changes after this call returns.
        AppHost.progress(id, 27011, 108044);
        AppHost.runUntil(() -> AppHost.ring(downloader).getProgress() == 0.25f);

        // Scrolled away and back while the download runs, the row still follows it.
        AppHost.row(chapters, 11);
        assertFalse(downloader.isAttachedToWindow());
        // The same view object is watched to the end, so it must be updated once row 0 is shown
        // again.
        AppHost.row(chapters, 0);
        AppHost.fetch(id);
        AppHost.runUntil(() -> downloader.getDlStatus() == ControlStatuse.isStop);
        assertTrue(stored.isFile());
        assertEquals(com.talleria.R.drawable.play_selected, AppHost.icon(downloader));
    }

    @Test
    public void tappingAgainWhileDownloadingCancelsIt() {
        DownloadProgressView downloader = downloader(0);
        downloader.performClick();
        long id = AppHost.lastDownload();
        downloader.performClick();

        // The second tap removes the request and the download id stored under the file name, which
        // then reads back as the default -1.
        assertEquals(ControlStatuse.isCancel, downloader.getDlStatus());
        assertEquals(com.talleria.R.drawable.ic_download_selected, AppHost.icon(downloader));
        assertNull(AppHost.request(id));
        assertEquals(-1, new SharedPreference(activity).getLongFromShredPrefrence("AS-AP-01.mp3"));
    }

    @Test
    public void aTrackTheServerLacksShowsTheStatusAndCancels() throws Exception {
        DownloadProgressView downloader = downloader(3);
        downloader.performClick();
        AppHost.fetch(AppHost.lastDownload());

        // The download's status is checked five seconds after it starts.
        AppHost.runUntil(() -> downloader.getDlStatus() == ControlStatuse.isCancel);
        // This is the same text the status table in HelpersTest gives for reason 404.
        assertTrue(ShadowToast.showedToast("ادرس وب معتبر نیست ."));
    }

    private int completeReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size();
    }

    @Test
    public void aDownloadStillPendingIsPickedUpWhenTheScreenOpensAgain() throws Exception {
        // Counted before the tap, so receivers the app registers app-wide are not taken for the
        // row's own.
        int appWide = completeReceivers();
        downloader(0).performClick();
        long id = AppHost.lastDownload();

        screen.pause().stop().destroy();
        // The closed screen's row no longer waits for the download.
        assertEquals(appWide, completeReceivers());
        activity = AppHost.<MainActivity>launch().get();
        chapters = AppHost.chapters(activity);
        DownloadProgressView downloader = downloader(0);
        // The new screen's row takes isDownloading from the state stored for the file.
        assertEquals(ControlStatuse.isDownloading, downloader.getDlStatus());

        AppHost.fetch(id);
        // Completing the old id must still reach the new row, so the relaunched screen picks up
        // the pending download.
        AppHost.runUntil(() -> downloader.getDlStatus() == ControlStatuse.isStop);
    }
}
