package unnamed;

/** Layout direction (o21). */
public enum LayoutDir {
    Ltr,
    Rtl
}
