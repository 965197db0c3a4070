package unnamed;

/** DisposableEffectScope. */
public final class y80 {
}
