package unnamed;

/** Multi-value map helpers (Compose runtime's MultiValueMap over a gi1 whose values are single or yh1 lists). */
public final class dh1 {
    /** All values, lists flattened, in slot order. */
    public static yh1 b(gi1 map) {
        yh1 values = new yh1(map.e);
        for (int i = 0; i < map.b.length; i++) {
            if (hi1.full(map.a, i)) {
                Object value = map.c[i];
                if (value instanceof yh1) {
                    yh1 list = (yh1) value;
                    for (int j = 0; j < list.b; j++) {
                        values.a(list.a[j]);
                    }
                } else {
                    values.a(value);
                }
            }
        }
        return values;
    }
}
