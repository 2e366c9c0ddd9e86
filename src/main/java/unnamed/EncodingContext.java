/*
 * Where a RecordEncoder writes a value's fields (Firebase's ObjectEncoderContext): add writes one
 * field's value under its descriptor.
 */
package unnamed;

import java.io.IOException;

public interface EncodingContext {
    void add(FieldDescriptor field, Object value) throws IOException;
}
