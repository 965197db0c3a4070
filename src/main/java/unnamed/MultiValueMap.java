/*
 * Wraps a scatter map whose slots hold either a single value or an ObjectArrayList of values.
 * removeLastValue pops from the entry under the null key, collapsing a list back to a lone value
 * or dropping the key as it shrinks. flatten walks the map's metadata groups and gathers every
 * stored value into one list, expanding lists. Equality, hashing and text all delegate to the
 * wrapped map.
 */
package unnamed;

public final class MultiValueMap {
    public final ScatterObjectMap map;

    public MultiValueMap(ScatterObjectMap map) {
        this.map = map;
    }

    public static final Object removeLastValue(ScatterObjectMap map) {
        // Only the entry under the null key is consulted.
        Object top = map.get(null);

        if (top == null) {
            return null;
        } else if (top instanceof ObjectArrayList) {
            ObjectArrayList list = (ObjectArrayList) top;

            if (list.isEmpty()) {
                Logger.error("List is empty.");
                return null;
            } else {
                // Pops the last element; for example, a list [a, b, c] returns c and leaves [a,
                // b].
                int slot = list.size - 1;
                Object value = list.get(slot);
                list.removeAt(slot);
                value.getClass();

                // An emptied list drops the key, and a list left with one element is replaced by
                // that element, so lone values are stored unwrapped. Example: [a, b] pops b, and
                // the key then holds a alone.
                if (list.isEmpty()) {
                    map.remove(null);
                }

                if (list.size == 1) {
                    map.set(null, list.first());
                }

                return value;
            }
        } else {
            // A non-list entry is a single value, so removing the key and returning it empties the
            // slot.
            map.remove(null);
            return top;
        }
    }

    public static final ObjectArrayList flatten(ScatterObjectMap map) {
        // An empty map yields the shared empty list; a fresh list is built only when the map has
        // entries.
        if (map.isEmpty()) {
            ObjectArrayList empty = ListIndexChecks.EMPTY_LIST;
            empty.getClass();
            return empty;
        }

        ObjectArrayList result = new ObjectArrayList();
        Object[] values = map.values;
        long[] mask = map.metadata;
        // Each metadata word covers eight slots, one byte per slot, and the walk stops at the
        // second-to-last word.
        int lastGroup = mask.length - 2;

        if (lastGroup >= 0) {
            int i = 0;
            // walk the metadata groups; a slot byte below 0x80 marks an occupied entry
            while (true) {
                long word = mask[i];

                // The word is skipped only when every slot byte is marked empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Eight slots per word, except on the final walked word: there (i - lastGroup)
                    // is 0, the expression yields 1, and only 7 slots are read before returning.
                    int slots = 8 - (~(i - lastGroup) >>> 31);

                    for (int j = 0; j < slots; j++) {
                        // A low byte below 128 marks an occupied slot, whose value index is group
                        // times 8 plus the slot. Shifting by 8 brings the next slot's byte down.
                        if ((word & 0xffL) < 128L) {
                            Object value = values[(i << 3) + j];
                            // List values are spliced in element by element and single values are
                            // added directly, so the result follows slot order.
                            if (value instanceof ObjectArrayList) {
                                result.addAll((ObjectArrayList) value);
                            } else {
                                value.getClass();
                                result.add(value);
                            }
                        }
                        word >>= 8;
                    }

                    if (slots != 8) {
                        return result;
                    }
                }

                if (i == lastGroup) {
                    return result;
                }
                ++i;
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MultiValueMap)) {
            return false;
        } else {
            // Two wrappers are equal exactly when their maps are equal, which matches hashCode.
            if (!this.map.equals(((MultiValueMap) other).map)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
