/*
 * Completes a pending task from a result Bundle. An "error.code" of 0 completes it with null. Any
 * other value, including the default -2 when the key is absent, fails it with an
 * ErrorCodeException carrying that code.
 */
package unnamed;

import android.os.Bundle;

public final class ErrorResultReceiver extends BundleResultHandler {
    @Override
    public final void onResult(Bundle bundle) {
        super.onResult(bundle);
        int errorCode = bundle.getInt("error.code", -2);
        TaskCompletion completion = this.completion;
        if (errorCode != 0) {
            completion.setError(new ErrorCodeException(bundle.getInt("error.code", -2)));
        } else {
            completion.setResult(null);
        }
    }

    public ErrorResultReceiver(ServiceHost host, RequestContext context, TaskCompletion completion) {
        super(host, context, completion);
    }
}
