// Stand-in for Compose UI's Modifier (androidx.compose.ui; Compose UI is served only as Android AARs):
// the element and node types the modifier elements and nodes extend.
package androidx.compose.ui;

public interface Modifier {

    interface Element extends Modifier {
    }

    /** A node an element creates and updates; attach/detach run its lifecycle callbacks. */
    abstract class Node {
        private boolean attached;

        public final boolean isAttached() {
            return attached;
        }

        public final void attach() {
            attached = true;
            onAttach();
        }

        public final void detach() {
            onDetach();
            attached = false;
        }

        public void onAttach() {
        }

        public void onDetach() {
        }
    }
}
