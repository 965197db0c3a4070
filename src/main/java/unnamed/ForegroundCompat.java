package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

/** startForeground with notification ID 1 and a foreground-service type (API 29+; ignored below). */
public final class ForegroundCompat {
    public static void startForeground(Service service, Notification notification, int type) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(1, notification, type);
        } else {
            service.startForeground(1, notification);
        }
    }
}
