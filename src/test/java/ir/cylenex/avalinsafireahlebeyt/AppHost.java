package ir.cylenex.avalinsafireahlebeyt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the host's part for the start example and the tests: Android has created the
 * application from the manifest; this launches the launcher activity and runs the main thread
 * until the app's background work (Room's queries) has come back.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Resolves the launcher intent as the home screen does and starts that activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        answerMediaPlayer();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        Class<T> activity = (Class<T>) Class.forName(info.activityInfo.name);
        launcher.setClassName(context, info.activityInfo.name);
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    /**
     * Robolectric's MediaPlayer knows no media: it is told that a file path that does not exist
     * can't be opened (FileNotFoundException, as on a device) and that other sources play for a
     * minute.
     */
    private static void answerMediaPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String name = sourceName(source);
            if (name.startsWith("/") && !new File(name).exists()) {
                AppHost.<RuntimeException>sneakyThrow(new FileNotFoundException(name));
            }
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
    }

    private static String sourceName(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return String.valueOf(field.get(source));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    /** Runs the main thread until the condition holds, for at most ten seconds. */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** The text of the TextView with this id in each row of the list, scrolling through it. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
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
