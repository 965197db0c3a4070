/*
 * Wraps an enum's constant array in a list view of those constants.
 */
package unnamed;

/** enumEntries(values()). */
public final class EnumEntriesSupport {
    public static EnumEntryList entriesOf(Enum[] entries) {
        return new EnumEntryList(entries);
    }
}
