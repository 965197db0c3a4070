/*
 * Keeps one target object, fixed at construction, for other code to reach.
 */
package unnamed;

public final class DelegateHolder {
    public final Object target;

    public DelegateHolder(Object target) {
        this.target = target;
    }
}
