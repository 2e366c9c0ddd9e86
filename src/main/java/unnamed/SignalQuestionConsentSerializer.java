/*
 * Serializer for SignalQuestionConsent, with three required elements (reviewId, origin, claimedAt)
 * and three optional ones (evidenceRevisions, homeConnectionIds, homeActionsAllowed). The
 * descriptor built in the static block names the elements in index order. b, a and c all use the
 * same indexes 0 to 5, so reordering the elements means changing all four places together.
 * Elements 3 and 4 use serializers taken lazily from SignalQuestionConsent.childSerializers.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class SignalQuestionConsentSerializer implements vk1 {

    public static final SignalQuestionConsentSerializer INSTANCE;
    private static final mi4 descriptor;

    /**
     * Returns the element serializers in index order: dc5.a for both strings, gw2.a for the long,
     * the two lazy entries, and pt.a for the boolean.
     */
    @Override
    public final xd2[] b() {
        jk2[] lazySerializers = SignalQuestionConsent.childSerializers;
        Object[] serializers = new xd2[6];
        serializers[0] = dc5.a;
        serializers[1] = dc5.a;
        serializers[2] = gw2.a;
        serializers[3] = lazySerializers[3].getValue();
        serializers[4] = lazySerializers[4].getValue();
        serializers[5] = pt.a;
        return (xd2[]) serializers;

    }

    @Override
    public final Object a(jo0 decoder) {
        final mi4 desc = descriptor;
        sd0 b = decoder.c(desc);
        jk2[] lazySerializers = SignalQuestionConsent.childSerializers;

        // n is a bitmask of the elements seen, with bit i set for index i. A payload with only the
        // three required elements gives 7, and one with all six gives 63. Elements that never
        // appear keep these starting values.
        boolean bl = false;
        String str = null;
        String str2 = null;
        Map map = null;
        Set set = null;
        long l = 0L;

        int n = 0;
        int n2 = 1;

        while (n2 != 0) {
            // k is the next element index. A value of -1 ends the loop, and any index outside 0 to
            // 5 goes to ThrowHelper.throwUnknownField.
            final int k = b.k(desc);
            switch (k) {
                case -1:
                    n2 = 0;
                    break;

                case 0:
                    str = b.q(desc, 0);
                    n |= 1;
                    break;

                case 1:
                    str2 = b.q(desc, 1);
                    n |= 2;
                    break;

                case 2:
                    l = b.C(desc, 2);
                    n |= 4;
                    break;

                case 3:
                    // The earlier value is passed back to x, so a repeated index 3 or 4 receives
                    // the previous map or set as input.
                    map = (Map) b.x(desc, 3, (xd2) lazySerializers[3].getValue(), map);
                    n |= 8;
                    break;

                case 4:
                    set = (Set) b.x(desc, 4, (xd2) lazySerializers[4].getValue(), set);
                    n |= 16;
                    break;

                case 5:
                    bl = b.t(desc, 5);
                    n |= 32;
                    break;

                default:
                    ThrowHelper.throwUnknownField(k);


                    return null;

            }
        }

        // b.a closes element reading before the object is built from the mask and the decoded
        // values.
        b.a(desc);

        return new SignalQuestionConsent(n, str, str2, l, map, set, bl);

    }

    @Override
    public final mi4 d() {
        return descriptor;
    }

    @Override
    public final void c(x31 encoder, Object value) {
        SignalQuestionConsent consent = (SignalQuestionConsent) value;
        consent.getClass();
        final mi4 desc = descriptor;
        final td0 c = encoder.c(desc);
        final jk2[] lazySerializers = SignalQuestionConsent.childSerializers;

        c.o(desc, 0, consent.reviewId);
        c.o(desc, 1, consent.origin);
        c.k(desc, 2, consent.claimedAt);

        // Optional elements are written only when they differ from their defaults
        boolean b = c.e(desc);

        // When c.e returns true, the element is written regardless. Otherwise evidenceRevisions is
        // written only when m32.c finds it different from q31.k, and homeConnectionIds is checked
        // the same way against v31.k.
        if (b || !m32.c(consent.evidenceRevisions, q31.k)) {
            c.s(desc, 3, (xd2) lazySerializers[3].getValue(), consent.evidenceRevisions);
        }

        b = c.e(desc);

        if (b || !m32.c(consent.homeConnectionIds, v31.k)) {
            c.s(desc, 4, (xd2) lazySerializers[4].getValue(), consent.homeConnectionIds);
        }

        b = c.e(desc);
        final boolean f = consent.homeActionsAllowed;
        // homeActionsAllowed is left out when it is false, unless c.e asks for it.
        if (b || f) {
            c.p(desc, 5, f);
        }

            c.a(desc);

    }

    static {
        final SignalQuestionConsentSerializer instance = new SignalQuestionConsentSerializer();
        INSTANCE = instance;

        final uq3 pluginGeneratedSerialDescriptor = new uq3("cysarix.pebble.signal.SignalQuestionConsent", instance, 6);
        // The second argument marks an element as optional. It is true for exactly the three
        // elements that c may skip.
        pluginGeneratedSerialDescriptor.l("reviewId", false);
        pluginGeneratedSerialDescriptor.l("origin", false);
        pluginGeneratedSerialDescriptor.l("claimedAt", false);
        pluginGeneratedSerialDescriptor.l("evidenceRevisions", true);
        pluginGeneratedSerialDescriptor.l("homeConnectionIds", true);
        pluginGeneratedSerialDescriptor.l("homeActionsAllowed", true);

        descriptor = pluginGeneratedSerialDescriptor;
    }
}
