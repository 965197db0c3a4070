// Stand-in for Play In-App Update's AppUpdateManager, as the app names it (app-store service):
// it keeps the registered listeners and always reports that no update is available.
package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;

public final class StateHolder {
    public final Context context;
    public final ArrayList<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public StateHolder(Context context) {
        this.context = context;
    }

    public final void registerListener(InstallStateUpdatedListener listener) {
        this.listeners.add(listener);
    }

    public final void unregisterListener(InstallStateUpdatedListener listener) {
        this.listeners.remove(listener);
    }

    /** getAppUpdateInfo(). */
    public final PendingTask initialize() {
        return new PendingTask(true, new AppUpdateInfo(this.context.getPackageName(), AppUpdateInfo.UPDATE_NOT_AVAILABLE));
    }

    /** No update is ever available, so no flow starts. */
    public final boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityLauncher launcher) {
        return false;
    }

    public final PendingTask completeUpdate() {
        return new PendingTask(true, null);
    }
}
