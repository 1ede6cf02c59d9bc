/*
 * Download or playback states that SharedPreference stores per file name.
 */
package com.talleria;

public enum ControlStatuse {
    isDownloading, isCancel,isStop,isPause,isPlaying
}
