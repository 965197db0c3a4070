package unnamed;

import android.view.View;

import com.mobile.dialix.R;

/** ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest tagged ancestor. */
public final class LifecycleOwnerAccess {
    private LifecycleOwnerAccess() {
    }

    public static Object get(View view) {
        return OwnerAccess.find(view, R.id.view_tree_lifecycle_owner);
    }
}
