/*
 * A ViewModel that implements the parentActivity callbacks with empty bodies. Item selection, next
 * and previous moves, notification events and download completion all do nothing here.
 */
package ir.cylenex.avalinsafireahlebeyt.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.talleria.parentActivity;

public class MainViewModel extends ViewModel implements parentActivity {

    @Override
    public void ItemSelected(View itemView) {

    }

    @Override
    public void nextItemStart(RecyclerView list) {

    }

    @Override
    public void previousItemClick(RecyclerView list) {

    }

    @Override
    public void buildNotification() {

    }

    @Override
    public void cancelNotificationByUser() {

    }

    @Override
    public void DownloadComplete(Intent intent) {

    }
}
