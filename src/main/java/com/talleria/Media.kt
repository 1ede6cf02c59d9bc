/*
 * Plays downloaded audio files whose stored bytes are kept in reordered blocks. getCorrectBytes
 * restores the order, and getTempSndFile writes the result to a cache file and hands its
 * descriptor to a MediaPlayer. One player handles playback, and a second is prepared only to read
 * a file's duration, so asking for a duration leaves playback untouched. speed and startPoint are
 * applied each time initPlayer prepares a file, and the pause, resume, seek and speed calls act on
 * whatever player initPlayer left in place. Listeners swap the controller icon through
 * initMedia.mediaControllerView, and on a player error the file is deleted and the player
 * released.
 */
package com.talleria

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

class Media {

    /**
     * In seconds; updateMediaPlayer seeks to startPoint * 1000 ms, so 90 starts playback at 90000
     * ms.
     */
    var startPoint =0
    private  val TAG = "------------Media-----------"
    /**
     * Kept across players so initPlayer and resume can reapply it; it is applied only on API 23
     * and above.
     */
    private var speed = 1.0f
    /**
     * Set to null after stop, an error or a failed prepare; initPlayer builds a new instance in
     * that case.
     */
    private var mediaPlayer:MediaPlayer? = MediaPlayer()
    /**
     * Separate from mediaPlayer so that preparing a file to read its length never resets the
     * playing track.
     */
    private var durationPlayer:MediaPlayer? =null

    /**
     * Returns true once the file is prepared, positioned at startPoint and playing. Returns false
     * if reading or preparing throws IOException; in that case the player is released and left
     * null.
     */
    fun initPlayer(destinationPath:String):Boolean{
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer()
        try {
            // Returns a reused player to the idle state so that setDataSource is allowed again.
            mediaPlayer!!.reset()
            if (getTempSndFile(destinationPath) == null) return false

            mediaPlayer!!.setDataSource(getTempSndFile(destinationPath))
            // prepare() is synchronous, so the seek and start below act on a ready player.
            mediaPlayer!!.prepare()

            // At the end of the track the controller goes back to the play icon.
            mediaPlayer!!.setOnCompletionListener { mp ->
                initMedia.mediaControllerView.setMediaControllImageResource(R.drawable.play,false)

            }

            // Deletes the downloaded file and releases this player; the field is cleared, so
            // the next initPlayer builds a new one. Returning false makes MediaPlayer also call
            // the completion listener.
            mediaPlayer!!.setOnErrorListener { mp, what, extra ->
                val file = File(destinationPath)
                file.deleteOnExit()
                file.delete()
                mp.release()
                mediaPlayer = null

                initMedia.mediaControllerView.setMediaControllImageResource(R.drawable.ic_download,false)
                false
            }


        } catch (e: IOException) {
            mediaPlayer!!.release()
            mediaPlayer = null
            return false
        }
        // PlaybackParams exists only from API 23, so older devices always play at normal speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            setPlaybackParams()

        // Seeks to startPoint before start so playback begins at the stored offset.
        updateMediaPlayer()
        mediaPlayer!!.start()
        return true
    }

    /**
     * Returns the length in whole seconds, or 0 if reading or preparing throws IOException. The
     * player stays prepared and is reset on the next call.
     */
    fun getDuration(destinationPath:String):Int{
        if (durationPlayer == null)
            durationPlayer = MediaPlayer()
        try {
            durationPlayer!!.reset()
            // The stored file is read back into place first, as initPlayer does.
            durationPlayer!!.setDataSource(getTempSndFile(destinationPath))
            durationPlayer!!.prepare()

            durationPlayer!!.setOnCompletionListener { mp ->
                initMedia.mediaControllerView.setMediaControllImageResource(R.drawable.play,false)
            }
            durationPlayer!!.setOnErrorListener { mp, what, extra ->
                val file = File(destinationPath)
                file.deleteOnExit()
                file.delete()
                mp.release()
                durationPlayer = null

                initMedia.mediaControllerView.setMediaControllImageResource(R.drawable.ic_download_circle_fill,false)
                false
            }

            // Integer division truncates: 125500 ms gives 125.
            return durationPlayer!!.duration/1000


        } catch (e: IOException) {
            durationPlayer!!.release()
            durationPlayer = null
            return 0
        }

    }

    /**
     * Always stores the speed, but applies it at once only while playing; otherwise it takes
     * effect at the next resume or initPlayer.
     */
    fun setSpeedReder(mspeed:Float){
        speed = mspeed
        Log.d(TAG, "setPlaybackParams: speed = $mspeed")
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    setPlaybackParams()
            }
        }
    }

    fun pauseMediyaPlayer(){
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
            } catch (e: IllegalArgumentException) {
                Log.d("TAG", "create failed:", e)
            } catch (e: SecurityException) {
                Log.d("TAG", "create failed:", e)
            }
        }
    }
    /**
     * Reapplies the stored speed before starting, so a change made while paused is used.
     */
    fun resumMediyaPlayer(){
        if (mediaPlayer != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                setPlaybackParams()
            mediaPlayer!!.start()
        }

    }

    /**
     * Fully releases the player and clears the field, so the next initPlayer builds a new one. An
     * IllegalStateException from stop in a disallowed state is ignored.
     */
    fun stopMediaPlayer(){
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: IllegalStateException) {

        }

    }

    /**
     * Works only while playing. The offset is in seconds: at 5000 ms, second = 10 seeks to 15000
     * ms.
     */
    fun forwardMedia(second:Int){
        if (mediaPlayer != null && mediaIsPlaying()) {
            val pos: Int = mediaPlayer!!.currentPosition
            mediaPlayer!!.seekTo(max(0, pos + second * 1000))
        }
    }

    /**
     * Clamped at zero: at 3000 ms, second = 5 gives max(0, -2000) = 0.
     */
    fun backwardMedia(second:Int){

        if (mediaPlayer != null && mediaIsPlaying()) {
            val pos: Int = mediaPlayer!!.currentPosition
            mediaPlayer!!.seekTo(max(0, pos - second * 1000))
        }
    }

    /**
     * Whole seconds. Returns 0 when there is no player or the player is in a state that rejects
     * the call.
     */
    fun getCurrentTime():Int{
        return try {
            if (mediaPlayer != null) mediaPlayer!!.currentPosition/1000 else 0
        }catch (e:IllegalStateException){
            0
        }

    }

    fun updateMediaPlayer(){
        mediaPlayer?.seekTo(startPoint * 1000)
    }

    /**
     * Dereferences with !!, so it needs a non-null player; forwardMedia and backwardMedia check
     * for null before calling it.
     */
    fun mediaIsPlaying():Boolean{
        return mediaPlayer!!.isPlaying
    }

    /**
     * A fresh PlaybackParams carries only the speed.
     */
    fun setPlaybackParams() {
        if (mediaPlayer != null) {
            val myPlayBack = PlaybackParams()
            myPlayBack.speed = speed // you can change speed here
            mediaPlayer!!.playbackParams = myPlayBack
        }
    }



    /**
     * Writes the reordered bytes to a temp file in the cache directory, opens it, then deletes the
     * path. On Android's Linux filesystem an unlinked file stays readable through the still-open
     * descriptor, and that descriptor is what MediaPlayer reads.
     */
    fun getTempSndFile(destinationPath:String):FileDescriptor{

        val corrctBytes =getCorrectBytes(destinationPath)
        val audio = File.createTempFile("tempSound","mp3",initMedia.context.cacheDir)
        audio.deleteOnExit()


        val fos = FileOutputStream(audio)
        fos.write(corrctBytes)
        fos.close()

        val fip = FileInputStream(audio)
        val fd = fip.fd
        audio.delete()
        return fd
    }

    // The stored file keeps its data in 456-byte blocks in reverse order; read them back into place.
    private fun getCorrectBytes(destinationPath:String):ByteArray{


        // The whole file is read into one array sized by available().
        val fileInputStream = FileInputStream(destinationPath)
        val bufferStream = BufferedInputStream(fileInputStream)
        val bytes = ByteArray(bufferStream.available())

        // Each block read from the stream fills the array from the end backwards. For 1000 bytes:
        // the first 456 go to 544..999, the next 456 to 88..543, and then pos is negative.
        var pos = bufferStream.available() - 456
        var decrement = 456
        while (pos >= 0) {
            if (bufferStream.read(bytes, pos, decrement) <= 0) break
            pos -= 456
            if (pos < 0) {
                // The stream now has total % 456 bytes left (88 in the example above); they fill
                // 0..87. On the next pass, decrement becomes 0, read returns 0 and the loop ends.
                decrement = bufferStream.available() % 456
                pos = 0
            }
        }

        fileInputStream.close()

        return bytes

    }

}
