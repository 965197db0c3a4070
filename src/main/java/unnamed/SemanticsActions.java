package unnamed;

/** SemanticsActions keys; ON_LONG_CLICK is OnLongClick. */
public final class SemanticsActions {
    public static final String ON_LONG_CLICK = "OnLongClick";
}
