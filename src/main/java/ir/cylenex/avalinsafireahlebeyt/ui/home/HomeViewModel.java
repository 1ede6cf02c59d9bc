/*
 * Holds the home screen's header text as LiveData, seeded with a fixed string when the ViewModel
 * is constructed, which HomeFragment observes. It also keeps a MainActivity reference that the
 * fragment sets on each view creation.
 */
package ir.cylenex.avalinsafireahlebeyt.ui.home;

import android.app.Application;

import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talleria.DownloadProgressView;

import ir.cylenex.avalinsafireahlebeyt.data.SafirRepository;
import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;

public class HomeViewModel extends ViewModel {

    private static final String TAG = "HomeViewModel";
    private SafirRepository repository;
    /**
     * Static, so the value is shared by every HomeViewModel instance.
     */
    private static int selectedItem = -1;
    private static int mediaCurrentTime = 0;

    private final MutableLiveData<String> mText;
    /**
     * Exposed read-only through getSelectedSeason; this class never assigns it a value.
     */
    private final MutableLiveData<PresentationListItem> selectedSeason;
    private MainActivity activity;
    private PropertyChangeRegistry callbacks;
    private final MutableLiveData<DownloadProgressView> downloadProgressView;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        // setValue must run on the main thread. ViewModelProvider constructs this ViewModel inside
        // onCreateView, which runs on that thread.
        mText.setValue("فهرست مطالب");
        selectedSeason = new MutableLiveData<>();
        downloadProgressView = new MutableLiveData<>();
    }

    /**
     * Creates a new repository on each call, replacing any earlier one.
     */
    public void setRepository(Application application) {
        this.repository = new SafirRepository(application);
    }

    public MainActivity getActivity() {
        return activity;
    }

    public LiveData<DownloadProgressView> getDownloadProgressView() {
        return downloadProgressView;
    }

    public LiveData<PresentationListItem> getSelectedSeason() {
        return selectedSeason;
    }

    public LiveData<String> getText() {
        return mText;
    }

    /**
     * Holds a plain reference to the activity, which HomeFragment overwrites each time its view is
     * created.
     */
    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }
}
