/*
 * Base for tests that need the app already running. Before each test it clears recorded downloads,
 * starts the TrackServer, launches MainActivity and finds the chapter list, and after each test it
 * closes the server. Subclasses share the four fields. screen is the controller used to recreate
 * or destroy the activity, while activity keeps the first instance even after a recreate.
 */
package ir.cylenex.avalinsafireahlebeyt;

import androidx.recyclerview.widget.RecyclerView;

import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

import tracks.TrackServer;

/** Tests that start with the app launched, its "url" pointing at the stand-in track server. */
public abstract class RunningApp {
    protected TrackServer server;
    protected ActivityController<MainActivity> screen;
    protected MainActivity activity;
    protected RecyclerView chapters;

    @Before
    public void start() throws Exception {
        // Clearing first keeps downloads recorded by an earlier test from showing up as already
        // done.
        HostDownloadManager.clear();
        server = AppHost.serveTracks();
        screen = AppHost.launch();
        activity = screen.get();
        chapters = AppHost.chapters(activity);
    }

    @After
    public void stop() {
        // Closes the server this test's start() opened, so the next test begins with a new one.
        server.close();
    }
}
