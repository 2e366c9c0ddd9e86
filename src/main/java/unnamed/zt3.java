/*
 * Base of the serialization copy's primitive array serializers (PrimitiveArraySerializer): b is
 * the array's descriptor, a list of the given primitive serializer's elements. A subclass gives
 * h (the size of an array), n (an empty array), k (a buffer holding an array's values, an xt3),
 * j (reads element index into the buffer) and o (writes the first size elements). Reading starts
 * from an empty array's buffer and appends each element as it arrives; writing opens a collection
 * of the array's size.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

public abstract class zt3 implements xd2 {
    public final mi4 b;

    public zt3(xd2 primitiveSerializer) {
        this.b = mi4.of(new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor()));
    }

    public abstract int h(Object content);

    public abstract void j(sd0 decoder, int index, Object builder);

    public abstract Object k(Object content);

    public abstract Object n();

    public abstract void o(td0 encoder, Object content, int size);

    @Override
    public final Object a(jo0 decoder) {
        xt3 builder = (xt3) k(n());
        int start = builder.d();
        sd0 compositeDecoder = decoder.c(b);
        if (compositeDecoder.real.decodeSequentially()) {
            int size = compositeDecoder.real.decodeCollectionSize(b);
            for (int i = 0; i < size; i++) {
                j(compositeDecoder, start + i, builder);
            }
        } else {
            while (true) {
                int index = compositeDecoder.k(b);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                j(compositeDecoder, start + index, builder);
            }
        }
        compositeDecoder.a(b);
        return builder.e();
    }

    @Override
    public final void c(x31 encoder, Object value) {
        int size = h(value);
        td0 compositeEncoder = new td0(encoder.real.beginCollection(b, size));
        o(compositeEncoder, value, size);
        compositeEncoder.a(b);
    }

    @Override
    public final mi4 d() {
        return b;
    }
}
