/*
 * Converts mn0 to and from a structure with one long element at index 0, named nanoseconds in the
 * missing-field error. Decoding reads element indices until -1, accepts only index 0 and throws
 * d33 if that element never appeared. The descriptor is created once from ConstantProvider(8) with
 * xo2.PUBLICATION.
 */
package unnamed;

public final class NanosecondsSerializer implements xd2 {
    public static final NanosecondsSerializer INSTANCE = new NanosecondsSerializer();
    public static final jk2 descriptor$delegate;

    static {
        ConstantProvider provider = new ConstantProvider(8);
        descriptor$delegate = mm6.e(xo2.PUBLICATION, provider);
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = d();
        sd0 compositeDecoder = decoder.c(descriptor);
        long nanoseconds = 0;
        boolean found = false;
        while (true) {
            NanosecondsSerializer serializer = INSTANCE;
            int elementIndex = compositeDecoder.k(serializer.d());
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex == 0) {
                nanoseconds = compositeDecoder.C(serializer.d(), 0);
                found = true;
            } else {
                ep6.c(elementIndex);
                throw null;
            }
        }
        compositeDecoder.a(descriptor);
        if (found) {
            return new mn0(nanoseconds);
        }
        throw new d33("nanoseconds", d().b());
    }

    @Override
    public final void c(x31 encoder, Object obj) {
        mn0 value = (mn0) obj;
        value.getClass();
        mi4 descriptor = d();
        td0 compositeEncoder = encoder.c(descriptor);
        // Writes value.b as element 0, which is the only element the decoder accepts.
        compositeEncoder.k(INSTANCE.d(), 0, value.b);
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return (mi4) descriptor$delegate.getValue();
    }
}
