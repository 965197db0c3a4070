package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/** A node of a parsed JSON message: a primitive here, JsonObjectNode for objects, JsonNullValue for null. */
public class JsonValue {
    public final String text;

    JsonValue(String text) {
        this.text = text;
    }

    /** The primitive's text; null for objects and null. */
    public String asString() {
        return this.text;
    }

    public int asInt() {
        return (int) Double.parseDouble(this.text);
    }

    public static JsonValue parse(String json) {
        return from(JsonParser.parseString(json));
    }

    public static JsonValue from(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return JsonNullValue.INSTANCE;
        }
        if (element.isJsonObject()) {
            Map<String, JsonValue> content = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                content.put(entry.getKey(), from(entry.getValue()));
            }
            return new JsonObjectNode(content);
        }
        return new JsonValue(element.isJsonPrimitive() ? element.getAsString() : element.toString());
    }
}
