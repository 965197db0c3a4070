package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dranotix.mobile.CallService;

/** Starts CallService as a foreground service (a plain start before API 26). */
public final class ServiceStarter {
    public static void startService(Context context) {
        Intent intent = new Intent(context, CallService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
