package ir.cylenex.avalinsafireahlebeyt;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talleria.DownloadProgressView;

import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tracks.TrackServer;

/**
 * The start example: launches the app under Robolectric, its host here, with the stand-in track
 * server as its "url", prints what the home screen shows, then downloads and plays the first
 * chapter as a user would. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        try (TrackServer server = AppHost.serveTracks()) {
            MainActivity activity = AppHost.<MainActivity>launch().get();
            RecyclerView chapters = AppHost.chapters(activity);
            System.out.println(((TextView) activity.findViewById(R.id.text_home)).getText());
            for (String title : AppHost.rowTexts(chapters, R.id.frag_home_open_item_text)) {
                System.out.println(title);
            }
            DownloadProgressView first = AppHost.download(chapters, 0);
            first.performClick();
            System.out.println("Downloaded and " + first.getDlStatus() + ": "
                    + ((TextView) activity.findViewById(R.id.titleMd)).getText() + " "
                    + ((TextView) activity.findViewById(R.id.totalTimeMd)).getText());
        }
    }
}
