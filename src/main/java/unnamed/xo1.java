package unnamed;

/** Orientation. */
public enum xo1 {
    Vertical,
    Horizontal
}
