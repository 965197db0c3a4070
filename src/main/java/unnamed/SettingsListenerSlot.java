package unnamed;

/**
 * The static slot of the settings preference listener.
 */
public final class SettingsListenerSlot {
    /** The listener ActionDispatcher kind 10 publishes (null when none). */
    public static SettingsChangeListener current;
}
