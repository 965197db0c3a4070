package unnamed;

/** Multi-value map helpers (Compose runtime's MultiValueMap over a MutableScatterMap whose values are single or MutableObjectList lists). */
public final class MultiValueMaps {
    /** All values, lists flattened, in slot order. */
    public static MutableObjectList values(MutableScatterMap map) {
        MutableObjectList values = new MutableObjectList(map.size);
        for (int i = 0; i < map.keys.length; i++) {
            if (MutableScatterSet.full(map.metadata, i)) {
                Object value = map.values[i];
                if (value instanceof MutableObjectList) {
                    MutableObjectList list = (MutableObjectList) value;
                    for (int j = 0; j < list.size; j++) {
                        values.add(list.content[j]);
                    }
                } else {
                    values.add(value);
                }
            }
        }
        return values;
    }
}
