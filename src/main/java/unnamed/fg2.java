package unnamed;

/** SheetValue. */
public enum fg2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
