/*
 * Drives AudioBroadcastReceiver the way notification buttons do: by starting it as a service with
 * an action intent. Each test checks the effect on the chapter row's DownloadProgressView, on the
 * player shared through initMedia, or on Global. The playback tests first download and start a
 * chapter through AppHost, so the actions have a track to work on. The stop test needs no track
 * and works on Global alone.
 */
package ir.cylenex.avalinsafireahlebeyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talleria.ControlStatuse;
import com.talleria.DownloadProgressView;
import com.talleria.initMedia;

import ir.cylenex.avalinsafireahlebeyt.utility.AudioBroadcastReceiver;
import ir.cylenex.avalinsafireahlebeyt.utility.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest extends RunningApp {
    /** What the system does with a notification button's intent: starts the service with it. */
    private void action(String action) {
        // Each call builds a fresh service; create then startCommand with flags 0 and start id 1
        // delivers the intent to onStartCommand, and idle runs whatever that posts to the main
        // looper.
        Robolectric.buildService(AudioBroadcastReceiver.class, new Intent(action)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playPausesAndResumesThroughThePanelButtonAndTheTimeActionsMoveThirtySeconds() throws Exception {
        DownloadProgressView downloader = AppHost.download(chapters, 0);
        downloader.performClick();
        // ACTION_PLAY toggles: on a playing row it pauses, and the next one resumes.
        action(AudioBroadcastReceiver.ACTION_PLAY);
        assertEquals(ControlStatuse.isPause, downloader.getDlStatus());
        action(AudioBroadcastReceiver.ACTION_PLAY);
        assertEquals(ControlStatuse.isPlaying, downloader.getDlStatus());

        AppHost.play(Duration.ofSeconds(40));
        // The time actions move by 30 s: from 40 s forward gives 70, and backward returns to 40.
        action(AudioBroadcastReceiver.ACTION_FAST_FORWARD);
        assertEquals(70, initMedia.mediyaPlayer.getCurrentTime());
        action(AudioBroadcastReceiver.ACTION__FAST_BACKWARD);
        assertEquals(40, initMedia.mediyaPlayer.getCurrentTime());
    }

    @Test
    public void nextAndPreviousStopThePlayer() throws Exception {
        DownloadProgressView first = AppHost.download(chapters, 0);
        DownloadProgressView second = AppHost.download(chapters, 1);
        first.performClick();
        action(AudioBroadcastReceiver.ACTION_NEXT);
        // HostMediaPlayer.lastIsPlaying reports the most recently made player; ACTION_NEXT leaves
        // it stopped, and so does ACTION_PREVIOUS after the second row starts a new one.
        assertFalse(HostMediaPlayer.lastIsPlaying());

        second.performClick();
        assertTrue(HostMediaPlayer.lastIsPlaying());
        action(AudioBroadcastReceiver.ACTION_PREVIOUS);
        assertFalse(HostMediaPlayer.lastIsPlaying());
    }

    @Test
    public void stopClearsTheNotificationsItem() {
        // Any item id works here; ACTION_STOP must reset it to -1.
        Global.notification_seasonItemID = 3;
        action(AudioBroadcastReceiver.ACTION_STOP);
        assertEquals(-1, Global.notification_seasonItemID);
    }
}
