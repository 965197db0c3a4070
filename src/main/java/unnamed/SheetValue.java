/*
 * The sheet positions that SheetState.settle chooses between.
 */
package unnamed;

/** SheetValue. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
