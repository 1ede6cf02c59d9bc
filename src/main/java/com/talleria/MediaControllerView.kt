/*
 * Custom RelativeLayout that inflates a controller layout holding a circular progress view and an
 * icon, and exposes setters for both. Media's completion and error listeners call
 * setMediaControllImageResource to swap the icon. init first runs getPath to choose the storage
 * folder, then joins it with a file name and asks the shared initMedia.mediyaPlayer for that
 * file's duration. The progress accessors use !! and so rely on the layout having supplied
 * circularProgress2.
 */
package com.talleria

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.progress.CircularProgressView
import java.io.File

class MediaControllerView: RelativeLayout {



    private var circularProgress2: CircularProgressView?=null
    private var progressImage2: ImageView?=null
    private var destinationPath = ""
    private var subPath = ""
    /**
     * Set by getPath; stays null until getPath runs, so init calls it first.
     */
    var filePath: String? = null

    /**
     * Inflates media_controll_layout into this view and binds the progress view and icon from it.
     */
    constructor(context: Context, attrs: AttributeSet):super(context, attrs){

        LayoutInflater.from(context).inflate(R.layout.media_controll_layout,this)
        circularProgress2 = findViewById(R.id.circularProgress2)
        progressImage2 = findViewById(R.id.progressImage2)

        circularProgress2?.setCirclePaintBackground(R.color.player_background)
        circularProgress2?.setProgressColor(R.color.white)


    }

    /**
     * Returns the duration in seconds of the file under the chosen folder, or 0 when initMedia has
     * no media player yet.
     */
    fun init(FileName:String,FolderName:String):Int{

        subPath = "/$FileName"
        getPath()
        // A filePath of "/x/files" and a FileName of "a.mp3" give "/x/files/a.mp3".
        destinationPath = filePath+subPath
         if(initMedia.mediyaPlayer == null) return 0
        return initMedia.mediyaPlayer!!.getDuration(destinationPath)


    }





    fun setProgress(progress:Float){
        circularProgress2!!.progress =progress
    }
    fun getProgress():Float{
       return  circularProgress2!!.progress
    }

    /**
     * The icon and the progress-started flag change together, so the listeners in Media update
     * both in one call.
     */
    fun setMediaControllImageResource(resurceId:Int,progressStarted:Boolean){
        progressImage2?.setImageResource(resurceId)
        circularProgress2?.setProgressStarted(progressStarted)

    }

    fun setProgressImage2padding(padding:Int){
        progressImage2?.setPadding(padding,padding,padding,padding)
    }

    /**
     * Picks the folder for stored files and creates its last directory if it is missing; the
     * result is left in filePath.
     */
    fun getPath() {
        val externalPaths = StoragePath(ContextCompat.getExternalFilesDirs(context, "")).getDeviceStorages()
            .toMutableList()


        when {
            externalPaths.size > 1 -> {
                // A second storage entry is used unless it is the emulated primary path, in which
                // case the same choice as the single-storage branch below is made.
                if(externalPaths[1]!="/storage/emulated/0") {

                filePath = externalPaths[1]+"/Android/data/${context.packageName}/files"
                val folder = File(filePath.toString())
                if (!folder.exists())
                    folder.mkdir()

                }
                else{
                    // With emulated storage the app's own external files directory is used.
                    if (Environment.isExternalStorageEmulated()) {

                        filePath = context.getExternalFilesDir(null).toString()

                        val folder = File(filePath.toString())
                        if (!folder.exists())
                            folder.mkdir()

                    } else {
                        // From API 30 the folder goes under the public Documents directory; older
                        // versions build the Android/data path on primary storage by hand.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            filePath =
                                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}${File.separator}${context.packageName}/files"

                            val folder = File(filePath.toString())
                            if (!folder.exists())
                                folder.mkdir()
                        }else{
                            filePath =
                                "${Environment.getExternalStorageDirectory()}/Android/data/${context.packageName}/files"

                            val folder = File(filePath.toString())
                            if (!folder.exists())
                                folder.mkdir()

                        }
                    }


                }
            }
            else->{
                // Only one storage entry: same rules as the emulated-primary case above.
                if (Environment.isExternalStorageEmulated()) {

                        filePath = context.getExternalFilesDir(null).toString()

                     val folder = File(filePath.toString())
                    if (!folder.exists())
                        folder.mkdir()

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        filePath =
                            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}${File.separator}${context.packageName}/files"

                        val folder = File(filePath.toString())
                        if (!folder.exists())
                            folder.mkdir()
                    }else{
                        filePath =
                            "${Environment.getExternalStorageDirectory()}/Android/data/${context.packageName}/files"

                        val folder = File(filePath.toString())
                        if (!folder.exists())
                            folder.mkdir()

                    }
                }

            }

        }
    }

}
