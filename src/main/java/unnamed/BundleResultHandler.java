package unnamed;

import android.os.Bundle;

/** Callback of a service request: on a result it releases the host's binding for the task and logs it. */
public abstract class BundleResultHandler {
    public final ServiceHost host;
    public final RequestContext context;
    public final TaskCompletion completion;

    public BundleResultHandler(ServiceHost host, RequestContext context, TaskCompletion completion) {
        this.host = host;
        this.context = context;
        this.completion = completion;
    }

    public void onResult(Bundle bundle) {
        this.host.release(this.completion);
        this.context.info("onResult(" + bundle + ")");
    }
}
