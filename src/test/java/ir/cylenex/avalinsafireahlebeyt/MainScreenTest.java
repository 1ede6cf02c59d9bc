/*
 * Exercises the main screen's drawer items, about dialogs, back-button handling and notification
 * launch on the activity that RunningApp launches before each test. Drawer items are fired through
 * drawerItem, which runs the menu action and drains the main looper so that posted work and
 * fragment transactions finish before anything is asserted. started() then reads the next activity
 * the screen asked to launch. AppHost.installViewer decides which app handles a scheme, so the
 * same item is tried once without and once with the market app. The back tests cover three cases:
 * closing an open drawer, collapsing an expanded panel without asking, and stopping playback and
 * then asking to exit.
 */
package ir.cylenex.avalinsafireahlebeyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.talleria.initMedia;

import ir.cylenex.avalinsafireahlebeyt.dialogsUI.about.AboutFragment;
import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;
import ir.cylenex.avalinsafireahlebeyt.utility.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends RunningApp {
    /**
     * performIdentifierAction with flags 0 runs the item's action as a tap would, and idle() then
     * runs every task queued on the main looper, so a chooser launch or a shown fragment is in
     * place when the caller looks.
     */
    private void drawerItem(int id) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call takes one recorded launch off Robolectric's queue, oldest first, and returns null
     * when nothing was started; a second call does not see the same intent again.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheSubjectAndBodyThroughAChooser() {
        drawerItem(R.id.nav_suggest);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser only wraps the share; the type, subject and body sit on the inner intent
        // carried in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.str_share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.str_share_body), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendCommentOpensTheRatingPageInTheMarketAndSaysSoWhenThereIsNone() {
        // With only a browser handling https, the item starts nothing and shows the
        // connection-failure toast; the null from started() proves no launch was recorded.
        AppHost.installViewer("org.example.browser", "https");
        drawerItem(R.id.nav_send_comment);
        assertNull(started());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.str_connection_fails)));

        // Once the market package handles the "market" scheme, the rating URL is opened and the
        // intent is tied to that package.
        AppHost.installViewer(activity.getString(R.string.str_market_package), "market");
        drawerItem(R.id.nav_send_comment);
        Intent rating = started();
        assertEquals(activity.getString(R.string.str_rating_url), rating.getDataString());
        assertEquals(activity.getString(R.string.str_market_package), rating.getPackage());
    }

    @Test
    public void otherProductsOpensTheMarketCollectionOrElseTheWebPage() {
        // With no market app, the item falls back to the plain web URL and leaves the package
        // unset, so any https viewer may open it.
        AppHost.installViewer("org.example.browser", "https");
        drawerItem(R.id.nav_cafebazaar);
        Intent page = started();
        assertEquals(activity.getString(R.string.str_other_product_url_without), page.getDataString());
        assertNull(page.getPackage());

        // Installing the market package for the "bazaar" scheme switches the item to a collection
        // link bound to that package.
        AppHost.installViewer(activity.getString(R.string.str_market_package), "bazaar");
        drawerItem(R.id.nav_cafebazaar);
        Intent collection = started();
        assertEquals("bazaar", collection.getData().getScheme());
        assertEquals(activity.getString(R.string.str_market_package), collection.getPackage());
    }

    /**
     * The dialog is found by the tag its drawer item shows it under; a null here means the item
     * showed nothing, and callers would then fail on getView().
     */
    private DialogFragment about(int item, String tag) {
        drawerItem(item);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theAboutItemsShowTheirTitleAndTextUntilCancelled() {
        DialogFragment yasin = about(R.id.nav_about_yasin, "yasin");
        assertEquals("موسسه مهر آفرین", ((TextView) yasin.getView().findViewById(R.id.frag_about_title)).getText());
        assertTrue(((TextView) yasin.getView().findViewById(R.id.frag_about_text)).getText().toString()
                .startsWith("مؤسسه فرهنگی هنری مهر آفرین"));
        // Cancel dismisses through a fragment transaction, which only runs when the looper is
        // drained; after that the tag lookup gives null.
        yasin.getView().findViewById(R.id.frag_about_cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("yasin"));

        DialogFragment app = about(R.id.nav_about_app, "app");
        assertEquals("اولین سفیر اردهال", ((TextView) app.getView().findViewById(R.id.frag_about_title)).getText());

        // A rotation shows the same page again.
        screen.recreate();
        // recreate builds a new activity and the fragment manager restores the dialog under the
        // same tag, so lookups must go through screen.get(); the activity field still holds the
        // old instance.
        shadowOf(Looper.getMainLooper()).idle();
        app = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("app");
        assertEquals("اولین سفیر اردهال", ((TextView) app.getView().findViewById(R.id.frag_about_title)).getText());

        // An AboutFragment made with no arguments must still show a dialog, checked through
        // isShowing on the fragment found by its tag.
        AboutFragment.newInstance().show(screen.get().getSupportFragmentManager(), "plain");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("plain")).getDialog().isShowing());
    }

    /**
     * Counts a dialog only when it is the latest one, is still showing and has the custom title
     * view, so a dismissed prompt or a different dialog yields null.
     */
    private Dialog exitDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && dialog.findViewById(R.id.custom_dialog_title) != null ? dialog : null;
    }

    @Test
    public void backStopsPlaybackThenAsksToExitAndYesFinishes() throws Exception {
        // A chapter is downloaded, started and played for 30 s, so the back press has playback to
        // stop; the current time then reads 0.
        AppHost.download(chapters, 0).performClick();
        AppHost.play(Duration.ofSeconds(30));
        activity.onBackPressed();

        assertEquals(0, initMedia.mediyaPlayer.getCurrentTime());
        Dialog dialog = exitDialog();
        // The dialog's context is a wrapper whose base context must be this activity, which shows
        // the prompt was built on the screen itself.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertEquals("خروج", ((TextView) dialog.findViewById(R.id.custom_dialog_title)).getText());
        // "No" dismisses the prompt and leaves the activity running; a second back press brings
        // the prompt back, and "yes" finishes the activity.
        dialog.findViewById(R.id.no_btn).performClick();
        assertNull(exitDialog());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        exitDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once; the close caused by back
        // animates, so settle polls until isDrawerOpen turns false.
        drawer.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        AppHost.settle(drawer, () -> !drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backCollapsesAnExpandedPanelWithoutAsking() {
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);
        panel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        // Back is pressed only after the panel has settled expanded, so the test covers the
        // expanded state and not one mid-slide.
        PanelTest.settle(panel, SlidingUpPanelLayout.PanelState.EXPANDED);
        activity.onBackPressed();
        PanelTest.settle(panel, SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertNull(exitDialog());
    }

    @Test
    public void openingFromTheNotificationShowsThePanelExpanded() {
        // Both flags are set to true first, so that the asserts show the notification launch is
        // what clears them.
        Global.FromFavoritFragemnt = true;
        Global.nextPrivouceBtnClick = true;
        // A second MainActivity is built with the "notification" action aimed at MainActivity
        // through setClass; setup runs it through create, start and resume.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class,
                new Intent("notification").setClass(activity, MainActivity.class)).setup().get();
        SlidingUpPanelLayout panel = opened.findViewById(R.id.sliding_layout);
        PanelTest.settle(panel, SlidingUpPanelLayout.PanelState.EXPANDED);
        assertTrue(Global.FromNotification);
        assertFalse(Global.FromFavoritFragemnt);
        assertFalse(Global.nextPrivouceBtnClick);
    }
}
