/*
 * Receives the app update check's result and starts the update flow through the activity's state
 * holder.
 */
package unnamed;

import com.dranotix.mobile.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kind 1: the update check's answer; an available update starts the update flow. */
public final class SuccessListener implements Function1 {
    public final MainActivity activity;
    public final byte kind;

    public SuccessListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        // Any availability other than UPDATE_AVAILABLE does nothing. When an update is available,
        // the flow is started with the activity's permissionLauncher to receive its result.
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE) {
            this.activity.getStateHolder().startUpdateFlowForResult(info, this.activity.permissionLauncher);
        }
        return Unit.INSTANCE;
    }
}
