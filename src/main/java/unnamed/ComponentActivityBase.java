/*
 * Gives a plain Activity a registry of result launchers keyed by request code. It routes both
 * activity results and permission results to the callback of the matching launcher. A launcher
 * must be registered before its result arrives, since codes with no launcher go to the Activity's
 * default handling. On destroy the holder is shut down before the Activity's own onDestroy,
 * cancelling its coroutine scopes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;

/** ComponentActivity over the plain Activity: activity-result registry and the lifecycle holder. */
public class ComponentActivityBase extends Activity {
    public final ComposeHolder composeHolder = new ComposeHolder();
    public final HashMap<Integer, ActivityLauncher> launchers = new HashMap<>();

    public final ActivityLauncher registerForActivityResult(ActivityContract contract, ResultCallback callback) {
        // The request code comes from PlaceholderProvider kind 0; if a code repeats, put replaces
        // the earlier launcher for it.
        int requestCode = (Integer) new PlaceholderProvider((byte) 0).invoke();
        ActivityLauncher launcher = new ActivityLauncher(this, requestCode, contract, callback);
        this.launchers.put(requestCode, launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityLauncher launcher = this.launchers.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The launcher's contract turns the raw result code and Intent into the value its callback
        // receives.
        dispatchResult(requestCode, launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityLauncher launcher = this.launchers.get(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // LinkedHashMap keeps the permissions in request order.
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission maps to
            // true only when granted.
            granted.put(permissions[i], grantResults[i] == 0);
        }
        dispatchResult(requestCode, granted);
    }

    public final void dispatchResult(int requestCode, Object result) {
        this.launchers.get(requestCode).callback.onActivityResult(result);
    }

    @Override
    protected void onDestroy() {
        this.composeHolder.destroy();
        super.onDestroy();
    }
}
