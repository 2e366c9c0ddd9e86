/*
 * Encodes and decodes lv5-wrapped long arrays one element at a time through the base class,
 * collecting decoded values in an mv5 builder whose array a and count b grow as elements arrive.
 */
package unnamed;

/** Serializer for primitive arrays whose elements are stored in a {@code long[]}. */
public final class LongArraySerializer
        extends zt3 {

    public static final LongArraySerializer DEFAULT = new LongArraySerializer(ov5.a);

    public LongArraySerializer(xd2 primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int h(Object content) {
        // The size is the full length of the wrapped array.
        return ((lv5) content).k.length;
    }

    @Override
    public final void j(sd0 decoder,
                  int index,
                  Object builder) {
        mv5 target = (mv5) builder;
        long value = decoder.f(this.b, index).e();
        // Make room for one more element before appending.
        xt3.c(target);
        // Stores at the current count b, then advances b.
        target.a[target.b++] = value;
    }

    @Override
    public final Object k(Object content) {
        long[] values = ((lv5) content).k;
        mv5 builder = new mv5();
        // Reuses the content's array without copying; the count starts at its full length.
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object n() {
        // Empty content wraps a zero-length array.
        return new lv5(new long[0]);
    }

    @Override
    public final void o(td0 encoder,
                  Object content,
                  int size) {
        long[] values = ((lv5) content).k;
        // Writes only the first size elements, so size must not exceed the array length.
        for (int i = 0; i < size; i += 1) {
            encoder.z(b, i).w(
                    values[i]);
        }
    }
}
