package unnamed;

import java.util.Map;

/** A field's name and its properties, keyed by annotation class (FieldDescriptor). */
public final class FieldSpec {
    public final String name;
    public final Map properties;

    public FieldSpec(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public boolean equals(Object other) {
        return other instanceof FieldSpec && this.name.equals(((FieldSpec) other).name) && this.properties.equals(((FieldSpec) other).properties);
    }

    public int hashCode() {
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
