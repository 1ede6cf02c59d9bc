/*
 * Checks bookmarking a playing section and the favourites screen that lists bookmarks. listen
 * downloads a chapter, taps a section and lets the player run. openBookmark and bookmark drive the
 * dialog, idling the main looper after each tap so the dialog fragment is shown or gone. stored
 * reads the Tree row straight from the database to confirm what Yes or No wrote. Later checks
 * rebuild the chapter list and require the section index to stay tied to the chapter on the player
 * panel.
 */
package ir.cylenex.avalinsafireahlebeyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talleria.initMedia;

import ir.cylenex.avalinsafireahlebeyt.data.SafirDB;
import ir.cylenex.avalinsafireahlebeyt.favourite.FavoriteFragment;
import ir.cylenex.avalinsafireahlebeyt.favourite.FavouriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends RunningApp {
    /** Plays a chapter from one of its sections for some seconds, as a user would. */
    private void listen(int chapter, int section, int seconds) throws Exception {
        AppHost.download(chapters, chapter);
        AppHost.section(chapters, chapter, section).performClick();
        // Half a second is added beyond the whole seconds so the position has passed the last one
        // before any check. For example, 10 seconds plays 10500 ms.
        AppHost.play(Duration.ofMillis(seconds * 1000L + 500));
    }

    private String panel(int id) {
        return text(activity.findViewById(android.R.id.content), id);
    }

    /** Taps the panel's bookmark button and returns the dialog's view. */
    private View openBookmark() {
        activity.findViewById(R.id.bookmark).performClick();
        // The dialog is a fragment shown through a transaction, so it exists only after the main
        // looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        return shownBookmark();
    }

    /** The view of the bookmark dialog on screen, or null. */
    private View shownBookmark() {
        // Only a FavoriteFragment whose dialog is showing counts, so a dismissed one that is still
        // attached yields null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoriteFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return fragment.getView();
            }
        }
        return null;
    }

    private void bookmark(String title) {
        View dialog = openBookmark();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(title);
        dialog.findViewById(R.id.yes_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** IsFavourite and FavouriteTitle of a Tree row, read from the app's database. */
    private String stored(int id) {
        // Queries one row by ID. moveToFirst is not checked, so an ID with no row makes getInt
        // throw.
        try (Cursor row = SafirDB.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT IsFavourite, FavouriteTitle FROM Tree WHERE ID = ?", new Object[]{id})) {
            row.moveToFirst();
            // A null title concatenates as the word null, which is how an untouched row reads ("0
            // null").
            return row.getInt(0) + " " + row.getString(1);
        }
    }

    @Test
    public void theBookmarkDialogShowsThePlaceAndYesStoresTheTitleAndTime() throws Exception {
        listen(0, 1, 10);
        View dialog = openBookmark();
        assertEquals("Chapter 1", text(dialog, R.id.title));
        assertEquals("Chapter 1, section 2", text(dialog, R.id.sub_title));
        // 01:40 is the label TimeCreator gives for 100 seconds, the number Yes stores in
        // IsFavourite below.
        assertEquals("01:40", text(dialog, R.id.time));

        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Here");
        dialog.findViewById(R.id.yes_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownBookmark());
        // Row 14 gets the number 100 in IsFavourite, not a plain flag, together with the typed
        // title.
        assertEquals("100 Here", stored(14));
    }

    @Test
    public void noStoresNothingAndAnEmptyTitleIsStoredAsTyped() throws Exception {
        listen(0, 2, 5);
        View dialog = openBookmark();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Not this");
        dialog.findViewById(R.id.no_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownBookmark());
        // No leaves row 15 untouched, even though a title had been typed.
        assertEquals("0 null", stored(15));

        bookmark("");
        // An empty title is stored as an empty string, not null, and IsFavourite becomes 185.
        assertEquals("185 ", stored(15));
    }

    @Test
    public void theSectionIndexBelongsToTheChapterOnThePanel() throws Exception {
        AppHost.download(chapters, 0);
        listen(1, 3, 1);
        AppHost.downloader(chapters, 0).performClick();
        // started holds the source the host player began last, here a WAV whose header gives
        // 270000 ms.
        assertEquals("wav:270000", HostMediaPlayer.started);
        assertEquals("Chapter 1", panel(R.id.titleMd));

        AppHost.row(chapters, 0).performClick();
        AppHost.section(chapters, 1, 3).performClick();
        AppHost.play(Duration.ofSeconds(1));
        AppHost.section(chapters, 0, 0).performClick();
        AppHost.play(Duration.ofMillis(5500));
        assertEquals("wav:270000", HostMediaPlayer.started);
        // getCurrentTime gives whole seconds, so 5.5 seconds of play from the chapter's first
        // section reads as 5.
        assertEquals(5, initMedia.mediyaPlayer.getCurrentTime());
        assertEquals("Chapter 1", panel(R.id.titleMd));
        assertEquals("Chapter 1, section 1", panel(R.id.titleMd2));

        AppHost.section(chapters, 1, 3).performClick();
        AppHost.play(Duration.ofSeconds(1));
        // After a tap on chapter 2's fourth section, the panel still names Chapter 1. The dialog
        // must then give a section of that chapter, not index 3 carried over.
        activity.findViewById(R.id.icon_skip_previous).performClick();
        assertEquals("Chapter 1", panel(R.id.titleMd));
        View dialog = openBookmark();
        assertEquals("Chapter 1", text(dialog, R.id.title));
        assertEquals("Chapter 1, section 1", text(dialog, R.id.sub_title));
        dialog.findViewById(R.id.no_btn).performClick();

        // A stored bookmark rebuilds the list, which selects its first row again.
        AppHost.section(chapters, 1, 3).performClick();
        AppHost.play(Duration.ofSeconds(1));
        RecyclerView.Adapter<?> shown = chapters.getAdapter();
        bookmark("fourth");
        // Waits for a new adapter and for the first row's three sections to be shown again, since
        // the rebuild lands after the tap.
        AppHost.runUntil(() -> chapters.getAdapter() != shown && sectionsShown(0) == 3);
        dialog = openBookmark();
        assertEquals("Chapter 1, section 1", text(dialog, R.id.sub_title));
        dialog.findViewById(R.id.no_btn).performClick();

        AppHost.section(chapters, 1, 3).performClick();
        AppHost.play(Duration.ofSeconds(1));
        // The main screen is only paused and stopped, so it can be restarted and resumed below, as
        // when returning from the favourites screen.
        screen.pause().stop();
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.favourite_recyclerview);
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == 1);
        AppHost.row(list, 0).findViewById(R.id.delete_btn).performClick();
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == 0);
        favourites.finish();
        RecyclerView.Adapter<?> before = chapters.getAdapter();
        // Returning after a delete rebuilds the list as well, and the section index must still
        // belong to Chapter 1.
        screen.restart().resume();
        AppHost.runUntil(() -> chapters.getAdapter() != before && sectionsShown(0) == 3);
        assertEquals("Chapter 1, section 1", text(openBookmark(), R.id.sub_title));
    }

    /** How many sections a chapter's row lists, once the screen has laid it out. */
    private int sectionsShown(int chapter) {
        RecyclerView sections = AppHost.row(chapters, chapter).findViewById(R.id.frag_home_open_item_recycler);
        return sections.getAdapter().getItemCount();
    }

    @Test
    public void theFavouritesScreenListsTheBookmarksAndDeletesOne() throws Exception {
        listen(0, 1, 10);
        bookmark("first");
        listen(1, 2, 30);
        bookmark("second");

        // The action_settings menu item is the one that opens FavouriteActivity.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavouriteActivity.class.getName(), started.getComponent().getClassName());
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class, started).setup().get();
        RecyclerView list = favourites.findViewById(R.id.favourite_recyclerview);
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("first", "second"), AppHost.rowTexts(list, R.id.favourite_title));
        assertEquals(Arrays.asList("Chapter 1", "Chapter 2"), AppHost.rowTexts(list, R.id.title));
        assertEquals(Arrays.asList("Chapter 1, section 2", "Chapter 2, section 3"), AppHost.rowTexts(list, R.id.sub_title));
        // Rows keep the order the bookmarks were made in, each with the chapter, section and time
        // label its dialog showed.
        assertEquals(Arrays.asList("01:40", "03:00"), AppHost.rowTexts(list, R.id.time));

        AppHost.row(list, 0).findViewById(R.id.delete_btn).performClick();
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("second"), AppHost.rowTexts(list, R.id.favourite_title));

        shadowOf(favourites).clickMenuItem(android.R.id.home);
        assertTrue(favourites.isFinishing());
    }
}
