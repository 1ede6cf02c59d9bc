/*
 * Wraps the system DownloadManager to fetch a file into the app's external files directory and to
 * track it by the id that enqueue returns. startDownload builds the request and hands back that
 * id, and the progress, status, status-text and cancel methods each take the same id and query or
 * remove that one download. getSatusString builds on getDwnloadStatus, which copies the status and
 * reason columns into a DownloadStatus. Each query opens a new cursor and closes it before
 * returning.
 */
package com.talleria

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import java.io.File
import java.net.HttpURLConnection

class DownloadFileTask(internal var context:Context) {

    private  val TAG = "DownloadFileTask"
    /**
     * Looked up once from the constructor's context and shared by every method below.
     */
    private  val mDownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Returns the id DownloadManager assigns; callers keep it to poll progress and status or to
     * cancel later. destinationPath is relative to the app's external files directory, so
     * "audio/a.mp3" lands at getExternalFilesDir(null)/audio/a.mp3.
     */
    fun startDownload(sourcePath:String,destinationPath:String):Long{

        Log.d(TAG, "startDownload: ")
        val Download_Uri = Uri.parse(sourcePath)
        val request = DownloadManager.Request(Download_Uri)
        // Hidden from the Downloads app and given no notification, so the transfer is not shown to
        // the user unless the app reports it, for example through getProgressDownloading.
        request.setVisibleInDownloadsUi(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        // Either Wi-Fi or mobile data may carry the transfer, but not while roaming.
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )
        request.setAllowedOverRoaming(false)

        Log.d(TAG, "Download_Uri: $Download_Uri")
        Log.d(TAG, "destinationPath: $destinationPath")

        request.setDestinationInExternalFilesDir(
            context,
            null,
            destinationPath
        )

        // Built from the same directory and relative path the request writes to, so any file
        // already at that location is deleted before the download is queued.
        val file =  File(context.getExternalFilesDir(null),destinationPath)
        Log.d(TAG, "file.path: $file.path")
        file.delete()


        return mDownloadManager.enqueue(request)


    }

    /**
     * Returns a fraction, not a percent: 512 of 2048 bytes gives 0.25. Stays 0 when no row matches
     * the id or the total size is not known yet (-1 or 0).
     */
    fun getProgressDownloading(mdownloadReference: Long):Float{

        var pr = 0.0f
        val cursor = queryDownload(mdownloadReference)
        if (cursor != null) {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                val downloadedBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                if (totalBytes > 0)
                    pr = downloadedBytes.toFloat() / totalBytes
            }
        }
        cursor?.close()
        return pr
    }



    /**
     * Filters by a single id, so the cursor holds at most one row; it may be null, which both
     * callers check before reading it.
     */
    private fun queryDownload(downlaodReference: Long): Cursor? {
        val query = DownloadManager.Query()
        query.setFilterById(downlaodReference)
        return mDownloadManager.query(query)
    }

    fun cancelDownload(mdownloadReference:Long){
        // -1 is treated as nothing enqueued. Any exception from remove is swallowed, so cancelling
        // an unknown or finished id has no visible effect.
        if (mdownloadReference.toInt() != -1) {
            try {
                mDownloadManager.remove(mdownloadReference)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads COLUMN_STATUS and COLUMN_REASON from the first row. When the cursor is null or empty,
     * both fields keep their -1 defaults, and getSatusString reports that as the no-row case.
     */
    fun getDwnloadStatus( mdownloadReference: Long):DownloadStatus{
        Log.d(TAG, "getDwnloadStatus: ")
        val downloadStatus = DownloadStatus()
        val cursor = queryDownload(mdownloadReference)
        if(cursor != null){
            if (cursor.moveToFirst()) {
                downloadStatus.status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                downloadStatus.reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
            }
        }
        cursor?.close()

        return downloadStatus
    }



    /**
     * Turns the current status into a user-facing message. A status not matched below leaves the
     * result as an empty string.
     */
    fun getSatusString(mdownloadReference: Long):String{

        val downloadStatus  =getDwnloadStatus(mdownloadReference)

        var statusText = ""

        when (downloadStatus.status) {
            // no row was found for this download
            -1 -> {
                statusText = "از اتصال دستگاه به اینترنت اطمینان حاصل کنید."
            }

            DownloadManager.STATUS_PENDING -> {
                statusText = "لطفاً بعداً تلاش کنید"
            }

            DownloadManager.STATUS_RUNNING -> {
                statusText = "...در حال دانلود ..."
            }

            DownloadManager.STATUS_SUCCESSFUL -> {
                statusText = " دانلود کامل شد. "
            }

            // Paused and failed share one inner when on reason. This works because paused reasons
            // are small values, error codes start at 1000 and HTTP codes sit in the 400s, so the
            // values do not overlap. For example, STATUS_FAILED with reason 404 takes the
            // HTTP_NOT_FOUND branch, and an unlisted reason gives "".
            DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_FAILED -> {
                statusText = when (downloadStatus.reason) {
                    DownloadManager.PAUSED_WAITING_TO_RETRY -> {
                        "خطا در اتصال به سرور مجدد تلاش نمایید. "
                    }

                    DownloadManager.PAUSED_WAITING_FOR_NETWORK -> {
                        "از ااتصال به اینترنت مطمئن شوید مجدد تلاش نمایید "
                    }

                    DownloadManager.PAUSED_QUEUED_FOR_WIFI -> {
                        "ابتدا شبکه wifi خود را فعال و مجدد تلاش نمایید. "
                    }

                    DownloadManager.PAUSED_UNKNOWN -> {
                        "PAUSED_UNKNOWN"
                    }

                    // For failed downloads the reason column can hold an HTTP status code.
                    HttpURLConnection.HTTP_BAD_REQUEST ->{
                        "-------------------"
                    }
                    HttpURLConnection.HTTP_NOT_FOUND ->{
                        "ادرس وب معتبر نیست ."
                    }
                    DownloadManager.ERROR_UNKNOWN ->{
                        "دانلود توسط کاربر متوقف شد."
                    }

                    DownloadManager.ERROR_FILE_ERROR -> {
                        "لطفاً بعداً تلاش کنید"
                    }

                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> {
                        "ERROR_UNHANDLED_HTTP_CODE"
                    }

                    DownloadManager.ERROR_HTTP_DATA_ERROR -> {
                        "لطفاً بعداً تلاش کنید"
                    }

                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> {
                        "ERROR_TOO_MANY_REDIRECTS"
                    }

                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> "برای دانلود فایل صوتی فضای کافی وجود ندارد"

                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> {
                        "ERROR_DEVICE_NOT_FOUND"
                    }

                    DownloadManager.ERROR_CANNOT_RESUME -> {
                        "اینترنت قطع شد مجدد تلاش نمایید "
                    }

                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> {
                        "ERROR_FILE_ALREADY_EXISTS"
                    }

                    else -> ""
                }
            }
        }
        return statusText
    }


}
