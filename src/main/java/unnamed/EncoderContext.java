package unnamed;

import java.io.IOException;

/** The sink an encoder adds named fields to. */
public interface EncoderContext {
    EncoderContext add(FieldSpec field, Object value) throws IOException;
}
