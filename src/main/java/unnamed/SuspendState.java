package unnamed;

/** What a compiled suspend function keeps across a suspension (its spilled L$0). */
public interface SuspendState {
}
