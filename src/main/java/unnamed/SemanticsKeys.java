/*
 * Holds the shared key instances that text field semantics are stored under. SemanticsKey does not
 * override equals, so a map finds a value only through these same instances, not through a fresh
 * key with the same name.
 */
package unnamed;

/** Semantics property keys. */
public final class SemanticsKeys {
    public static final SemanticsKey editableText = new SemanticsKey("EditableText");
    public static final SemanticsKey inputText = new SemanticsKey("InputText");
    public static final SemanticsKey textSelectionRange = new SemanticsKey("TextSelectionRange");
    /**
     * The string names do not always match the field names: contentType is named
     * "ContentDataType", while inputType below is named "ContentType".
     */
    public static final SemanticsKey contentType = new SemanticsKey("ContentDataType");
    public static final SemanticsKey contentData = new SemanticsKey("ContentDataValue");
    public static final SemanticsKey inputType = new SemanticsKey("ContentType");
    public static final SemanticsKey disabled = new SemanticsKey("Disabled");
    public static final SemanticsKey password = new SemanticsKey("Password");
    public static final SemanticsKey isEditable = new SemanticsKey("IsEditable");
    public static final SemanticsKey imeAction = new SemanticsKey("ImeAction");
}
