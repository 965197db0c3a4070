package unnamed;

/** emptyObjectList() */
public final class tl1 {
    public static final yh1 b = new yh1(0);
}
