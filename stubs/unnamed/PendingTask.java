// Stand-in for Play services' Task (gms tasks), as the app names it: a task that has already finished.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class PendingTask {
    public final boolean successful;
    public final Object result;

    public PendingTask(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public final boolean isSuccessful() {
        return this.successful;
    }

    /**
     * Returns the stored result even when unsuccessful, unlike Play services' Task, which throws
     * in that case.
     */
    public final Object getResult() {
        return this.result;
    }

    public final PendingTask addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        if (this.successful) {
            executor.execute(() -> listener.onSuccess(this.result));
        }
        return this;
    }

    public final PendingTask addOnCompleteListener(OnCompleteListener listener) {
        MainExecutor.INSTANCE.execute(() -> listener.onComplete(this));
        return this;
    }
}
