package unnamed;

/** TextPreparedSelectionState: a is the column kept across up/down moves (null when unset). */
public final class bs2 {
    public Integer a;
}
