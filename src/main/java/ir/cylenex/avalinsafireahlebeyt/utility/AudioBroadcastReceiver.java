/*
 * A started service that turns action intents into player commands on the static state in
 * initMedia. Play clicks mediaControllerView, forward and backward call mediyaPlayer with 30, and
 * next and previous move parent_activity to another item and then rebuild its notification. The
 * stop action and removal of the app task both reset Global.notification_seasonItemID to -1,
 * cancel notification 1 through Global.notificationManager and notify parent_activity; the task
 * path also stops the service. Binding is not supported, since onBind returns null. The initMedia
 * fields are null-checked before use, so a missing player or activity just skips that action.
 */
package ir.cylenex.avalinsafireahlebeyt.utility;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talleria.initMedia;

public class AudioBroadcastReceiver extends Service {
    public static final String ACTION_PLAY = "action_play";
    public static final String ACTION_STOP = "ACTION_Stop";
    public static final String ACTION_FAST_FORWARD = "action_forwartTime";
    public static final String ACTION__FAST_BACKWARD = "action_backwarTime";
    public static final String ACTION_NEXT = "action_next";
    public static final String ACTION_PREVIOUS = "action_previous";




    private void handleIntent(Intent intent) {

        // The default result of onStartCommand lets the system restart the service with a null
        // intent, and that intent is ignored here.
        if (intent== null || intent.getAction() == null)
            return;

        String action = intent.getAction();
        // Matching ignores case, so the constant "ACTION_Stop" also matches an action sent as
        // "action_stop".
        if(action.equalsIgnoreCase(ACTION_PLAY)) {
            if (initMedia.mediaControllerView != null) {
                initMedia.mediaControllerView.callOnClick();
            }
        }
        else if(action.equalsIgnoreCase(ACTION_FAST_FORWARD)){
            if (initMedia.mediyaPlayer != null) {
                initMedia.mediyaPlayer.forwardMedia(30);
            }
        }
        else if(action.equalsIgnoreCase(ACTION__FAST_BACKWARD)){
            if (initMedia.mediyaPlayer != null) {
                initMedia.mediyaPlayer.backwardMedia(30);
            }
        } else if(action.equalsIgnoreCase(ACTION_NEXT)){
            if (initMedia.parent_activity != null) {
                initMedia.parent_activity.nextItemStart(initMedia.recyclerView);
                initMedia.parent_activity.buildNotification();
            }
        }  else if(action.equalsIgnoreCase(ACTION_PREVIOUS)){
            if (initMedia.parent_activity != null) {
                initMedia.parent_activity.previousItemClick(initMedia.recyclerView);
                initMedia.parent_activity.buildNotification();
            }
        } else if(action.equalsIgnoreCase(ACTION_STOP)){
            Global.notification_seasonItemID = -1;
            // Global.notificationManager is set in Global.onCreate, and the Application's onCreate
            // runs before any service starts.
            Global.notificationManager.cancel(1);
            if(initMedia.parent_activity != null)
                initMedia.parent_activity.cancelNotificationByUser();
        }


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Global.notification_seasonItemID = -1;
        Global.notificationManager.cancel(1);
        if(initMedia.parent_activity != null)
            initMedia.parent_activity.cancelNotificationByUser();
        // The cleanup mirrors the stop action, and then the service ends itself so it does not
        // outlive the removed task.
        stopSelf();
    }
}
