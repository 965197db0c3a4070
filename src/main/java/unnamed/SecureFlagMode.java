package unnamed;

/** Whether a window sets FLAG_SECURE (Compose SecureFlagPolicy). */
public enum SecureFlagMode {
    Inherit,
    SecureOn,
    SecureOff
}
