/*
 * Represents JSON null as one shared instance with no text.
 */
package unnamed;

/** The JSON literal null. */
public final class JsonNullValue extends JsonValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
        super(null);
    }
}
