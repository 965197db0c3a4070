package unnamed;

/** A fresh CompositionLocal default object. */
public final class LocalDefault {
}
