package unnamed;

/** Lock object for the one-time WebRTC initialization. */
public final class InitLock {
}
