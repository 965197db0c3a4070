/*
 * A single-method callback handed an EditorValue through onValue.
 */
package unnamed;

public interface ValueListener {
    void onValue(EditorValue value);
}
