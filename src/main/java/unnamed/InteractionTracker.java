package unnamed;

/**
 * MutableInteractionSource; nothing here reacts to focus or presses.
 */
public final class InteractionTracker {
}
