/*
 * Checks the home screen. The launcher lists twelve numbered chapters, and a tapped row reveals
 * its three sections. The section list that HomeFragment.setSecondLevelList returns is refilled in
 * place when the data changes, not grown.
 */
package ir.cylenex.avalinsafireahlebeyt;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.cylenex.avalinsafireahlebeyt.data.SafirRepository;
import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem;
import ir.cylenex.avalinsafireahlebeyt.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void launcherShowsTheNumberedChaptersAndATapShowsASectionList() throws Exception {
        MainActivity activity = AppHost.<MainActivity>launch().get();
        RecyclerView chapters = AppHost.chapters(activity);

        List<String> expected = new ArrayList<>();
        // Rows are labelled with their 1-based number, a dot and the chapter title.
        for (int i = 1; i <= 12; i++) {
            expected.add(i + ". Chapter " + i);
        }
        assertEquals(expected, AppHost.rowTexts(chapters, R.id.frag_home_open_item_text));

        View row = AppHost.row(chapters, 0);
        RecyclerView sections = row.findViewById(R.id.frag_home_open_item_recycler);
        // A row's section list starts hidden. The tap shows it only once the chapter list has been
        // laid out again.
        assertEquals(View.GONE, sections.getVisibility());
        row.performClick();
        AppHost.layout(chapters);
        assertEquals(View.VISIBLE, sections.getVisibility());
        assertEquals(Arrays.asList("Chapter 1, section 1", "Chapter 1, section 2", "Chapter 1, section 3"),
                AppHost.rowTexts(sections, R.id.frag_home_item_text));
    }

    @Test
    public void aChangedTreeRefillsASectionListInsteadOfAddingToIt() throws Exception {
        MainActivity activity = AppHost.<MainActivity>launch().get();
        AppHost.chapters(activity);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager().getFragments().get(0);
        // The returned list is filled later, so the test waits for its three entries.
        List<PresentationSubListItem> sections = home.setSecondLevelList(1);
        AppHost.runUntil(() -> sections.size() == 3);
        // Keeping the first entry shows whether the refill replaced entries or added to them.
        PresentationSubListItem first = sections.get(0);

        new SafirRepository(activity.getApplication()).setFavouritesDao(13, 5, "x");
        // Writing a favourite changes the data behind the list. The wait ends on either a replaced
        // first entry or growth, and the size check then rules out appending.
        AppHost.runUntil(() -> sections.get(0) != first || sections.size() > 3);
        assertEquals(3, sections.size());
    }
}
