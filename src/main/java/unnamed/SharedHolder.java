/*
 * HolderBase subclass with one volatile static slot for a shared instance.
 */
package unnamed;

public final class SharedHolder extends HolderBase {
    public static volatile SharedHolder instance;
}
