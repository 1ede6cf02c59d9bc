package ir.cylenex.avalinsafireahlebeyt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.DownloadManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import com.progress.CircularProgressView;
import com.talleria.ControlStatuse;
import com.talleria.DownloadProgressView;
import com.talleria.SharedPreference;

import ir.cylenex.avalinsafireahlebeyt.data.SafirDB;
import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the host's part for the start example and the tests: Android has created the
 * application from the manifest; this starts the app as in a new process, launches the launcher
 * activity, runs the main thread until the app's background work has come back, and does the
 * download service's work (see also HostDownloadManager and HostMediaPlayer).
 */
public final class AppHost {
    private AppHost() {
    }

    /** Resolves the launcher intent as the home screen does and starts that activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        newProcess();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        Class<T> activity = (Class<T>) Class.forName(info.activityInfo.name);
        launcher.setClassName(context, info.activityInfo.name);
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    /**
     * What a new process and a phone give the app: its static state at its start values, an
     * emulated external storage and a media player that knows WAV files.
     */
    private static void newProcess() {
        try {
            Field database = SafirDB.class.getDeclaredField("INSTANCE");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainActivity.selectedListId = 0;
        MainActivity.selectedSubListId = 0;
        ShadowEnvironment.setIsExternalStorageEmulated(true);
        HostMediaPlayer.answer();
    }

    /**
     * Makes the phone refuse to start an activity that no app takes, as a device does, and
     * installs an app whose activity views links of this scheme.
     */
    public static void installViewer(String packageName, String scheme) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName viewer = new ComponentName(packageName, packageName + ".View");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    /** Starts the stand-in track server and points the app's "url" preference at it. */
    public static tracks.TrackServer serveTracks() throws IOException {
        tracks.TrackServer server = new tracks.TrackServer(new File(System.getProperty("tracks.dir")));
        new SharedPreference(RuntimeEnvironment.getApplication()).saveURL(server.url());
        return server;
    }

    /** The id of the last download the app asked for. */
    public static long lastDownload() {
        return HostDownloadManager.enqueued.get(HostDownloadManager.enqueued.size() - 1);
    }

    public static ShadowDownloadManager.ShadowRequest request(long id) {
        return HostDownloadManager.request(id);
    }

    /** Reports a download as running with so many bytes of its total. */
    public static void progress(long id, long bytes, long total) {
        ShadowDownloadManager.ShadowRequest request = request(id);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        request.setBytesSoFar(bytes);
        request.setTotalSize(total);
    }

    /**
     * Does the download service's work for a request: fetches its URI into its destination and
     * marks it successful, or marks it failed with the HTTP status as its reason; then sends
     * ACTION_DOWNLOAD_COMPLETE with its id.
     */
    public static void fetch(long id) throws IOException {
        ShadowDownloadManager.ShadowRequest request = request(id);
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        int code = connection.getResponseCode();
        if (code == 200) {
            File destination = new File(request.getDestination().getPath());
            long size = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; size += n) {
                    out.write(buffer, 0, n);
                }
            }
            request.setBytesSoFar(size);
            request.setTotalSize(size);
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        } else {
            HostDownloadManager.reasons.put(id, code);
            request.setStatus(DownloadManager.STATUS_FAILED);
        }
        connection.disconnect();
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread, its clock going on 10 ms a turn, until the condition holds, for at
     * most ten seconds of real time.
     */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets time pass on the main thread, as playback does. */
    public static void play(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Runs a view's slide (the panel's, the drawer's) until done holds. Robolectric draws no
     * frames, so this steps computeScroll as a draw pass would.
     */
    public static void settle(View sliding, BooleanSupplier done) {
        runUntil(() -> {
            sliding.computeScroll();
            return done.getAsBoolean();
        });
    }

    /** The home screen's chapter list, once the database's rows have come. */
    public static RecyclerView chapters(Activity activity) {
        RecyclerView chapters = activity.findViewById(R.id.frag_home_recycler_view);
        runUntil(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 12);
        return chapters;
    }

    /** The downloader of a chapter row, scrolled into view. */
    public static DownloadProgressView downloader(RecyclerView chapters, int position) {
        return row(chapters, position).findViewById(R.id.frag_home_open_item_downloader);
    }

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A section's label in a chapter's row, opening the chapter's sections first when they are closed. */
    public static View section(RecyclerView chapters, int chapter, int section) {
        View row = row(chapters, chapter);
        RecyclerView sections = row.findViewById(R.id.frag_home_open_item_recycler);
        if (sections.getVisibility() != View.VISIBLE) {
            row.performClick();
        }
        return row(sections, section).findViewById(R.id.frag_home_item_text_back);
    }

    /** Downloads a chapter's track as a user does: a tap on its downloader, then the service's work. */
    public static DownloadProgressView download(RecyclerView chapters, int position) throws IOException {
        DownloadProgressView downloader = downloader(chapters, position);
        downloader.performClick();
        fetch(lastDownload());
        runUntil(() -> downloader.getDlStatus() == ControlStatuse.isStop);
        return downloader;
    }

    /** The drawable resource a downloader's icon shows. */
    public static int icon(DownloadProgressView downloader) {
        layout(downloader);
        return shown(downloader.findViewById(com.talleria.R.id.progressImage));
    }

    public static CircularProgressView ring(DownloadProgressView downloader) {
        return downloader.findViewById(com.talleria.R.id.circularProgress);
    }

    /** The drawable resource an ImageView shows. */
    public static int shown(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The text of the TextView with this id in each row of the list, scrolling through it. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    public static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.getRootView().measure(
                View.MeasureSpec.makeMeasureSpec(view.getRootView().getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getRootView().getHeight(), View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
