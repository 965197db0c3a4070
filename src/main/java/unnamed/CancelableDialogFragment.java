/*
 * Dialog fragment that returns a dialog assigned to its public field when one is set. Otherwise it
 * lazily builds a blank AlertDialog from the host activity and caches it. Cancel events go to an
 * optional listener, so callers assign the fields before the framework asks for the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    /**
     * When non-null, onCreateDialog returns this as is and never touches the alertDialog path.
     */
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancel is forwarded only when a listener has been assigned; with none the event is
        // dropped.
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = this.dialog;
        if (result == null) {
            // Dialog showing is switched off only on the fallback path, before the cached or newly
            // built AlertDialog is chosen.
            this.setShowsDialog(false);
            result = this.alertDialog;
            if (result == null) {
                Activity activity = this.getActivity();
                // Requires an attached activity, since the builder needs it as its context.
                Checks.requireNotNull(activity);
                AlertDialog created = new AlertDialog.Builder(activity).create();
                result = created;
                this.alertDialog = created;
            }
        }

        return result;
    }

    public CancelableDialogFragment(int unused) {}
}
