package ir.cylenex.avalinsafireahlebeyt;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: launches the app under Robolectric, its host here, and prints what the
 * home screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = AppHost.<MainActivity>launch().get();
        RecyclerView chapters = activity.findViewById(R.id.frag_home_recycler_view);
        AppHost.runUntil(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() > 0);
        System.out.println(((TextView) activity.findViewById(R.id.text_home)).getText());
        for (String title : AppHost.rowTexts(chapters, R.id.frag_home_open_item_text)) {
            System.out.println(title);
        }
    }
}
