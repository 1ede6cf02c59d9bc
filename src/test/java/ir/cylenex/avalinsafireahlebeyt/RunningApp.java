package ir.cylenex.avalinsafireahlebeyt;

import androidx.recyclerview.widget.RecyclerView;

import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;

import org.junit.After;
import org.junit.Before;

import tracks.TrackServer;

/** Tests that start with the app launched, its "url" pointing at the stand-in track server. */
public abstract class RunningApp {
    protected TrackServer server;
    protected MainActivity activity;
    protected RecyclerView chapters;

    @Before
    public void start() throws Exception {
        server = AppHost.serveTracks();
        activity = AppHost.<MainActivity>launch().get();
        chapters = AppHost.chapters(activity);
    }

    @After
    public void stop() {
        server.close();
    }
}
