// Stand-in for Play In-App Review's connection to the store's review service, as the app names it.
package unnamed;

import android.content.Context;

public final class ReviewServiceConnector {
    public final Context context;

    public ReviewServiceConnector(Context context) {
        this.context = context;
    }
}
