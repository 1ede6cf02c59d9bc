/*
 * Builds a two-level list of presentation items from repository LiveData and connects its rows to
 * download and playback controls and to a shared media player. Root rows come from
 * getRootTreeDao(-1, 0), and each root row's sub items are filled by a separate observer that
 * setSecondLevelList registers. Three click listeners share state across clicks through the fields
 * textView, downloader, selectedItem, selectedChildItem, selectedSubItemDefault and
 * mediaCurrentTime. The second and third listeners report the current selection to MainActivity
 * through PassedDataToMainActivity. The fragment registers itself and its RecyclerView in
 * initMedia's static fields, and it stops the player on previous and next callbacks.
 */
package ir.cylenex.avalinsafireahlebeyt.ui.home;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talleria.ControlStatuse;
import com.talleria.DownloadProgressView;
import com.talleria.initMedia;
import com.talleria.parentActivity;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.data.SafirRepository;
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentHomeBinding;
import ir.cylenex.avalinsafireahlebeyt.main.MainActivity;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem;
import ir.cylenex.avalinsafireahlebeyt.ui.adapter.PresentationAdapter;
import ir.cylenex.avalinsafireahlebeyt.utility.Global;
import ir.cylenex.avalinsafireahlebeyt.utility.OnClickInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Implements parentActivity so that the initMedia-based code can call back into the fragment. Four
 * of its callbacks are empty here, and two stop the player.
 */
public class HomeFragment extends Fragment implements parentActivity {

    private static final String TAG = "HomeFragment";
    private FragmentHomeBinding binding;
    /**
     * The label shown as highlighted (green-blue and bold). Later clicks set it back to grey and
     * normal weight before they replace it, so it must point at the label that was highlighted
     * last.
     */
    private TextView textView;
    private SafirRepository repository;
    /**
     * Rebuilt on each root emission. Click handlers index it by adapter position, so its order
     * must match the adapter's rows.
     */
    List<PresentationListItem> firstLevelList = new ArrayList<>();
    private List<PresentationSubListItem> subList = new ArrayList<>();
    /**
     * Holds the parent row's sub list during a child click, so that the sub item's start time can
     * be read.
     */
    private List<PresentationSubListItem> tempSubList = new ArrayList<>();
    private PresentationAdapter treeAdapter;
    /**
     * -1 means nothing is selected. selectedSubItemDefault is the sub-item index sent to
     * MainActivity, and it is reset to 0 whenever a header row is clicked or the first row is
     * selected as the list is built.
     */
    private int selectedItem = -1, selectedSubItemDefault = 0, selectedChildItem = -1;
    /**
     * The start point handed to the media player. It is saved when a playing row is paused, reset
     * to 0 on stop, and set to a sub item's start time when that sub item is clicked.
     */
    private int mediaCurrentTime = 0;
    /**
     * The DownloadProgressView of the row that was active last. When another row becomes active,
     * this view is deselected and then either toggled (if it was playing) or redrawn for its
     * current status.
     */
    private DownloadProgressView downloader;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the ViewModel outlives view recreation but not the fragment.
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        final TextView textHome = binding.textHome;
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        homeViewModel.getText().observe(getViewLifecycleOwner(), textHome::setText);
        // Casts the host to MainActivity; any other host activity throws ClassCastException here.
        homeViewModel.setActivity((MainActivity) getActivity());
        // The media action service and the download receiver reach this fragment through it.
        initMedia.parent_activity = this;

        // Global.context is cast to Application, so it must hold the application context or this
        // line throws.
        repository = new SafirRepository((Application) Global.context);
        // The repository calls declare ExecutionException and InterruptedException; both are
        // rethrown unchecked.
        try {
            // Runs on every emission, and each run rebuilds firstLevelList and creates a fresh
            // adapter, so earlier row objects are discarded.
            repository.getRootTreeDao(-1, 0).observe(getViewLifecycleOwner(), treeItems -> {
                    firstLevelList = new ArrayList<>();
                    // Copies each root row's fields into a PresentationListItem with view type 0,
                    // keeping the repository's order.
                    for (int i = 0; i < treeItems.size(); i++) {
                        PresentationListItem item = new PresentationListItem();
                        item.setID(treeItems.get(i).getID());
                        item.setName(treeItems.get(i).getName());
                        item.setLevel(treeItems.get(i).getLevel());
                        item.setParentId(treeItems.get(i).getParentId());
                        item.setChildCount(treeItems.get(i).getChildCount());
                        item.setTimeDuration(treeItems.get(i).getTimeDuration());
                        item.setStartTime(treeItems.get(i).getStartTime());
                        item.setIsFavourite(treeItems.get(i).getIsFavourite());
                        item.setParentName(treeItems.get(i).getParentName());
                        item.setFavouriteTitle(treeItems.get(i).getFavouriteTitle());
                        item.setViewType(0);

                        // After the loop, this field holds only the last root item's sub list.
                        // PassedDataToMainActivity sends this field.
                        // The returned list is filled by its own observer when level-two rows
                        // arrive, so it may still be empty when the adapter is built.
                        subList = setSecondLevelList(treeItems.get(i).getID());
                        item.setSubList(subList);

                        firstLevelList.add(item);
                    }

                    // The listeners cast the clicked row to a ConstraintLayout whose child 0 is a
                    // DownloadProgressView and child 1 the label. This first listener also uses
                    // child 2, the nested RecyclerView, to expand or collapse the row.
                    treeAdapter = new PresentationAdapter(getContext(), firstLevelList, new OnClickInterface() {
                        @Override
                        public void onClick(View item, int position) {
                            ConstraintLayout hView = null;
                            RecyclerView secondLevelList = null;
                            TextView seasonTv = null;
                            DownloadProgressView downloadProgressView = null;
                            if (item instanceof ConstraintLayout) {
                                hView = (ConstraintLayout) item;
                                downloadProgressView = (DownloadProgressView) hView.getChildAt(0);
                                seasonTv = (TextView) hView.getChildAt(1);
                                secondLevelList = (RecyclerView) hView.getChildAt(2);
                            }

                            // Flips between GONE and VISIBLE and swaps the end drawable to match.
                            // A row that is INVISIBLE matches neither branch and is left as it is.
                            if (secondLevelList.getVisibility() == View.GONE) {
                                secondLevelList.setVisibility(View.VISIBLE);//insert
                                seasonTv.setCompoundDrawablesWithIntrinsicBounds(null, null, Global.context.getResources().getDrawable(R.drawable.ic_open_item), null);
                            } else if (secondLevelList.getVisibility() == View.VISIBLE) {
                                secondLevelList.setVisibility(View.GONE); //remove
                                seasonTv.setCompoundDrawablesWithIntrinsicBounds(null, null, Global.context.getResources().getDrawable(R.drawable.ic_close_item), null);
                            }

                            // The old label is greyed when a different row is clicked or when a
                            // sub item holds the highlight.
                            if (selectedItem != position) {
                                if (textView != null) {
                                    textView.setTextColor(Global.context.getResources().getColor(R.color.gray_1));
                                    Typeface tf = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                                    textView.setTypeface(tf, Typeface.NORMAL);
                                }
                            }
                            if (selectedChildItem != -1) {
                                if (textView != null) {
                                    textView.setTextColor(Global.context.getResources().getColor(R.color.gray_1));
                                    Typeface tf = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                                    textView.setTypeface(tf, Typeface.NORMAL);
                                }
                            }
                            // The font is loaded from assets again on each click before the new
                            // label is set bold.
                            seasonTv.setTextColor(Global.context.getResources().getColor(R.color.green_blue_1));
                            Typeface tf = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                            seasonTv.setTypeface(tf, Typeface.BOLD);

                            // Another row's control is deselected. If it was playing,
                            // circularProgressOnClick toggles it. In the other listed states its
                            // views are only redrawn. Unlike the second listener, downloader is
                            // kept here.
                            if (downloader != null) {
                                if (downloadProgressView != downloader) {
                                    if (downloader.getDlStatus() == ControlStatuse.isPlaying) {
                                        downloader.setIsSelected(false);
                                        downloader.circularProgressOnClick();
                                    } else if (downloader != null && (downloader.getDlStatus() == ControlStatuse.isDownloading || downloader.getDlStatus() == ControlStatuse.isCancel || downloader.getDlStatus() == ControlStatuse.isStop || downloader.getDlStatus() == ControlStatuse.isPause)) {
                                        downloader.setIsSelected(false);
                                        downloader.setProgressViews(downloader.getDlStatus());
                                    }
                                }
                            }

                            // The expanded row's label becomes the highlight, and its sub index
                            // goes back to 0.
                            textView = seasonTv;
                            selectedItem = position;
                            selectedSubItemDefault = 0;
                        }

                        @Override
                        public void onChildClick(View textView, int subUnit, View headerView, int superior) {

                        }
                    }, new OnClickInterface() {
                        // The second listener handles a tap on a row's DownloadProgressView,
                        // starting, pausing or stopping playback or a download.
                        @Override
                        public void onClick(View item, int position) {
                            ConstraintLayout hView = null;
                            TextView seasonTv = null;
                            DownloadProgressView dlview = null;
                            if (item instanceof ConstraintLayout) {
                                hView = (ConstraintLayout) item;
                                dlview = (DownloadProgressView) hView.getChildAt(0);
                                seasonTv = (TextView) hView.getChildAt(1);
                            }

                            seasonTv.setTextColor(Global.context.getResources().getColor(R.color.green_blue_1));
                            Typeface tf = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                            seasonTv.setTypeface(tf, Typeface.BOLD);

                            // MainActivity is told about the row twice, here and at the end. For
                            // example, after sub item 3 was chosen, this call sends sub index 3
                            // and the final call sends 0.
                            dlview.setIsSelected(true);
                            PassedDataToMainActivity(position, dlview);

                            // Switching to a different row. The old row's control and label are
                            // released, and the player is prepared for the new row.
                            if (selectedItem != position) {//click on a different item
                                // If the new row is downloading or cancelled, the old control is
                                // only deselected; the player is not touched.
                                if (dlview.getDlStatus() == ControlStatuse.isCancel || dlview.getDlStatus() == ControlStatuse.isDownloading) {
                                    if (downloader != null && dlview != downloader) {
                                        downloader.setIsSelected(false);
                                    }
                                } else {
                                    // Playing stops the player, pause becomes stop, and stop
                                    // rewinds the start point and mediaCurrentTime to 0.
                                    if (dlview != null && dlview.getDlStatus() == ControlStatuse.isPlaying) {
                                        initMedia.mediyaPlayer.stopMediaPlayer();
                                    } else if (dlview != null && dlview.getDlStatus() == ControlStatuse.isPause) {
                                        dlview.setDlStatus(ControlStatuse.isStop);
                                    } else if (dlview != null && dlview.getDlStatus() == ControlStatuse.isStop)//فرستادن مقدار زمان مدیا برای مدیا پلیر
                                    {
                                        initMedia.mediyaPlayer.setStartPoint(0);
                                        mediaCurrentTime = 0;
                                    }

                                    // In the non-playing states the old control is redrawn and
                                    // downloader is cleared. It is set to dlview again below in
                                    // every case.
                                    if (downloader != null) {
                                        if (downloader.getDlStatus() == ControlStatuse.isPlaying) {
                                            downloader.setIsSelected(false);
                                            downloader.circularProgressOnClick();
                                        } else if (downloader != null && (downloader.getDlStatus() == ControlStatuse.isDownloading || downloader.getDlStatus() == ControlStatuse.isCancel || downloader.getDlStatus() == ControlStatuse.isStop || downloader.getDlStatus() == ControlStatuse.isPause)) {
                                            downloader.setIsSelected(false);
                                            downloader.setProgressViews(downloader.getDlStatus());
                                            downloader = null;
                                        }
                                    }
                                }

                                if (textView != null) {
                                    textView.setTextColor(Global.context.getResources().getColor(R.color.gray_1));
                                    Typeface tf2 = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                                    textView.setTypeface(tf2, Typeface.NORMAL);
                                }
                            } else {//click on the same item again
                                // When a sub item of this row holds the highlight, the label is
                                // greyed if its text matches one of the row's sub item titles.
                                if (selectedChildItem != -1) {
                                    for (int i = 0; i < firstLevelList.get(position).getSubList().size(); i++) {
                                        if (firstLevelList.get(position).getSubList().get(i).getTitle().equals(textView.getText())) {
                                            if (textView != null) {
                                                textView.setTextColor(Global.context.getResources().getColor(R.color.gray_1));
                                                Typeface tf3 = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                                                textView.setTypeface(tf3, Typeface.NORMAL);
                                            }
                                        }
                                    }
                                }

                                // Pause resumes from the saved time, stop restarts from 0, and
                                // playing pauses and saves the time. For example, if
                                // getCurrentTime returns 42000, a later tap while the row is in
                                // pause state calls setStartPoint(42000).
                                if (dlview.getDlStatus() == ControlStatuse.isPause) {
                                    initMedia.mediyaPlayer.setStartPoint(mediaCurrentTime);
                                } else if (dlview.getDlStatus() == ControlStatuse.isStop) {
                                    initMedia.mediyaPlayer.setStartPoint(0);
                                } else if (dlview.getDlStatus() == ControlStatuse.isPlaying) {
                                    initMedia.mediyaPlayer.pauseMediyaPlayer();
                                    mediaCurrentTime = initMedia.mediyaPlayer.getCurrentTime();
                                }
                            }

                            // Toggles the row's control after the start point has been set for it.
                            dlview.circularProgressOnClick();

                            // Sets selectedSubItemDefault back to 0, so the final report to
                            // MainActivity carries sub index 0 for a row tap.
                            selectedItem = position;
                            selectedSubItemDefault = 0;

                            downloader = dlview;
                            textView = seasonTv;

                            PassedDataToMainActivity(position, dlview);
                        }

                        @Override
                        public void onChildClick(View title, int subUnit, View parentRow, int parentPosition) {
                            // title is the tapped sub-item label. parentRow is the parent row
                            // layout, with child 0 the DownloadProgressView and child 1
                            // the header label. The header label is greyed because the sub item
                            // takes the highlight.
                            TextView psTv = (TextView) title;
                            DownloadProgressView dlView = null;

                            if (parentRow instanceof ConstraintLayout) {
                                ConstraintLayout dView = (ConstraintLayout) parentRow;
                                dlView = (DownloadProgressView) dView.getChildAt(0);
                                TextView seasonTv = (TextView) dView.getChildAt(1);
                                seasonTv.setTextColor(Global.context.getResources().getColor(R.color.gray_1));
                                Typeface tf = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                                seasonTv.setTypeface(tf, Typeface.NORMAL);
                            }
                            psTv.setTextColor(Global.context.getResources().getColor(R.color.green_blue_1));
                            Typeface tf = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                            psTv.setTypeface(tf, Typeface.BOLD);

                            // A different sub item releases the previously highlighted label.
                            if (selectedChildItem != subUnit) {//click on a different sub item
                                if (textView != null) {
                                    textView.setTextColor(Global.context.getResources().getColor(R.color.gray_1));
                                    Typeface tf2 = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                                    textView.setTypeface(tf2, Typeface.NORMAL);
                                }
                            }
                            // The same greying applies when the sub item belongs to a different
                            // row than the one recorded.
                            if (selectedItem != -1) {
                                if (selectedItem != parentPosition) {

                                    if (textView != null) {
                                        textView.setTextColor(Global.context.getResources().getColor(R.color.gray_1));
                                        Typeface tf2 = Typeface.createFromAsset(Global.context.getAssets(), "font/iran_sans_.ttf");
                                        textView.setTypeface(tf2, Typeface.NORMAL);
                                    }
                                }
                            }

                            // The parent row's control is marked selected and reported before the
                            // download check, so MainActivity receives it even while a download is
                            // running.
                            dlView.setIsSelected(true);
                            PassedDataToMainActivity(parentPosition, dlView);

                            // While the row is downloading, a toast is shown, and only the other
                            // row's control is deselected. Playback and the start point stay
                            // unchanged.
                            if (dlView.getDlStatus() == ControlStatuse.isDownloading) {
                                Toast.makeText(Global.context, "لطفا برای تکمیل دانلود فایل صبور باشید...!", Toast.LENGTH_SHORT).show();
                                if (downloader != null && dlView != downloader) {
                                    downloader.setIsSelected(false);
                                }
                            } else {
                                // parentPosition is a position in firstLevelList and subUnit one in
                                // its sub list, so both must be adapter positions.
                                tempSubList = firstLevelList.get(parentPosition).getSubList();

                                // start time of the selected sub item
                                mediaCurrentTime = tempSubList.get(subUnit).getTime();
                                // Both branches set the start point and refresh the player. For
                                // example, a sub item with time 90 gives setStartPoint(90), and
                                // one with 0 rewinds to the beginning.
                                if (mediaCurrentTime == 0) {
                                    initMedia.mediyaPlayer.setStartPoint(0);
                                    initMedia.mediyaPlayer.updateMediaPlayer();
                                } else {
                                    initMedia.mediyaPlayer.setStartPoint(mediaCurrentTime);
                                    initMedia.mediyaPlayer.updateMediaPlayer();
                                }

                                // The previous row's control is released as in the row listeners,
                                // but downloader is reassigned below rather than cleared.
                                if (downloader != null) {
                                    if (downloader.getDlStatus() == ControlStatuse.isPlaying) {
                                        downloader.setIsSelected(false);
                                        downloader.circularProgressOnClick();
                                    } else if (downloader != null && (downloader.getDlStatus() == ControlStatuse.isDownloading || downloader.getDlStatus() == ControlStatuse.isCancel || downloader.getDlStatus() == ControlStatuse.isStop || downloader.getDlStatus() == ControlStatuse.isPause)) {
                                        downloader.setIsSelected(false);
                                        downloader.setProgressViews(downloader.getDlStatus());
                                    }
                                }

                                // The parent row's control is toggled so that it plays from the
                                // sub item's start point.
                                dlView.setIsSelected(true);
                                dlView.circularProgressOnClick();
                            }

                            // selectedSubItemDefault takes the sub index, so the final report
                            // sends, for example, row 2 with sub index 3.
                            selectedItem = parentPosition;
                            selectedChildItem = subUnit;
                            selectedSubItemDefault = subUnit;

                            downloader = dlView;
                            textView = psTv;
                            PassedDataToMainActivity(parentPosition, dlView);
                        }
                    }, new OnClickInterface() {
                        // The third listener reports the row position and its
                        // DownloadProgressView to MainActivity, with the sub index back at 0.
                        @Override
                        public void onClick(View item, int position) {
                            DownloadProgressView dlView = null;
                            if (item instanceof ConstraintLayout) {
                                dlView = (DownloadProgressView) ((ConstraintLayout) item).getChildAt(0);
                            }
                            // Reset before reporting, so MainActivity receives sub index 0 for
                            // this row.
                            selectedSubItemDefault = 0;
                            PassedDataToMainActivity(position, dlView);
                        }

                        @Override
                        public void onChildClick(View textView, int subUnit, View headerView, int superior) {
                        }
                    });

                    // Keeps up to 100 off-screen row views attached before they move to the
                    // recycled pool.
                    binding.fragHomeRecyclerView.setItemViewCacheSize(100);
                    binding.fragHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    binding.fragHomeRecyclerView.setAdapter(treeAdapter);
                    // Publishes the list to initMedia, which holds it in a static field.
                    initMedia.recyclerView = binding.fragHomeRecyclerView;
            });
        } catch (ExecutionException | InterruptedException e) {
            // Wraps the checked exception so that it propagates unchecked.
            throw new RuntimeException(e);
        }

        // The view is returned before any data arrives; the adapter is attached when the root
        // LiveData first emits.
        return root;
    }

    /**
     * Returns the list immediately. It is refilled whenever the level-two LiveData (id, 1) emits.
     */
    public List<PresentationSubListItem> setSecondLevelList(int id) {
        // This list instance is returned at once and later mutated in place by the observer, so
        // any holder of it sees the updates. Each call adds one more observer.
        List<PresentationSubListItem> list = new ArrayList<>();
        try {
            repository.getLevelTwoTreeDao(id, 1).observe(getViewLifecycleOwner(), treeItems -> {
                    // Cleared first, so a repeated emission replaces the contents instead of
                    // appending duplicates.
                    list.clear();
                    for (int i = 0; i < treeItems.size(); i++) {
                        PresentationSubListItem subItem = new PresentationSubListItem();
                        subItem.setId(treeItems.get(i).getID());
                        subItem.setTime(treeItems.get(i).getStartTime());
                        subItem.setTitle(treeItems.get(i).getName());
                        subItem.setLevel(treeItems.get(i).getLevel());
                        subItem.setParentId(treeItems.get(i).getParentId());
                        subItem.setChildCount(treeItems.get(i).getChildCount());
                        subItem.setDuration(treeItems.get(i).getTimeDuration());
                        // Both type flags start at 0 for every sub item.
                        subItem.setType(0);
                        subItem.setTypeOC(0);

                        list.add(subItem);
                    }
            });
            return list;
        } catch (ExecutionException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the view is gone. Observers tied to getViewLifecycleOwner are removed at
        // the same point.
        binding = null;
    }

    /**
     * Pushes firstLevelList, subList, the given control, selectedSubItemDefault and the row
     * position into MainActivity in that order. requireActivity throws IllegalStateException if
     * the fragment is detached.
     */
    public void PassedDataToMainActivity(int position, DownloadProgressView dlview) {
        ((MainActivity) requireActivity()).setFirstLevelList(firstLevelList);
        ((MainActivity) requireActivity()).setSubList(subList);
        ((MainActivity) requireActivity()).setDownloadProgressView(dlview);
        ((MainActivity) requireActivity()).setSelectedSubListId(selectedSubItemDefault);
        ((MainActivity) requireActivity()).setSelectedListId(position);
    }

    @Override
    public void buildNotification() {

    }

    @Override
    public void ItemSelected(View item) {

    }

    @Override
    public void DownloadComplete(Intent broadcastIntent) {

    }

    @Override
    public void previousItemClick(RecyclerView rv) {
        // Moving to the previous or next item only stops the player here; both callbacks do the
        // same.
        initMedia.mediyaPlayer.stopMediaPlayer();
    }

    @Override
    public void nextItemStart(RecyclerView rv) {
        initMedia.mediyaPlayer.stopMediaPlayer();
    }

    @Override
    public void cancelNotificationByUser() {

    }
}
