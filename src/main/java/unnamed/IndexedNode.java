/*
 * Base class for nodes carrying an integer index fixed at construction.
 */
package unnamed;

public class IndexedNode {
    public final int index;

    public IndexedNode(int index) {
        this.index = index;
    }
}
