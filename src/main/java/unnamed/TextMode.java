/*
 * Two text modes; getEntries returns one list built once from values().
 */
package unnamed;

public enum TextMode {
    EditableText,
    StaticText;

    private static final EnumEntryList entries = EnumEntriesSupport.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
