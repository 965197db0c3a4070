/*
 * Starts an IntentSender for a result and turns the outcome into a boxed result code. launch hands
 * the sender to the activity under the given request code. If sending throws SendIntentException,
 * launch answers that same request code at once with parseResult(RESULT_CANCELED), so a result
 * still arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/** ActivityResultContract; kind 24: StartIntentSenderForResult (input IntentSender, result the result code). */
public class ActivityContract {
    public final byte kind;

    public ActivityContract(byte kind) {
        this.kind = kind;
    }

    public void launch(ComponentActivityBase activity, int requestCode, Object input) {
        try {
            activity.startIntentSenderForResult((IntentSender) input, requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            activity.dispatchResult(requestCode, parseResult(Activity.RESULT_CANCELED, null));
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        return Integer.valueOf(resultCode);
    }
}
