package com.talleria;

import android.app.Application;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds app-wide objects in static fields. Each construction replaces them all.
 */
public class initMedia extends Application {
    public static Media mediyaPlayer;
    public static MediaControllerView mediaControllerView;
    public static Context context;
    public static SharedPreference sharedPreference;
    public static DownloadFileTask downloadFileTask;
    public  static RemoteViews notificationView;
    public  static RemoteViews collapsnotificationView;
    public static RecyclerView recyclerView;
    public static parentActivity parent_activity;
    /**
     * Must run before any field is read. mediaControllerView and parent_activity are not set
     * here: they stay null until MainActivity and HomeFragment hand them on.
     */
    public initMedia(Context cntx){
        context=cntx;
        mediyaPlayer=new Media();
        downloadFileTask=new DownloadFileTask(context);
        sharedPreference=new SharedPreference(context);
        notificationView = new RemoteViews(context.getPackageName(), R.layout.media_notification);
        collapsnotificationView = new RemoteViews(context.getPackageName(), R.layout.collapsmedianotification);
        recyclerView=new RecyclerView(cntx);
    }

}
