/*
 * Checks the sliding panel of MainActivity: the skip buttons, the seek bar and its time labels,
 * the speed spinner, the expand and collapse moves, and stepping through the chapters. Most tests
 * first play chapter one through playChapterOne, and AppHost.play advances playback time. Panel
 * state waits go through settle, which is static so MainScreenTest can wait on the same panel
 * states. Times on the labels are whole seconds shown as mm:ss.
 */
package ir.cylenex.avalinsafireahlebeyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.talleria.initMedia;

import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PanelTest extends RunningApp {
    /**
     * Downloads row 0, taps it to start playing, then drains the looper so the panel's posted
     * updates are applied.
     */
    private void playChapterOne() throws Exception {
        AppHost.download(chapters, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theSkipButtonsMoveFifteenSeconds() throws Exception {
        playChapterOne();
        AppHost.play(Duration.ofSeconds(30));
        activity.findViewById(R.id.forwardimageMd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The skip buttons move by 15 s: 30 + 15 = 45, and back again to 30.
        assertEquals(45, initMedia.mediyaPlayer.getCurrentTime());
        activity.findViewById(R.id.backwardimageMd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, initMedia.mediyaPlayer.getCurrentTime());
    }

    @Test
    public void theLabelsFollowTheSeekBarThumbAndReleaseSeeks() throws Exception {
        playChapterOne();
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        // The listener is taken from the shadow so the test can call it as a user drag would:
        // onProgressChanged with fromUser true updates both labels (120 s gives "02:00"), and only
        // onStopTrackingTouch seeks the player.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();

        seekBar.setProgress(120);
        listener.onProgressChanged(seekBar, 120, true);
        assertEquals("02:00", text(R.id.currentTimeTop));
        assertEquals("02:00", text(R.id.currentTimeMd));
        listener.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120, initMedia.mediyaPlayer.getCurrentTime());
    }

    @Test
    public void theLabelsAndTheSectionTitleFollowPlayback() throws Exception {
        playChapterOne();
        // The seek bar's max is the track length in seconds: chapter one's 270000 ms track gives
        // 270, shown as "04:30".
        assertEquals(270, ((SeekBar) activity.findViewById(R.id.seekbar)).getMax());
        assertEquals("04:30", text(R.id.totalTimeMd));
        // After 100.5 s of playback, progress is truncated to 100, shown as "01:40". Chapter one's
        // second section starts at 90 s, so 100 s falls in it and the second title reads "section
        // 2".
        AppHost.play(Duration.ofMillis(100_500));

        assertEquals(100, ((SeekBar) activity.findViewById(R.id.seekbar)).getProgress());
        assertEquals("01:40", text(R.id.currentTimeTop));
        assertEquals("01:40", text(R.id.currentTimeMd));
        assertEquals("Chapter 1", text(R.id.titleMd));
        assertEquals("Chapter 1, section 2", text(R.id.titleMd2));

        // A closed screen no longer follows playback.
        SeekBar closed = activity.findViewById(R.id.seekbar);
        screen.pause().stop().destroy();
        AppHost.play(Duration.ofSeconds(5));
        assertEquals(100, closed.getProgress());
    }

    @Test
    public void theSpeedSpinnerSetsThePlayersSpeed() throws Exception {
        playChapterOne();
        Spinner speeds = activity.findViewById(R.id.spinner);
        // Spinner position 3 maps to speed 1.7 and position 0 to 0.7; the zero delta demands an
        // exact float match.
        speeds.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.7f, HostMediaPlayer.playbackParams.getSpeed(), 0f);
        speeds.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.7f, HostMediaPlayer.playbackParams.getSpeed(), 0f);
    }

    static void settle(SlidingUpPanelLayout panel, SlidingUpPanelLayout.PanelState state) {
        // AppHost.settle polls until the panel reports the wanted state.
        AppHost.settle(panel, () -> panel.getPanelState() == state);
    }

    @Test
    public void expandingMovesTheControlsDownAndATapOnTheFadedAreaCollapses() {
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);
        View controls = activity.findViewById(R.id.mediyaPanel);
        // The shared controls (mediyaPanel) move between topPaneRL and bottomPaneRL with the
        // panel's state; expanded also shows the book image, hides the top time and shows the
        // collapse icon.
        panel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        settle(panel, SlidingUpPanelLayout.PanelState.EXPANDED);

        assertSame(activity.findViewById(R.id.bottomPaneRL), controls.getParent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bookImageMd).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.timeTop).getVisibility());
        assertEquals(R.drawable.icons_collaps,
                AppHost.shown(activity.findViewById(R.id.collapsMedia)));

        // A down and an up at (10, 10), 50 ms apart, make a tap on the faded area above the
        // expanded panel, which must collapse it and move the controls back to the top.
        long now = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        settle(panel, SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertSame(activity.findViewById(R.id.topPaneRL), controls.getParent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.timeTop).getVisibility());
        assertTrue(activity.findViewById(R.id.bookImageMd).getVisibility() == View.GONE);
    }

    @Test
    public void nextAndPreviousWalkTheChaptersToBothEnds() throws Exception {
        // Downloading row 1 selects chapter 2 (index 1); the first previous click goes to index 0,
        // the second leaves it there at the start, where the button shows its disabled icon.
        AppHost.download(chapters, 1); // selects chapter 2
        View next = activity.findViewById(R.id.icon_skip_next);
        View previous = activity.findViewById(R.id.icon_skip_previous);
        previous.performClick();
        previous.performClick();
        assertEquals(0, MainActivity.selectedListId);
        assertEquals(R.drawable.icon_skip_previous_disable,
                AppHost.shown(previous));

        // Next from index 0 goes to chapter 2, whose 300000 ms track gives "05:00".
        next.performClick();
        assertEquals("Chapter 2", text(R.id.titleMd));
        assertEquals("05:00", text(R.id.totalTimeMd));
        // The panel reads the length of the chapter's stored track, put back in order.
        assertEquals("wav:300000", HostMediaPlayer.lastSource);
        // From index 1, ten clicks reach the last chapter at index 11; the eleventh leaves it
        // there, with the next button disabled.
        for (int i = 0; i < 11; i++) {
            next.performClick();
        }
        assertEquals(11, MainActivity.selectedListId);
        assertEquals("Chapter 12", text(R.id.titleMd));
        assertEquals(R.drawable.icon_skip_next_disable,
                AppHost.shown(next));

        previous.performClick();
        assertEquals("Chapter 11", text(R.id.titleMd));
        // lastSource is cleared so the check below proves a track was loaded again: from index 10,
        // nine previous clicks land on index 1, chapter 2, whose track is wav:300000.
        HostMediaPlayer.lastSource = null;
        for (int i = 0; i < 9; i++) {
            previous.performClick();
        }
        assertEquals("wav:300000", HostMediaPlayer.lastSource);
    }
}
