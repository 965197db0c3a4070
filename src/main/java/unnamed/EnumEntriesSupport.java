package unnamed;

/** enumEntries(values()). */
public final class EnumEntriesSupport {
    private EnumEntriesSupport() {
    }

    public static EnumEntryList entriesOf(Enum[] entries) {
        return new EnumEntryList(entries);
    }
}
