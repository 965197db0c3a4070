/*
 * Reacts to install progress from the in-app update library. Only the DOWNLOADED status does
 * anything: it completes the update through the activity's state holder. Every other status is
 * ignored.
 */
package unnamed;

import com.dranotix.mobile.MainActivity;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** In-app update install state: a downloaded update is installed. */
public final class SessionListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public SessionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(int installStatus) {
        if (installStatus == DOWNLOADED) {
            this.activity.getStateHolder().completeUpdate();
        }
    }
}
