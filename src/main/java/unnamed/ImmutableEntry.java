/*
 * Read-only map entry whose behavior depends on kind. Kind 0 compares and hashes by key and value,
 * as Map.Entry requires, and prints as key=value. Any other kind falls back to Object's identity
 * equality, hash and string. setValue always throws, so the entry cannot be changed through
 * Map.Entry.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ImmutableEntry implements Map.Entry, MutableCollectionMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                // Any Map.Entry, not only an ImmutableEntry, can be equal; a non-entry or null
                // gives false.
                return entry != null && Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), getValue());
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object key = this.key;
                int valueHash = 0;
                int hashCode = key != null ? key.hashCode() : 0;
                Object value = getValue();
                if (value != null) {
                    valueHash = value.hashCode();
                }
                // A null key or value counts as 0. For example, key "a" (hash 97) with a null
                // value hashes to 97 ^ 0 = 97.
                return hashCode ^ valueHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                Object value = getValue();
                // Key "a" with value 1 gives "a=1"; nulls print as "null".
                return this.key + "=" + value;
            default:
                return super.toString();
        }
    }
}
