package unnamed;

/** SemanticsActions keys; ON_LONG_CLICK is OnLongClick. */
public final class kd2 {
    public static final String ON_LONG_CLICK = "OnLongClick";
}
