package unnamed;

/** A captured, writable boolean (kotlin Ref.BooleanRef). */
public final class w22 {
    public boolean f;
}
