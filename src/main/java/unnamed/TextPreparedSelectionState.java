package unnamed;

/** TextPreparedSelectionState: cachedColumn is the column kept across up/down moves (null when unset). */
public final class TextPreparedSelectionState {
    public Integer cachedColumn;
}
