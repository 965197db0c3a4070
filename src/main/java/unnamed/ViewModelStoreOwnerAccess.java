/*
 * Finds the view tree's ViewModelStoreOwner by handing the view and its view-tree tag id to
 * OwnerAccess.find.
 */
package unnamed;

import android.view.View;

import com.mobile.dialix.R;

/** ViewTreeViewModelStoreOwner.get. */
public final class ViewModelStoreOwnerAccess {
    private ViewModelStoreOwnerAccess() {
    }

    public static Object get(View view) {
        return OwnerAccess.find(view, R.id.view_tree_view_model_store_owner);
    }
}
