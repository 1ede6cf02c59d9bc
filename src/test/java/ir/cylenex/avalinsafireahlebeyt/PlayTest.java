/*
 * Covers what tapping a chapter row, the panel's play button or a section does to the row's
 * DownloadProgressView status and icons and to the shared player in initMedia. It also covers a
 * playback error and taps made before any track exists. HostMediaPlayer records the started source
 * as "wav:" plus the length in milliseconds, which tells which chapter played. panelIcon reads the
 * icon inside the panel button, so row and panel can be compared.
 */
package ir.cylenex.avalinsafireahlebeyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.talleria.ControlStatuse;
import com.talleria.DownloadProgressView;
import com.talleria.initMedia;

import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayTest extends RunningApp {
    /**
     * Reads the drawable shown by progressImage2 inside the panel's mediaMd button.
     */
    static int panelIcon(MainActivity activity) {
        return AppHost.shown(activity.findViewById(R.id.mediaMd).findViewById(com.talleria.R.id.progressImage2));
    }

    @Test
    public void tappingAReadyRowPlaysItsDecodedTrackThenPausesAndResumes() throws Exception {
        DownloadProgressView downloader = AppHost.download(chapters, 0);
        downloader.performClick();

        assertEquals(ControlStatuse.isPlaying, downloader.getDlStatus());
        // Chapter one's track is 270000 ms long, which identifies it as the one started.
        assertEquals("wav:270000", HostMediaPlayer.started);
        assertTrue(initMedia.mediyaPlayer.mediaIsPlaying());
        assertEquals(com.talleria.R.drawable.ic_puase_selected, AppHost.icon(downloader));
        assertEquals(com.talleria.R.drawable.ic_puase, panelIcon(activity));

        // Five seconds pass while playing and five while paused; after resuming, the time is still
        // 5, so paused time does not advance.
        AppHost.play(Duration.ofSeconds(5));
        downloader.performClick();
        assertEquals(ControlStatuse.isPause, downloader.getDlStatus());
        assertFalse(initMedia.mediyaPlayer.mediaIsPlaying());
        AppHost.play(Duration.ofSeconds(5));
        downloader.performClick();
        assertTrue(initMedia.mediyaPlayer.mediaIsPlaying());
        assertEquals(5, initMedia.mediyaPlayer.getCurrentTime());
    }

    @Test
    public void tappingAnotherReadyRowPausesTheFirstAndPlaysItsOwnTrack() throws Exception {
        DownloadProgressView first = AppHost.download(chapters, 0);
        DownloadProgressView second = AppHost.download(chapters, 1);
        first.performClick();
        second.performClick();

        // Starting the second row pauses the first and swaps its icon to play_unselected, while
        // the second plays its own 300000 ms track.
        assertEquals(ControlStatuse.isPause, first.getDlStatus());
        assertEquals(com.talleria.R.drawable.play_unselected, AppHost.icon(first));
        assertEquals(ControlStatuse.isPlaying, second.getDlStatus());
        assertEquals("wav:300000", HostMediaPlayer.started);
    }

    @Test
    public void thePanelButtonDoesWhatTheSelectedRowDoes() throws Exception {
        DownloadProgressView downloader = AppHost.download(chapters, 0);
        downloader.performClick();
        View panelButton = activity.findViewById(R.id.mediaMd);

        // The panel button toggles the selected row and updates its own icon to match: play when
        // paused, pause when playing.
        panelButton.performClick();
        assertEquals(ControlStatuse.isPause, downloader.getDlStatus());
        assertEquals(com.talleria.R.drawable.play, panelIcon(activity));
        panelButton.performClick();
        assertEquals(ControlStatuse.isPlaying, downloader.getDlStatus());
        assertEquals(com.talleria.R.drawable.ic_puase, panelIcon(activity));
    }

    @Test
    public void tappingASectionPlaysItsChapterFromTheSectionStart() throws Exception {
        AppHost.download(chapters, 0);
        // Section index 1 of chapter one starts at 90 s; idle lets the posted start run.
        AppHost.section(chapters, 0, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(initMedia.mediyaPlayer.mediaIsPlaying());
        assertEquals("wav:270000", HostMediaPlayer.started);
        assertEquals(90, initMedia.mediyaPlayer.getCurrentTime());
        // The tap set the row up again on the layout it already has.
        assertEquals(1, AppHost.downloader(chapters, 0).getChildCount());
    }

    @Test
    public void aPlaybackErrorDropsTheTrackAndTheRowStillAnswers() throws Exception {
        DownloadProgressView downloader = AppHost.download(chapters, 0);
        downloader.performClick();
        // failStarted makes the started player report an error; the row still pauses, the forward
        // button must not crash with no track, and the next tap leaves the row cancelled.
        HostMediaPlayer.failStarted();

        downloader.performClick();
        assertEquals(ControlStatuse.isPause, downloader.getDlStatus());
        activity.findViewById(R.id.forwardimageMd).performClick();
        downloader.performClick();
        assertEquals(ControlStatuse.isCancel, downloader.getDlStatus());
    }

    @Test
    public void tappingASectionWhileItsChapterDownloadsOnlyAsksToWait() {
        // The row tap starts a download; a section tap during it shows only the wait toast and
        // starts nothing, and the final tap cancels the download.
        AppHost.downloader(chapters, 0).performClick();
        AppHost.section(chapters, 0, 1).performClick();

        assertTrue(ShadowToast.showedToast("لطفا برای تکمیل دانلود فایل صبور باشید...!"));
        assertNull(HostMediaPlayer.started);
        AppHost.downloader(chapters, 0).performClick(); // cancels, so that its timers stop
    }

    @Test
    public void aSeekOrASectionTapWithNoTrackLeavesTheAppRunning() {
        // With nothing downloaded, a drag and release of the seek bar plus a second of playback
        // start no track.
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        seekBar.setProgress(120);
        listener.onProgressChanged(seekBar, 120, true);
        listener.onStopTrackingTouch(seekBar);
        AppHost.play(Duration.ofSeconds(1));
        assertNull(HostMediaPlayer.started);

        // A section tap with no track starts its chapter's download, shown as isDownloading, but
        // still plays nothing until the download ends.
        AppHost.section(chapters, 0, 1).performClick();
        AppHost.play(Duration.ofSeconds(1));
        assertEquals(ControlStatuse.isDownloading, AppHost.downloader(chapters, 0).getDlStatus());
        assertNull(HostMediaPlayer.started);
        AppHost.downloader(chapters, 0).performClick(); // cancels, so that its timers stop
    }
}
