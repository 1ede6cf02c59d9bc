/*
 * Callbacks to the host activity, which is kept in initMedia.parent_activity: item selection,
 * building and cancelling the notification, finished downloads, and moving to the next or previous
 * item.
 */
package com.talleria;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface parentActivity {
    public void ItemSelected(View v);
    public void buildNotification();
    public  void cancelNotificationByUser();
    public  void DownloadComplete(Intent intent);
    public void nextItemStart(RecyclerView recyclerView);
    public void previousItemClick(RecyclerView recyclerView);
}
