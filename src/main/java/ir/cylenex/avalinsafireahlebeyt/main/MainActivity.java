/*
 * Runs the audio player screen: a navigation drawer, a sliding panel with player controls, a seek
 * bar, a playback-speed spinner and chapter and section titles. Other code supplies the chapter
 * list through setFirstLevelList and the download view through setDownloadProgressView. Then
 * setSelectedListId or the skip buttons call setMediaControllerView, which binds the chapter's mp3
 * to the controller view and resets the seek bar and time labels. A polling runnable copies the
 * shared initMedia.mediyaPlayer position into tempTime and the labels, and showChapterTitles maps
 * tempTime to a section title.
 */
package ir.cylenex.avalinsafireahlebeyt.main;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.talleria.DownloadProgressView;
import com.talleria.initMedia;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import ir.cylenex.avalinsafireahlebeyt.R;
import ir.cylenex.avalinsafireahlebeyt.data.SafirRepository;
import ir.cylenex.avalinsafireahlebeyt.databinding.ActivityMainBinding;
import ir.cylenex.avalinsafireahlebeyt.dialogsUI.about.AboutFragment;
import ir.cylenex.avalinsafireahlebeyt.favourite.FavoriteFragment;
import ir.cylenex.avalinsafireahlebeyt.favourite.FavouriteActivity;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationListItem;
import ir.cylenex.avalinsafireahlebeyt.model.PresentationSubListItem;
import ir.cylenex.avalinsafireahlebeyt.utility.Global;
import ir.cylenex.avalinsafireahlebeyt.utility.TimeCreator;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Log tag used by the panel listener and the seek bar callbacks.
     */
    private static final String TAG = "MainActivity";

    /**
     * Index of the current chapter in firstLevelList. It is static, so it outlives this activity
     * and is shared with any other instance. The skip buttons keep it between 0 and 11, but
     * setSelectedListId stores any value it is given.
     */
    public static int selectedListId = 0;
    /**
     * Index of the current section within the chapter's sub list. The skip buttons reset it to 0,
     * and the bookmark button reads it.
     */
    public static int selectedSubListId;
    private ActivityMainBinding binding;
    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Empty until setFirstLevelList is called; every method here that indexes it needs an entry at
     * selectedListId by then, or get throws.
     */
    private List<PresentationListItem> firstLevelList = new ArrayList<>();
    /**
     * Set only by setDownloadProgressView; mediaPlayerClick calls into it, so it must be set
     * before the panel's media button is tapped.
     */
    public DownloadProgressView dlview;
    private SafirRepository repository;
    /**
     * Overwritten with the current chapter's sub list on every showChapterTitles call; it only
     * caches that reference for the loop.
     */
    private List<PresentationSubListItem> subListTemp = new ArrayList<>();
    private List<PresentationSubListItem> subList = new ArrayList<>();
    private MainViewModel mainViewModel;
    /**
     * Last playback position as read by the polling loop or set when a seek bar drag ends. It is
     * not reset on a chapter change, so the first title lookup after a switch uses the old
     * position.
     */
    private int tempTime;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and every repost of the polling runnable runs on the UI thread.
     */
    private Handler seekHandler = new Handler();
    private Spinner spinner;
    /**
     * Labels for the speed spinner. Their positions 0 to 4 match the speeds chosen in
     * onItemSelected, and position 1 is the 1 x default selected in onCreate.
     */
    private String[] speedList = {"0.7 x", "1 x", "1.3 x", "1.7 x", "2 x"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainViewModel =
                new ViewModelProvider(this).get(MainViewModel.class);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarMain.toolbar);

        DrawerLayout drawer = binding.drawerLayout;
        // The cast requires Global.context to hold the Application instance, or it throws
        // ClassCastException.
        repository = new SafirRepository((Application) Global.context);


        // Previous starts disabled and next enabled, matching selectedListId starting at the first
        // chapter, 0.
        binding.appBarMain.iconSkipPrevious.setImageResource(R.drawable.icon_skip_previous_disable);
        binding.appBarMain.iconSkipNext.setImageResource(R.drawable.icon_skip_next);
        // Polls the player every 10 ms by reposting itself on seekHandler, keeping the seek bar,
        // both time labels and the chapter title in step with playback, until onDestroy. The body
        // must stay cheap.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The player may not exist yet; the runnable still reposts itself below, so
                // polling carries on until a player appears.
                if (initMedia.mediyaPlayer != null) {
                    tempTime = initMedia.mediyaPlayer.getCurrentTime();
                    binding.appBarMain.seekbar.setProgress(tempTime);
                    binding.appBarMain.currentTimeTop.setText(TimeCreator.timeString(tempTime));
                    binding.appBarMain.currentTimeMd.setText(TimeCreator.timeString(tempTime));
                    // A position of 0 skips the title refresh. Once the player reports any other
                    // time, firstLevelList must have an entry at selectedListId, or
                    // showChapterTitles throws.
                    if (tempTime != 0) {
                        if (firstLevelList != null) {
                            showChapterTitles();
                        }
                    }
                }

                seekHandler.postDelayed(this, 10);
            }
        });

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top-level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.main_content)
                .setOpenableLayout(drawer)
                .build();

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);


        // This listener replaces the one that setupWithNavController installed just above, so
        // drawer items never navigate and only run navItemSelected. Returning false leaves the
        // item unselected.
        binding.navView.setNavigationItemSelectedListener(item -> {
            navItemSelected(item);
            return false;
        });
        binding.appBarMain.forwardimageMd.setOnClickListener(view -> {
            // Unlike the polling loop, the skip handlers assume initMedia.mediyaPlayer is non-null
            // and throw otherwise.
            initMedia.mediyaPlayer.forwardMedia(15);

        });
        binding.appBarMain.backwardimageMd.setOnClickListener(view -> {
            initMedia.mediyaPlayer.backwardMedia(15);
        });
        binding.appBarMain.iconSkipNext.setOnClickListener(view -> {
            // Next moves while selectedListId is below 11, so it can reach the last chapter, 11;
            // previous moves while it is above 0. At either end only the icon turns to its
            // disabled image. A move starts at the chapter's first section; setMediaControllerView
            // then indexes firstLevelList with the new id, so the list needs an entry there.
            if (selectedListId < 11) {
                // A successful move means neither end is reached any more, so both icons return to
                // their enabled images.
                binding.appBarMain.iconSkipNext.setImageResource(R.drawable.icon_skip_next);
                binding.appBarMain.iconSkipPrevious.setImageResource(R.drawable.icon_skip_previous);
                selectedListId++;
                selectedSubListId = 0;
                setMediaControllerView();
            } else {
                binding.appBarMain.iconSkipNext.setImageResource(R.drawable.icon_skip_next_disable);
            }
        });
        binding.appBarMain.iconSkipPrevious.setOnClickListener(view -> {
            if (selectedListId > 0) {
                binding.appBarMain.iconSkipNext.setImageResource(R.drawable.icon_skip_next);
                binding.appBarMain.iconSkipPrevious.setImageResource(R.drawable.icon_skip_previous);
                selectedListId--;
                selectedSubListId = 0;
                setMediaControllerView();
            } else {
                binding.appBarMain.iconSkipPrevious.setImageResource(R.drawable.icon_skip_previous_disable);
            }
        });
        binding.appBarMain.bookmark.setOnClickListener(view -> {

            // Builds the bookmark from the current chapter and section: names, ids, the player
            // position and its formatted text. selectedSubListId comes from the skip buttons or
            // setSelectedSubListId, not from the section title that showChapterTitles displays.
            FavoriteFragment favoriteFragment = new FavoriteFragment();
            Bundle bundle = new Bundle();
            bundle.putString("parentName", firstLevelList.get(selectedListId).getName());
            bundle.putString("childName", firstLevelList.get(selectedListId).getSubList().get(selectedSubListId).getTitle());
            bundle.putInt("parentId", firstLevelList.get(selectedListId).getID());
            bundle.putInt("childId", firstLevelList.get(selectedListId).getSubList().get(selectedSubListId).getId());
            // Reads the position twice, once as a number and once for the formatted label, so the
            // two values can differ by the time elapsed between the reads.
            bundle.putInt("saveTime", initMedia.mediyaPlayer.getCurrentTime());
            bundle.putString("textTime", TimeCreator.timeString(initMedia.mediyaPlayer.getCurrentTime()));

            favoriteFragment.setArguments(bundle);
            favoriteFragment.show(getSupportFragmentManager(), "");

        });

        // On each panel state change, rebuilds the player controls' layout. A collapsed panel puts
        // mediyaPanel into the top pane as a small bar; every other state puts it centred in the
        // bottom pane with larger buttons.
        binding.appBarMain.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
                // The views are looked up again on each call rather than cached, so the handler
                // always works on whichever views are currently inflated.
                RelativeLayout topPaneRL = MainActivity.this.findViewById(R.id.topPaneRL);
                RelativeLayout mediyaPanel = MainActivity.this.findViewById(R.id.mediyaPanel);

                RelativeLayout botomPane = MainActivity.this.findViewById(R.id.bottomPaneRL);
                // The sizes passed to these constructors are replaced in both branches below by
                // the width and height set from dimension resources, so only the rules added
                // afterwards and those assignments take effect.
                RelativeLayout.LayoutParams backwardimageMdLayoutParams = new RelativeLayout.LayoutParams(Global.convertDpToPx(Global.context.getResources().getDimension(R.dimen.backwardimageMd)), Global.convertDpToPx(Global.context.getResources().getDimension(R.dimen.backwardimageMd)));
                RelativeLayout.LayoutParams forwardimageMdLayoutParams = new RelativeLayout.LayoutParams(Global.convertDpToPx(Global.context.getResources().getDimension(R.dimen.backwardimageMd)), Global.convertDpToPx(Global.context.getResources().getDimension(R.dimen.backwardimageMd)));
                RelativeLayout.LayoutParams mediyaMdLayoutParams = new RelativeLayout.LayoutParams(Global.convertDpToPx(R.dimen.downloadButtonsize), Global.convertDpToPx(Global.convertDpToPx(R.dimen.downloadButtonsize)));

                // Centres each time label under its skip icon by aligning its left and right edges
                // to the icon's and placing it below.
                RelativeLayout.LayoutParams backwardTimeMdLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                backwardTimeMdLayoutParams.addRule(RelativeLayout.BELOW, R.id.backwardimageMd);
                backwardTimeMdLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.backwardimageMd);
                backwardTimeMdLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.backwardimageMd);

                RelativeLayout.LayoutParams forwardTimeMdLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                forwardTimeMdLayoutParams.addRule(RelativeLayout.BELOW, R.id.forwardimageMd);
                forwardTimeMdLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.forwardimageMd);
                forwardTimeMdLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.forwardimageMd);
                mediyaPanel.findViewById(R.id.backwardTimeMd).setLayoutParams(backwardTimeMdLayoutParams);
                mediyaPanel.findViewById(R.id.forwardTimetextMd).setLayoutParams(forwardTimeMdLayoutParams);

                // Orders the row: backward icon, then the media button after it, then the forward
                // icon after the media button.
                mediyaMdLayoutParams.addRule(RelativeLayout.END_OF, R.id.backwardimageMd);
                forwardimageMdLayoutParams.addRule(RelativeLayout.END_OF, R.id.mediaMd);
                RelativeLayout.LayoutParams mediyaPanelLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Only COLLAPSED takes this branch. EXPANDED, ANCHORED, DRAGGING and HIDDEN all
                // fall to the else branch and get the full-size layout.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mediyaPanelLayoutParams.setMargins(Global.convertDpToPx(24), Global.convertDpToPx(4), Global.convertDpToPx(24), Global.convertDpToPx(4));
                    ((ImageView) panel.findViewById(R.id.collapsMedia)).setImageResource(R.drawable.icons_expand);
                    panel.findViewById(R.id.bookImageMd).setVisibility(View.GONE);
                    panel.findViewById(R.id.btn_switch).setVisibility(View.VISIBLE);
                    panel.findViewById(R.id.timeTop).setVisibility(View.VISIBLE);

                    // Removing the panel from both panes detaches it whichever pane holds it,
                    // because addView needs a view without a parent.
                    botomPane.removeView(mediyaPanel);
                    topPaneRL.removeView(mediyaPanel);
                    mediyaPanelLayoutParams.addRule(RelativeLayout.ABOVE);
                    mediyaPanel.setLayoutParams(mediyaPanelLayoutParams);
                    topPaneRL.addView(mediyaPanel);
                    mediyaMdLayoutParams.width = (int) Global.context.getResources().getDimension(R.dimen.downloadButtonsize);
                    mediyaMdLayoutParams.height = (int) Global.context.getResources().getDimension(R.dimen.downloadButtonsize);
                    mediyaMdLayoutParams.setMargins(Global.convertDpToPx(16), 0, Global.convertDpToPx(16), 0);

                    mediyaPanel.findViewById(R.id.mediaMd).setLayoutParams(mediyaMdLayoutParams);

                    // The click listener is set again on each state change and forwards to
                    // mediaPlayerClick, which needs dlview to be set.
                    mediyaPanel.findViewById(R.id.mediaMd).setOnClickListener(view -> {
                        mediaPlayerClick(view);
                    });

                    backwardimageMdLayoutParams.width = (int) Global.context.getResources().getDimension(R.dimen.backwardimage);
                    backwardimageMdLayoutParams.height = (int) Global.context.getResources().getDimension(R.dimen.backwardimage);
                    mediyaPanel.findViewById(R.id.backwardimageMd).setLayoutParams(backwardimageMdLayoutParams);
                    forwardimageMdLayoutParams.width = (int) Global.context.getResources().getDimension(R.dimen.backwardimage);
                    forwardimageMdLayoutParams.height = (int) Global.context.getResources().getDimension(R.dimen.backwardimage);
                    mediyaPanel.findViewById(R.id.forwardimageMd).setLayoutParams(forwardimageMdLayoutParams);
                    ((TextView) mediyaPanel.findViewById(R.id.backwardTimeMd)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    ((TextView) mediyaPanel.findViewById(R.id.forwardTimetextMd)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    // mediaControllerView is only set by setMediaControllerView, so before any
                    // chapter is chosen the padding change is skipped.
                    if (initMedia.mediaControllerView != null) {
                        initMedia.mediaControllerView.setProgressImage2padding(Global.convertDpToPx(8));

                    }
                } else {
                    if (initMedia.mediaControllerView != null) {
                        initMedia.mediaControllerView.setProgressImage2padding((int) Global.context.getResources().getDimension(R.dimen.ProgressImage2padding));
                    }
                    mediyaPanelLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    mediyaPanelLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    botomPane.removeView(mediyaPanel);
                    topPaneRL.removeView(mediyaPanel);

                    mediyaPanel.setLayoutParams(mediyaPanelLayoutParams);
                    botomPane.addView(mediyaPanel);
                    mediyaMdLayoutParams.width = (int) Global.context.getResources().getDimension(R.dimen.downloadButtonsizeMd);
                    mediyaMdLayoutParams.height = (int) Global.context.getResources().getDimension(R.dimen.downloadButtonsizeMd);
                    mediyaMdLayoutParams.setMargins(Global.convertDpToPx(16), 0, Global.convertDpToPx(16), 0);

                    mediyaMdLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    mediyaMdLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

                    mediyaPanel.findViewById(R.id.mediaMd).setLayoutParams(mediyaMdLayoutParams);

                    mediyaPanel.findViewById(R.id.mediaMd).setOnClickListener(view -> {
                        mediaPlayerClick(view);
                    });
                    backwardimageMdLayoutParams.width = (int) Global.context.getResources().getDimension(R.dimen.backwardimageMd);
                    backwardimageMdLayoutParams.height = (int) Global.context.getResources().getDimension(R.dimen.backwardimageMd);
                    backwardimageMdLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    mediyaPanel.findViewById(R.id.backwardimageMd).setLayoutParams(backwardimageMdLayoutParams);
                    forwardimageMdLayoutParams.width = (int) Global.context.getResources().getDimension(R.dimen.backwardimageMd);
                    forwardimageMdLayoutParams.height = (int) Global.context.getResources().getDimension(R.dimen.backwardimageMd);
                    forwardimageMdLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    // Only the expanded layout pushes the time labels 24 dp down; the collapsed
                    // branch uses the same label params without margins.
                    backwardTimeMdLayoutParams.setMargins(0, Global.convertDpToPx(24), 0, 0);
                    forwardTimeMdLayoutParams.setMargins(0, Global.convertDpToPx(24), 0, 0);
                    ((TextView) mediyaPanel.findViewById(R.id.backwardTimeMd)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    ((TextView) mediyaPanel.findViewById(R.id.forwardTimetextMd)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    mediyaPanel.findViewById(R.id.forwardimageMd).setLayoutParams(forwardimageMdLayoutParams);


                    // The expanded view shows the book image and hides the switch and top time
                    // row; the collapsed branch reverses all three and swaps the toggle icon.
                    panel.findViewById(R.id.bookImageMd).setVisibility(View.VISIBLE);
                    panel.findViewById(R.id.btn_switch).setVisibility(View.GONE);
                    panel.findViewById(R.id.timeTop).setVisibility(View.GONE);
                    ((ImageView) panel.findViewById(R.id.collapsMedia)).setImageResource(R.drawable.icons_collaps);
                }
            }
        });
        binding.appBarMain.slidingLayout.setFadeOnClickListener(view -> {
            // Tapping the faded area over the content collapses the panel, which runs the
            // COLLAPSED branch above.
            binding.appBarMain.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });
        binding.appBarMain.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (initMedia.mediyaPlayer != null) {
                    // Only user drags move the player. The polling loop's setProgress calls arrive
                    // with fromUser false, so they don't feed back into the player.
                    if (fromUser) {
                        initMedia.mediyaPlayer.setStartPoint(progress * 1000);
                        binding.appBarMain.currentTimeTop.setText(TimeCreator.timeString(progress));
                        binding.appBarMain.currentTimeMd.setText(TimeCreator.timeString(progress));
                    }

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When the drag ends, the dropped position is sent to the player and applied with
                // updateMediaPlayer. tempTime takes that position too, so titles follow before the
                // next poll.
                if (initMedia.mediyaPlayer != null) {
                    initMedia.mediyaPlayer.setStartPoint(seekBar.getProgress());
                    initMedia.mediyaPlayer.updateMediaPlayer();
                    tempTime = seekBar.getProgress();
                    Log.e(TAG, "onStopTrackingTouch: if tempTime = " + tempTime);

                } else {
                    binding.appBarMain.seekbar.setMax(seekBar.getProgress());
                    tempTime = seekBar.getProgress();
                    Log.e(TAG, "onStopTrackingTouch: else tempTime = " + tempTime);

                }
            }

        });

        // The closed spinner shows white 13 sp text with the speed icon above it. The drop-down
        // shows the selected entry in black and the rest in gray, and position 1, 1 x, is larger
        // at 16 sp.
        ArrayAdapter<String> speedAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, speedList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setGravity(Gravity.TOP);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_speed), null, null);
                return tv;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                if (position == binding.appBarMain.spinner.getSelectedItemPosition()) {
                    tv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.gray_1));
                }
                if (position == 1) {

                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        };
        speedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.appBarMain.spinner.setAdapter(speedAdapter);
        binding.appBarMain.spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Below API 23 the touch is consumed, so the spinner never opens and speed stays
                // at the 1 x set below; it returns false otherwise so the spinner handles the
                // touch.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Toast.makeText(getApplicationContext(), "دستگاه شما قابلیت تغییر سرعت را پشتیبانی نمی کند.", Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        });
        // The spinner shows 1 x and the player is set to 1.0 directly. This assumes
        // initMedia.mediyaPlayer already exists when onCreate runs.
        binding.appBarMain.spinner.setSelection(1);
        initMedia.mediyaPlayer.setSpeedReder(1f);
        binding.appBarMain.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps spinner positions to speeds. For example, position 2 gives 1.3f; any
                // position past 3 falls to the last branch, 2.0f.
                if (position == 0) {
                    initMedia.mediyaPlayer.setSpeedReder(0.7f);
                } else if (position == 1) {
                    initMedia.mediyaPlayer.setSpeedReder(1.0f);
                } else if (position == 2) {
                    initMedia.mediyaPlayer.setSpeedReder(1.3f);
                } else if (position == 3) {
                    initMedia.mediyaPlayer.setSpeedReder(1.7f);
                } else {
                    initMedia.mediyaPlayer.setSpeedReder(2.0f);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                initMedia.mediyaPlayer.setSpeedReder(1.0f);
            }
        });
        // A launch from the notification sets the shared Global flags for that path and opens the
        // panel expanded, which runs the expanded layout above.
        if ("notification".equals(getIntent().getAction())) {
            Global.FromNotification = true;
            Global.FromFavoritFragemnt = false;
            Global.nextPrivouceBtnClick = false;
            binding.appBarMain.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the polling loop started in onCreate, which would otherwise keep this activity.
        seekHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Dispatches drawer items by id. Ids that match no branch do nothing.
     */
    private void navItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_suggest) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.str_share_subject));
            intent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.str_share_body));
            // Shares the subject and body strings through a chooser with an empty title.
            startActivity(Intent.createChooser(intent, ""));
        } else if (item.getItemId() == R.id.nav_send_comment) {
            // The rating intent is limited to the market package. If no matching activity exists,
            // startActivity throws, the catch logs it and a connection-failure toast is shown.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(this.getResources().getString(R.string.str_rating_url)));
                intent.setPackage(this.getResources().getString(R.string.str_market_package));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this.getApplicationContext(), R.string.str_connection_fails, Toast.LENGTH_SHORT).show();

            }
        } else if (item.getItemId() == R.id.nav_about_yasin) {
            AboutFragment dialogFragment = new AboutFragment("yasin");
            dialogFragment.show(this.getSupportFragmentManager(), "yasin");
        } else if (item.getItemId() == R.id.nav_about_app) {
            AboutFragment dialogFragment = new AboutFragment("app");
            dialogFragment.show(this.getSupportFragmentManager(), "app");
        } else if (item.getItemId() == R.id.nav_cafebazaar) {
            // Tries the market app's collection page first. On ActivityNotFoundException it opens
            // the fallback URL with no package, and that second startActivity is outside the try.
            Intent intent;

            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("bazaar://collection?slug=by_author&aid=exampledev"));
                intent.setPackage(this.getResources().getString(R.string.str_market_package));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(this.getResources().getString(R.string.str_other_product_url_without)));
                startActivity(intent);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The action_settings item opens FavouriteActivity and consumes the click; other items go
        // to the default handling.
        if (id == R.id.action_settings) {
            Intent i = new Intent(this, FavouriteActivity.class);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // NavigationUI handles up first, opening the drawer at the top-level destination; the
        // superclass runs only when it returns false.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Playback stops on every back press, before the drawer or panel checks, even when the
        // press only closes the drawer.
        if (initMedia.mediyaPlayer != null) {
            initMedia.mediyaPlayer.stopMediaPlayer();
        }
        // Closing the drawer consumes the press.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START, true);
            return;
        }
        //Collapsed, Expanded, Hidden, Dragging, Anchored
        if (binding.appBarMain.slidingLayout != null && (binding.appBarMain.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || binding.appBarMain.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            binding.appBarMain.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            Global.createDialog(this, "خروج", "آیا مایل به خروج از برنامه هستید؟", "بله", "خیر", View.VISIBLE, View.VISIBLE, view -> {
                MainActivity.this.finish();
            }, view -> {
                Global.dialog.dismiss();
            });
        }
    }


    /**
     * Unlike the skip buttons, this neither resets selectedSubListId nor updates the skip icons,
     * and it doesn't check postion against the list size.
     */
    public void setSelectedListId(int postion) {
        selectedListId = postion;
        setMediaControllerView();
    }

    public void setMediaControllerView() {
        // Chapter numbers are one-based in file names: index 0 gives addFileNamePrefix(1,
        // "AS-AP-") followed by .mp3.
        String fNamer = Global.addFileNamePrefix(selectedListId + 1, "AS-AP-") + ".mp3";
        binding.appBarMain.mediaMd.init(fNamer, "");
        // Publishes the controller view through the static initMedia field so the panel listener
        // can adjust its padding.
        initMedia.mediaControllerView = binding.appBarMain.mediaMd;
        binding.appBarMain.seekbar.setProgress(0);
        // The seek bar range is the chapter's duration, and progress restarts at 0; the labels
        // below are formatted from that 0.
        binding.appBarMain.seekbar.setMax(firstLevelList.get(selectedListId).getTimeDuration());
        binding.appBarMain.currentTimeTop.setText(TimeCreator.timeString(binding.appBarMain.seekbar.getProgress()));
        binding.appBarMain.totalTimeTop.setText(TimeCreator.fullTime(firstLevelList.get(selectedListId).getTimeDuration()));
        binding.appBarMain.currentTimeMd.setText(TimeCreator.timeString(binding.appBarMain.seekbar.getProgress()));
        binding.appBarMain.totalTimeMd.setText(TimeCreator.fullTime(firstLevelList.get(selectedListId).getTimeDuration()));
        binding.appBarMain.titleMd.setText(firstLevelList.get(selectedListId).getName());
        if (firstLevelList != null) {
            // The section is the one that the tempTime carried over from before falls in.
            showChapterTitles();
        }
    }

    /**
     * Writes the chapter's name and the title of the section that tempTime falls in.
     * selectedListId must be a valid index into firstLevelList; an empty list throws here.
     */
    private void showChapterTitles() {
        binding.appBarMain.titleMd.setText(firstLevelList.get(selectedListId).getName());
        subListTemp = firstLevelList.get(selectedListId).getSubList();
        // Section i matches when start(i) <= tempTime < start(i+1); the last section matches any
        // tempTime at or past its start. With starts 0, 120 and 300, a tempTime of 150 picks the
        // second title and 400 picks the third. A time before the first start matches nothing, so
        // titleMd2 keeps its old text.
        for (int i = 0; i < subListTemp.size(); i++) {
            if (i == subListTemp.size() - 1) {
                if (tempTime >= subListTemp.get(i).getTime()) {
                    binding.appBarMain.titleMd2.setText(firstLevelList.get(selectedListId).getSubList().get(i).getTitle());
                }
            } else {
                if (tempTime >= subListTemp.get(i).getTime()) {
                    if (tempTime < subListTemp.get(i + 1).getTime()) {
                        binding.appBarMain.titleMd2.setText(firstLevelList.get(selectedListId).getSubList().get(i).getTitle());
                    }
                }
            }
        }
    }


    public void mediaPlayerClick(View view) {
        // Delegates the tap to the download view, which throws if setDownloadProgressView hasn't
        // been called.
        dlview.circularProgressOnClick();
    }

    public void setDownloadProgressView(DownloadProgressView downloadProgressView) {
        this.dlview = downloadProgressView;
    }


    public void setFirstLevelList(List<PresentationListItem> list) {
        // Stores the caller's list reference; later changes the caller makes to that list show up
        // here.
        this.firstLevelList = list;
    }

    public void setSelectedSubListId(int postion) {
        // Writes the static section index that the bookmark button reads; it does not refresh the
        // views.
        MainActivity.selectedSubListId = postion;
    }

    public void setSubList(List<PresentationSubListItem> tempSublist) {
        this.subList = tempSublist;
    }
}
