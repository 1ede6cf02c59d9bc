/*
 * Shows one downloadable media file as a circular control that moves between isCancel (not
 * downloaded), isDownloading, isStop, isPlaying and isPause. init picks a storage folder, restores
 * a DownloadManager ID saved under the file name, and chooses the starting state. Taps go through
 * circularProgressOnClick, which starts or cancels a download through initMedia.downloadFileTask
 * or drives initMedia.mediyaPlayer. setProgressViews is the one place that changes dlStatus and
 * the icons, mirroring them to the controller and notification views while selected. During a
 * download, two timers and a completion receiver follow it; stopFollowing tears them down, and
 * window attach and detach stop and resume that following.
 */
package com.talleria

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.talleria.databinding.DownloadProgressLayoutBinding
import java.io.File
import java.net.HttpURLConnection
import java.util.Timer
import java.util.TimerTask

class DownloadProgressView : RelativeLayout {
    private lateinit var binding: DownloadProgressLayoutBinding
    private var updateValueTimer: Timer? = null
    private var checkStatuseDownloadingTimer: Timer? = null
    /**
     * DownloadManager ID of this file's download; init and initProgressControll reload it from
     * preferences, where -1 means no stored download.
     */
    private var downloadRefrenceID: Long = 0
    /**
     * Storage folder chosen by getPath; the file is stored directly under it.
     */
    var filePath: String? = null
    internal var filter: IntentFilter? = null
    /**
     * When true, state and progress changes are also mirrored to initMedia's media controller and
     * notification views.
     */
    private var isSelecte = false
    var progressListener: ((ControlStatuse) -> Unit)? = null
    var startPoint = 0
    private var sourcePath: String? = null
    /**
     * Current state; only setProgressViews assigns it, after it has updated the icons.
     */
    var dlStatus = ControlStatuse.isCancel
    private var destinationPath = ""
    private var subPath = ""
    /**
     * Preference key for the stored download ID, equal to the file name given to init.
     */
    private var SharedPrefrenceName = ""

    constructor(@NonNull context: Context) : super(context)
    constructor(@NonNull context: Context, @Nullable attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(
        @NonNull context: Context,
        @Nullable attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)


    /**
     * Bound to the Looper of the thread that constructs the view, normally the main thread; the
     * timer threads post their UI work through it.
     */
    internal val handler = Handler()
    /**
     * Registered only on entering isDownloading; broadcasts for other downloads are ignored by
     * comparing IDs.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Until init has created the download helper, broadcasts are ignored.
            if (initMedia.downloadFileTask == null)
                return
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadRefrenceID == referenceId) {
                // The completion broadcast also comes for downloads that did not succeed, so the
                // status is checked before treating it as success; DownloadSuccessfull then runs
                // 300 ms later on the handler's thread.
                if (initMedia.downloadFileTask!!.getDwnloadStatus(downloadRefrenceID).status == DownloadManager.STATUS_SUCCESSFUL) {
                    handler.postDelayed({
                        DownloadSuccessfull()
                    }, 300)
                }
            }
        }
    }


    /**
     * Sets filePath to the folder downloads go to: a second storage volume when there is one,
     * otherwise a choice made by whether primary storage is emulated and by API level; each branch
     * creates the folder if it is absent.
     */
    fun getPath() {
        val list = StoragePath(ContextCompat.getExternalFilesDirs(context, "")).deviceStorages
        // Index 1 is the second reported storage; when it equals the primary emulated path it is
        // skipped and the branches below decide.
        if (list.size > 1) {
            val secondStorage = list[1]
            if (secondStorage != "/storage/emulated/0") {
                filePath = "$secondStorage/Android/data/${context.packageName}/files"
                val file = File(filePath)
                if (!file.exists())
                    file.mkdir()
                return
            }
        }
         if (Environment.isExternalStorageEmulated()) {

            filePath = context.getExternalFilesDir(null).toString()
             val file =  File(filePath)
             if (!file.exists())
                 file.mkdir()
        } else {
            // From API 30, non-emulated primary storage uses a package-named folder under the
            // public Documents directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        .toString() + File.separator+context.packageName+"/files"

                val file =  File(filePath)
                if (!file.exists())
                    file.mkdir()
            } else {
                filePath = "${Environment.getExternalStorageDirectory()}/Android/data/${context.packageName}/files"

                val file =  File(filePath)
                if (!file.exists())
                    file.mkdir()

            }
        }

    }

    /**
     * Must run before any other method, because it inflates binding and sets the paths and the ID
     * that the rest of the class reads.
     */
    fun init(
        FileName: String,
        seekBarMax: Int
    ) {
        filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The layout is inflated once; a later init (a rebind, a section tap) reuses it.
        if (!::binding.isInitialized)
            binding = DownloadProgressLayoutBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true
            )
        // For FileName "a.mp3": subPath is "/a.mp3", destinationPath is "<filePath>/a.mp3", and
        // sourcePath is the stored URL followed by "/a.mp3".
        subPath = "/$FileName"
        SharedPrefrenceName = FileName
         getPath()
        destinationPath = "${filePath}${subPath}"
        // Each init replaces the shared preference and download helpers held in initMedia.
        initMedia.sharedPreference = SharedPreference(context)
        initMedia.downloadFileTask = DownloadFileTask(context)
        downloadRefrenceID =
            initMedia.sharedPreference!!.getLongFromShredPrefrence(SharedPrefrenceName)
        sourcePath =
            if (initMedia.sharedPreference != null) initMedia.sharedPreference!!.getURL() else null
        // An empty stored URL falls back to the ServerUrl string resource.
        if (sourcePath == "")
            sourcePath = resources.getString(R.string.ServerUrl)
        sourcePath += subPath

        // With no stored ID, the file on disk decides between isStop (ready to play) and isCancel
        // (needs a download); a stored ID means a download was started earlier, so it is followed
        // again.
        if (downloadRefrenceID.toInt() == -1)
            if (File(destinationPath).exists())
                setProgressViews(ControlStatuse.isStop)
            else
                setProgressViews(ControlStatuse.isCancel)
        else {
            followDownload()
        }
        // Every init leaves the view in the unselected look until setIsSelected changes it.
        binding.downloaderBackground = context.resources.getDrawable(R.drawable.unselected_border_background)
        binding.circularProgress.setProgressColor(R.color.unselected_download_background)

    }

    /**
     * Swaps the background and progress color, then reapplies the current state so the icon
     * variant and the mirrored controls match the selection.
     */
    fun setIsSelected(value: Boolean) {
        isSelecte = value
        if (value){
            binding.downloaderBackground = context.resources.getDrawable(R.drawable.selected_border_background)
            binding.circularProgress.setProgressColor(R.color.selected_download_background)
            refreshDrawableState()
        }
        else{
            binding.downloaderBackground =
                context.resources.getDrawable(R.drawable.unselected_border_background)
            binding.circularProgress.setProgressColor(R.color.unselected_download_background)
        }

        setProgressViews(dlStatus)
    }

    /**
     * Acts on the current dlStatus, moves to the next state, and then reports the resulting status
     * to progressListener.
     */
    fun circularProgressOnClick(){
        val file = File(destinationPath)
        when (dlStatus) {
            // Starts the download and saves its ID under the file name so a later init can find
            // it, then begins following it; with no downloadFileTask the tap does nothing.
            ControlStatuse.isCancel -> {
                if (initMedia.downloadFileTask != null) {
                    downloadRefrenceID =
                        initMedia.downloadFileTask!!.startDownload(sourcePath!!, subPath)
                    initMedia.sharedPreference?.setLongInShredPrefrence(
                        SharedPrefrenceName,
                        downloadRefrenceID
                    )
                    initProgressControll()
                }

            }
            ControlStatuse.isDownloading -> {
                cancelDownload()
            }
            // If the file has gone meanwhile, a paused or stopped item falls back to isCancel so
            // the next tap downloads it again.
            ControlStatuse.isPause -> {
                if (!file.exists())
                    setProgressViews(ControlStatuse.isCancel)
                else {
                    initMedia.mediyaPlayer.resumMediyaPlayer()
                    setProgressViews(ControlStatuse.isPlaying)
                }

            }
            ControlStatuse.isStop -> {
                if (!file.exists())
                    setProgressViews(ControlStatuse.isCancel)
                else {
                    // isStop loads the file into the player afresh, whereas isPause only resumes
                    // the player that is already loaded.
                    initMedia.mediyaPlayer.initPlayer(destinationPath)
                    setProgressViews(ControlStatuse.isPlaying)
                }
            }
            ControlStatuse.isPlaying -> {
                initMedia.mediyaPlayer.pauseMediyaPlayer()
                setProgressViews(ControlStatuse.isPause)
            }
        }
        progressListener?.invoke(dlStatus)
    }

    /**
     * Setting progress also updates the media controller while selected, so the polling timer
     * drives both displays.
     */
    var progress:Float
        get() = binding.circularProgress.getProgress()
        set(value) {
            binding.circularProgress.setProgress(value)

            if (isSelecte)
                initMedia.mediaControllerView?.setProgress(value)

        }
    /**
     * Shows isDownloading, which registers the completion receiver, and starts the two polling
     * timers.
     */
    fun initProgressControll() {
        setProgressViews(ControlStatuse.isDownloading)
        // Re-read from preferences, which circularProgressOnClick writes just before calling this.
        downloadRefrenceID =
            initMedia.sharedPreference!!.getLongFromShredPrefrence(SharedPrefrenceName)
        if (initMedia.downloadFileTask != null) {
            // A second init during the download replaces the timers, so the old ones stop.
            updateValueTimer?.cancel()
            checkStatuseDownloadingTimer?.cancel()
            // Every 100 ms, about ten times a second, the progress is read and set on the handler
            // thread; the null check drops posts that arrive after stopFollowing.
            updateValueTimer = Timer()
            updateValueTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        if (updateValueTimer != null)
                            progress = initMedia.downloadFileTask!!.getProgressDownloading(downloadRefrenceID)
                    }
                }
            }, 0, 100)
            checkStatuseDownloadingTimer = Timer()
            // Status checks start 5 s after following begins and repeat every 2 s; each runs on
            // the timer thread and posts only the UI work.
            checkStatuseDownloadingTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    val downloadStatus =
                        initMedia.downloadFileTask!!.getDwnloadStatus(downloadRefrenceID)
                    // HTTP not found or waiting to retry aborts the download
                    if (downloadStatus.reason == HttpURLConnection.HTTP_NOT_FOUND || downloadStatus.reason == DownloadManager.PAUSED_WAITING_TO_RETRY) {
                        handler.post {
                            // Checking the field drops posts queued before stopFollowing cleared
                            // it, so a download already stopped is not cancelled again.
                            if (checkStatuseDownloadingTimer != null) {
                                Toast.makeText(context, initMedia.downloadFileTask!!.getSatusString(downloadRefrenceID), Toast.LENGTH_LONG).show()
                                cancelDownload()
                            }

                        }
                    } else
                        if (downloadStatus.status == DownloadManager.STATUS_RUNNING || downloadStatus.status == DownloadManager.STATUS_SUCCESSFUL) {

                        } else {
                            handler.post {
                                if (checkStatuseDownloadingTimer != null) {
                                    Toast.makeText(context, initMedia.downloadFileTask!!.getSatusString(downloadRefrenceID), Toast.LENGTH_LONG).show()
                                    cancelDownload()
                                }
                            }
                        }
                }

            }, 5000, 2000)
        }
    }


    /**
     * Sets the icon for the new state in its selected or unselected variant, mirrors it to the
     * media controller and, while selected, to both notification views, then records dlStatus.
     */
    @SuppressLint("ResourceAsColor", "SdCardPath", "UnspecifiedImmutableFlag")
    fun setProgressViews(value: ControlStatuse) {
        when (value) {
            ControlStatuse.isCancel -> {
                // unregisterReceiver throws when the receiver is not registered, as on a first
                // init, so the failure is swallowed.
                try {
                    unregisterReciever()
                } catch (e: Exception) {
                }
                if (isSelecte) {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.ic_download_selected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.ic_download,false)

                    // The notification progress bars are visible only in isDownloading.
                    initMedia.notificationView.setImageViewResource(R.id.playpauseImage_media_notification,R.drawable.ic_download_circle_fill)
                    initMedia.collapsnotificationView?.setImageViewResource(R.id.playpauseImage_media_collapsnotification,R.drawable.ic_download_circle_fill)
                    initMedia.notificationView.setViewVisibility(R.id.playpauseProgressBar_media_notification,View.GONE)
                    initMedia.collapsnotificationView.setViewVisibility(R.id.playpauseProgressBar_media_collapsenotification,View.GONE)

                }
                else {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.ic_download_unselected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.ic_download,false)
                }
            }
            ControlStatuse.isDownloading -> {
                // From API 33 the registration call takes an exported flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(
                        downloadReceiver, filter,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    context.registerReceiver(downloadReceiver, filter)
                }
                if (isSelecte) {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.ic_clear_selected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.ic_clear,true)
                    initMedia.notificationView.setImageViewResource(R.id.playpauseImage_media_notification,R.drawable.ic_cancel_black_24dp)
                    initMedia.notificationView.setViewVisibility(R.id.playpauseProgressBar_media_notification,View.VISIBLE)
                    initMedia.collapsnotificationView.setViewVisibility(R.id.playpauseProgressBar_media_collapsenotification,View.VISIBLE)
                    initMedia.collapsnotificationView?.setImageViewResource(R.id.playpauseImage_media_collapsnotification,R.drawable.ic_cancel_black_24dp)

                }
                else {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.ic_clear_unselected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.ic_clear,true)
                }
            }
            // isPause and isStop look the same; they differ only in what circularProgressOnClick
            // does on the next tap.
            ControlStatuse.isPause -> {
                if (isSelecte) {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.play_selected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.play,false)
                    initMedia.notificationView.setImageViewResource(R.id.playpauseImage_media_notification,R.drawable.ic_play_circle_filled_black_24dp)
                    initMedia.notificationView.setViewVisibility(R.id.playpauseProgressBar_media_notification,View.GONE)
                    initMedia.collapsnotificationView.setViewVisibility(R.id.playpauseProgressBar_media_collapsenotification,View.GONE)
                    initMedia.collapsnotificationView?.setImageViewResource(R.id.playpauseImage_media_collapsnotification,R.drawable.ic_play_circle_filled_black_24dp)

                }else {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.play_unselected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.play,false)
                }
            }
            ControlStatuse.isStop -> {
                if (isSelecte) {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.play_selected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.play,false)
                    initMedia.notificationView.setImageViewResource(R.id.playpauseImage_media_notification,R.drawable.ic_play_circle_filled_black_24dp)
                    initMedia.notificationView.setViewVisibility(R.id.playpauseProgressBar_media_notification,View.GONE)
                    initMedia.collapsnotificationView.setViewVisibility(R.id.playpauseProgressBar_media_collapsenotification,View.GONE)
                    initMedia.collapsnotificationView?.setImageViewResource(R.id.playpauseImage_media_collapsnotification,R.drawable.ic_play_circle_filled_black_24dp)

                }
                else {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.play_unselected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.play,false)
                }
            }
            ControlStatuse.isPlaying -> {
                if (isSelecte) {
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.ic_puase_selected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.ic_puase,false)
                    initMedia.notificationView?.setImageViewResource(R.id.playpauseImage_media_notification,R.drawable.ic_pause_circle_filled_black_24dp)
                    initMedia.notificationView.setViewVisibility(R.id.playpauseProgressBar_media_notification,View.GONE)
                    initMedia.collapsnotificationView.setViewVisibility(R.id.playpauseProgressBar_media_collapsenotification,View.GONE)
                    initMedia.collapsnotificationView?.setImageViewResource(R.id.playpauseImage_media_collapsnotification,R.drawable.ic_pause_circle_filled_black_24dp)

                }
                else{
                    binding.downloaderIcon = context.resources.getDrawable(R.drawable.ic_puase_unselected)
                    initMedia.mediaControllerView?.setMediaControllImageResource(R.drawable.ic_puase,false)
                }
            }
        }
        dlStatus = value
        // The circular progress animates only while downloading.
        if (value == ControlStatuse.isDownloading)
            binding.circularProgress.setProgressStarted(true)
        else
            binding.circularProgress.setProgressStarted(false)

    }

    /**
     * Runs from the receiver or followDownload: stops following, drops the stored ID so the next
     * init looks at the file instead, and shows isStop when the file is present; otherwise
     * dlStatus is left as it was.
     */
    fun DownloadSuccessfull() {
        stopFollowing()
        initMedia.sharedPreference?.removeFromSharedpreference(SharedPrefrenceName)
        if (File(destinationPath).exists())
            setProgressViews(ControlStatuse.isStop)
    }

    /**
     * Following stops before the cancel request, so no queued timer post acts on the removed
     * download; clearing the stored ID makes a later init start from isCancel or isStop.
     */
    private fun cancelDownload() {
        stopFollowing()
        initMedia.sharedPreference?.removeFromSharedpreference(SharedPrefrenceName)
        setProgressViews(ControlStatuse.isCancel)
        initMedia.downloadFileTask!!.cancelDownload(downloadRefrenceID)
    }

    /**
     * Polls the stored download and listens for its completion. It may have finished while no
     * receiver was registered, so the status is read directly instead of waiting for a broadcast.
     */
    private fun followDownload() {
        initProgressControll()
        // When the download is already complete, DownloadSuccessfull at once stops the timers just
        // started.
        if (initMedia.downloadFileTask!!.getDwnloadStatus(downloadRefrenceID).status == DownloadManager.STATUS_SUCCESSFUL)
            DownloadSuccessfull()
    }

    /**
     * Stops the polling timers and the completion receiver; the download itself goes on.
     */
    private fun stopFollowing() {
        try {
            unregisterReciever()
        } catch (_: Exception) {
        }
        // Nulling the fields is what the posted callbacks and onAttachedToWindow test for.
        updateValueTimer?.let {
            it.cancel()
            updateValueTimer = null
        }
        checkStatuseDownloadingTimer?.let {
            it.cancel()
            checkStatuseDownloadingTimer = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A download that was running when the view left the window is followed again.
        if (dlStatus == ControlStatuse.isDownloading && updateValueTimer == null)
            followDownload()
    }

    override fun onDetachedFromWindow() {
        // Off the window (a closed screen, a row scrolled away) the following stops.
        if (dlStatus == ControlStatuse.isDownloading)
            stopFollowing()
        super.onDetachedFromWindow()
    }

    /**
     * Callers wrap this in try, since unregistering a receiver that is not registered throws.
     */
    fun unregisterReciever() {
        if (context != null && downloadReceiver != null)
            context.unregisterReceiver(downloadReceiver)
    }

    /**
     * Saves a non-empty URL that differs from the stored one and returns true only then; a view's
     * sourcePath picks up the new URL only at its next init.
     */
    fun updateSndURL(newURL: String): Boolean {
        if (newURL.equals("", true))
            return false

        if (newURL != initMedia.sharedPreference?.getURL()) {
            initMedia.sharedPreference?.saveURL(newURL)

            return true
        }
        return false
    }

}
