package unnamed;

/** emptyObjectList() */
public final class tl1 {
    public static final yh1 EMPTY = new yh1(0);
}
