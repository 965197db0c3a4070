package unnamed;

import java.io.IOException;

/** Writes one object's fields into an EncoderContext (firebase-encoders ObjectEncoder). */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
