/*
 * The encoders' common shape in the protobuf/datatransport copy (Firebase's ObjectEncoder): encode
 * writes value's fields into context, an EncodingContext. The fallback encoders throw instead.
 */
package unnamed;

import java.io.IOException;

public interface RecordEncoder {
    void encode(Object value, Object context) throws IOException;
}
