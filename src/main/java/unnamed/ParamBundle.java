/*
 * Carries two arbitrary objects and an int together as one immutable value.
 */
package unnamed;

public final class ParamBundle {
    public final Object first;
    public final Object second;
    public final int third;

    public ParamBundle(Object first, Object second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
