/*
 * Finds view-tree owners stored as view tags by walking up from a view through its parents.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.mobile.dialix.R;

/** ViewTreeSavedStateRegistryOwner.get, and the tag lookup the view-tree owners share. */
public final class OwnerAccess {
    private OwnerAccess() {
    }

    public static Object getSavedStateOwner(View view) {
        return find(view, R.id.view_tree_saved_state_registry_owner);
    }

    static Object find(View view, int key) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            // The walk ends at the first parent that is not a View, such as the view root, and the
            // method then returns null.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
