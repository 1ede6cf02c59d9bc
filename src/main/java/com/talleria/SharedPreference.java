/*
 * Wraps the private "prefs" store with typed getters and setters, a saved URL, and a per-file
 * ControlStatuse kept under the file name. A single Editor, made in the constructor, serves every
 * setter, and each setter calls commit, so the change is written before the call returns.
 */
package com.talleria;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public SharedPreference(Context context) {
        pref = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        editor=pref.edit();
    }

    public void setStringInShredPrefrence(String key,String value){
            editor.putString(key,value);
            editor.commit();
    }

    public void setIntInShredPrefrence(String key,int intent){
        editor.putInt(key,intent);
        editor.commit();
    }
    public int getIntFromShredPrefrence(String key){
        // An unset key reads as 0, so a stored 0 looks the same as a missing key.
        return pref.getInt(key,0);
    }
    public String getStringFromSharedPrefrence(String key,String value){
        return pref.getString(key,value);
    }
    public void setLongInShredPrefrence(String key,long intent){
        editor.putLong(key,intent);
        editor.commit();
    }
    public long getLongFromShredPrefrence(String key){
        // An unset key reads as -1.
        return pref.getLong(key,-1L);
    }
    public ControlStatuse getStatuseofFile(String fileName){
        // A missing file name gives -1, which falls to the default case and reads as isCancel.
        int statuseint=pref.getInt(fileName,-1);
        ControlStatuse result;
        switch (statuseint){
            case 0:result=ControlStatuse.isDownloading;
            break;
            case 1:result=ControlStatuse.isCancel;
            break;
            case 2:result=ControlStatuse.isPause;
                break;
            case 3:result=ControlStatuse.isStop;
                break;
            case 4:result=ControlStatuse.isPlaying;
                break;
            // Any number outside 0 to 4 also reads as isCancel.
            default:result=ControlStatuse.isCancel;

        }
        return result;
    }
    public void setStatuseofFile(String fileName,ControlStatuse statuse){
        // The stored numbers are written out case by case, not taken from enum order: isPause is 2
        // and isStop is 3, although isStop is declared first. This mapping must stay the same as
        // the one in getStatuseofFile.
        int statuseInt = 0;
        switch (statuse){
            case isDownloading: statuseInt=0;
                break;
            case isCancel: statuseInt=1;
                break;
            case isPause: statuseInt=2;
                break;
            case isStop: statuseInt=3;
                break;
            case isPlaying: statuseInt=4;
                break;
            default: statuseInt=-1;

        }
        editor.putInt(fileName,statuseInt);
        editor.commit();

    }
    public void removeFromSharedpreference(String key){
        editor.remove(key);
        editor.commit();
    }
    public String getURL(){
        return pref.getString("url","");
    }

    public void saveURL(String url) {
        editor.putString("url",url);
        editor.commit();
    }
}
