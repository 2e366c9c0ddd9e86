/*
 * Encoder for OptionsMessage: it writes the message's value through the context under one static
 * descriptor named options, tagged with TagValue(1).
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes the {@code options} field of an {@link OptionsMessage}.
 */
public final class OptionsEncoder implements RecordEncoder {

    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    public static final FieldDescriptor OPTIONS = new FieldDescriptor("options",
            HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class, new TagValue(1))));

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Any other value type fails here with ClassCastException before anything is written.
        OptionsMessage msg = (OptionsMessage) value;
        ((EncodingContext) context).add(OPTIONS, msg.value);
    }
}
