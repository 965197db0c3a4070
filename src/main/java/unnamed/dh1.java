package unnamed;

/** Multi-value map helpers (Compose runtime's MultiValueMap over a gi1 whose values are single or yh1 lists). */
public final class dh1 {
    /** All values, lists flattened, in slot order. */
    public static yh1 values(gi1 map) {
        yh1 values = new yh1(map.size);
        for (int i = 0; i < map.keys.length; i++) {
            if (hi1.full(map.metadata, i)) {
                Object value = map.values[i];
                if (value instanceof yh1) {
                    yh1 list = (yh1) value;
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
