/*
 * Registers the app's high-importance notification channel under the id and name kept in Global,
 * shown in full on the lock screen and with lights enabled. It reads Global.context, so it must
 * run after Global.onCreate.
 */
package ir.cylenex.avalinsafireahlebeyt.utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationUtil {

    public static void createNotificationChannel() {
        // Notification channels exist only from API 26, so on older versions the method does
        // nothing; the platform allows re-creating a channel with an existing id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel notificationChannel =
                    new NotificationChannel(Global.chanel_ID_1, Global.chanel_Name_1, NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setDescription("this is a test by tester"); // optional

            notificationChannel.enableLights(true);

            NotificationManager nm = (NotificationManager) Global.context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(notificationChannel);
        }
    }
}
