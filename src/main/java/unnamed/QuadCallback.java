/*
 * A callback taking a target node, two objects and an int.
 */
package unnamed;

public interface QuadCallback {
    void call(TargetNode node, Object first, Object second, int third);
}
