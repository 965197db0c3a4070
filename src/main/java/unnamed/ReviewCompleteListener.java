/*
 * Completion listener for a review request task: on success the task's result is cast to
 * ReviewInfo and passed with the stored activity to the client's launchReviewFlow.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.review.ReviewInfo;

/** kind 3: a granted review request launches the review flow. */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final Activity activity;
    public final InAppReviewClient manager;
    public final byte kind;

    public ReviewCompleteListener(Activity activity, InAppReviewClient manager, byte kind) {
        this.activity = activity;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onComplete(PendingTask task) {
        // A failed task is dropped silently, so getResult is read only after success.
        if (task.isSuccessful()) {
            this.manager.launchReviewFlow(this.activity, (ReviewInfo) task.getResult());
        }
    }
}
