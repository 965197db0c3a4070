/*
 * Holds a parsed JSON object's members by name, in parse order.
 */
package unnamed;

import java.util.Map;

/** A JSON object: its members in `content`. */
public final class JsonObjectNode extends JsonValue {
    public final Map<String, JsonValue> content;

    public JsonObjectNode(Map<String, JsonValue> content) {
        super(null);
        this.content = content;
    }

    /**
     * Returns null for an absent key, unlike a member that holds JSON null.
     */
    public final JsonValue get(String key) {
        return this.content.get(key);
    }
}
