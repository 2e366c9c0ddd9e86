/*
 * Encodes a LogBatch by casting the two arguments to LogBatch and EncodingContext and adding the
 * batch's requests list to the context under the field name logRequest; INSTANCE is the shared
 * encoder.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements RecordEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY;

    static {
        LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final LogBatch batch = (LogBatch)o;
        final EncodingContext context = (EncodingContext)o2;
        final ArrayList events = ((LogBatchData)batch).requests;
        context.add(LOG_REQUEST_KEY, events);
    }
}
