package unnamed;

/** SemanticsActions keys; c is OnLongClick. */
public final class kd2 {
    public static final String c = "OnLongClick";
}
