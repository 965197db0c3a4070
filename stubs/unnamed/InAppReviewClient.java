// Stand-in for Play In-App Review's ReviewManager, as the app names it (app-store service): a review
// flow is granted and completes at once; launches are counted.
package unnamed;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public final class InAppReviewClient {
    public static int flowsLaunched;

    public final ReviewServiceConnector connector;

    public InAppReviewClient(ReviewServiceConnector connector) {
        this.connector = connector;
    }

    public final PendingTask requestReviewFlow() {
        return new PendingTask(true, new ReviewInfo());
    }

    public final PendingTask launchReviewFlow(Activity activity, ReviewInfo info) {
        flowsLaunched++;
        return new PendingTask(true, null);
    }
}
