package unnamed;

/** An atomic int. */
public final class re extends java.util.concurrent.atomic.AtomicInteger {
}
