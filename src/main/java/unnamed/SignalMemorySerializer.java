/*
 * Serializer for SignalMemory over one 20-element descriptor whose element order is the record's
 * mask bit order (id at 0 to fingerprintAliases at 19). a reads elements in whatever order the
 * composite decoder reports them, records each in a bit mask and hands the values plus the mask
 * to SignalMemory's deserializing constructor, which fills defaults and checks the six required
 * elements. c writes the required elements every time and each optional one only when the
 * encoder's e check asks for it or the value differs from its default. The collection elements
 * (9, 10, 15, 16, 19) use the serializers SignalMemory.childSerializers makes lazily.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SignalMemorySerializer implements vk1 {
    /**
     * Created before the descriptor because the descriptor's constructor receives it.
     */
    public static final SignalMemorySerializer INSTANCE;
    /**
     * The single descriptor that a, c and d all use; it is assigned once, in the static block,
     * after every element has been added.
     */
    private static final mi4 descriptor;
    /**
     * The built-in Int serializer is wrapped in xd2.Real so it can sit in b's xd2 array, where it
     * serves elements 17 and 18.
     */
    private static final xd2 intSerializer = new xd2.Real(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));

    static {
        INSTANCE = new SignalMemorySerializer();
        // The 20 given here must match the number of l calls below, the cases of a's switch and
        // the entries of b's array.
        uq3 generated = new uq3("cysarix.pebble.signal.SignalMemory", INSTANCE, 20);
        // Elements 0 to 3, 6 and 7 are required (mask 207); the others may be left out.
        generated.l("id", false);
        // The order of the l calls fixes each element's index, so inserting one shifts every later
        // index that a's cases, b's array and c's writes depend on.
        generated.l("fingerprint", false);
        generated.l("kind", false);
        generated.l("text", false);
        generated.l("state", true);
        generated.l("revision", true);
        generated.l("createdAt", false);
        generated.l("evaluatedAt", false);
        generated.l("confirmedAt", true);
        generated.l("sourceKeys", true);
        generated.l("evidence", true);
        generated.l("coverage", true);
        generated.l("needsReview", true);
        generated.l("proposedText", true);
        generated.l("acceptedPatternText", true);
        generated.l("proposedEvidence", true);
        generated.l("entityIds", true);
        generated.l("derivationVersion", true);
        generated.l("proposedDerivationVersion", true);
        generated.l("fingerprintAliases", true);
        // Assigned only after the last l call, so a reader of descriptor always sees all 20
        // elements.
        descriptor = generated;
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = SignalMemorySerializer.descriptor;
        // Opens the structure; the matching compositeDecoder.a after the loop closes it.
        sd0 compositeDecoder = decoder.c(descriptor);
        // Elements 9, 10, 15, 16 and 19 take their serializers from this array, and each getValue
        // call creates its serializer on first use.
        jk2[] childSerializers = SignalMemory.childSerializers;
        // One bit per element actually read; the SignalMemory constructor uses it to tell absent
        // elements from present ones.
        int seen = 0;
        String id = null;
        String fingerprint = null;
        String kind = null;
        String text = null;
        String state = null;
        // These starting values are only placeholders. revision starts at 0 here, although c
        // treats 1 as its default, so an absent element's value in the record comes from the
        // constructor reading seen, not from these locals.
        long revision = 0L;
        long createdAt = 0L;
        long evaluatedAt = 0L;
        Long confirmedAt = null;
        Set sourceKeys = null;
        List evidence = null;
        String coverage = null;
        boolean needsReview = false;
        String proposedText = null;
        String acceptedPatternText = null;
        List proposedEvidence = null;
        Set entityIds = null;
        int derivationVersion = 0;
        int proposedDerivationVersion = 0;
        Set fingerprintAliases = null;
        // Index -1 ends the structure; element n sets bit n of seen.
        while (true) {
            // k gives the index of the next element the format holds, in the format's order rather
            // than the descriptor's.
            int index = compositeDecoder.k(descriptor);
            if (index == -1) break;
            switch (index) {
                case 0:
                    id = compositeDecoder.q(descriptor, 0);
                    break;
                case 1:
                    fingerprint = compositeDecoder.q(descriptor, 1);
                    break;
                case 2:
                    kind = compositeDecoder.q(descriptor, 2);
                    break;
                case 3:
                    text = compositeDecoder.q(descriptor, 3);
                    break;
                case 4:
                    state = compositeDecoder.q(descriptor, 4);
                    break;
                case 5:
                    revision = compositeDecoder.C(descriptor, 5);
                    break;
                case 6:
                    createdAt = compositeDecoder.C(descriptor, 6);
                    break;
                case 7:
                    evaluatedAt = compositeDecoder.C(descriptor, 7);
                    break;
                case 8:
                    // confirmedAt is the one nullable element, so it is read with j and the long
                    // serializer gw2.a, and the value read so far is passed along.
                    confirmedAt = (Long) compositeDecoder.j(descriptor, 8, gw2.a, confirmedAt);
                    break;
                case 9:
                    sourceKeys = (Set) compositeDecoder.x(descriptor, 9, (xd2) childSerializers[9].getValue(), sourceKeys);
                    break;
                case 10:
                    evidence = (List) compositeDecoder.x(descriptor, 10, (xd2) childSerializers[10].getValue(), evidence);
                    break;
                case 11:
                    coverage = compositeDecoder.q(descriptor, 11);
                    break;
                case 12:
                    needsReview = compositeDecoder.t(descriptor, 12);
                    break;
                case 13:
                    proposedText = compositeDecoder.q(descriptor, 13);
                    break;
                case 14:
                    acceptedPatternText = compositeDecoder.q(descriptor, 14);
                    break;
                case 15:
                    proposedEvidence = (List) compositeDecoder.x(descriptor, 15, (xd2) childSerializers[15].getValue(), proposedEvidence);
                    break;
                case 16:
                    entityIds = (Set) compositeDecoder.x(descriptor, 16, (xd2) childSerializers[16].getValue(), entityIds);
                    break;
                case 17:
                    // Ints are read straight from the format's composite decoder.
                    derivationVersion = compositeDecoder.real.decodeIntElement(descriptor, 17);
                    break;
                case 18:
                    proposedDerivationVersion = compositeDecoder.real.decodeIntElement(descriptor, 18);
                    break;
                case 19:
                    fingerprintAliases = (Set) compositeDecoder.x(descriptor, 19, (xd2) childSerializers[19].getValue(), fingerprintAliases);
                    break;
                default:
                    // An index outside 0 to 19 is an unknown field.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
            // Only indices 0 to 19 reach this line, because default throws, so the shift stays
            // inside the int. After id, fingerprint, kind, text, createdAt and evaluatedAt have
            // been read, seen & 207 equals 207.
            seen |= 1 << index;
        }
        // The structure is closed only after the loop ends, once k has reported -1.
        compositeDecoder.a(descriptor);
        // seen goes first so the constructor can fill defaults and check the required elements
        // before it uses the values.
        return new SignalMemory(seen, id, fingerprint, kind, text, state, revision, createdAt, evaluatedAt, confirmedAt,
                sourceKeys, evidence, coverage, needsReview, proposedText, acceptedPatternText, proposedEvidence, entityIds,
                derivationVersion, proposedDerivationVersion, fingerprintAliases);
    }

    /**
     * b returns one serializer per element in index order, the same order as the descriptor's
     * elements and a's cases.
     */
    @Override
    public final xd2[] b() {
        jk2[] childSerializers = SignalMemory.childSerializers;
        dc5 string = dc5.a;
        gw2 longSerializer = gw2.a;
        // Index 8 is the long serializer passed through za6.a, matching the nullable confirmedAt,
        // and pt.a sits at index 12, needsReview's place.
        return new xd2[]{string, string, string, string, string, longSerializer, longSerializer, longSerializer,
                za6.a(longSerializer), (xd2) childSerializers[9].getValue(), (xd2) childSerializers[10].getValue(), string,
                pt.a, string, string, (xd2) childSerializers[15].getValue(), (xd2) childSerializers[16].getValue(),
                intSerializer, intSerializer, (xd2) childSerializers[19].getValue()};
    }

    @Override
    public final mi4 d() {
        // Returns the shared descriptor from the static block, not a new one.
        return descriptor;
    }

    @Override
    public final void c(x31 encoder, Object value) {
        SignalMemory memory = (SignalMemory) value;
        mi4 descriptor = SignalMemorySerializer.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        jk2[] childSerializers = SignalMemory.childSerializers;
        // Elements 0 to 3 are required, so they are written without any check.
        compositeEncoder.o(descriptor, 0, memory.id);
        compositeEncoder.o(descriptor, 1, memory.fingerprint);
        compositeEncoder.o(descriptor, 2, memory.kind);
        compositeEncoder.o(descriptor, 3, memory.text);
        // Each optional element is compared with the default the deserializing constructor fills
        // in when it is absent.
        if (compositeEncoder.e(descriptor) || !m32.c(memory.state, "proposed")) {
            // With state "proposed", revision 1 and e false, elements 4 and 5 are left out.
            // Decoding then leaves bits 4 and 5 of seen clear, and the constructor restores both
            // values.
            compositeEncoder.o(descriptor, 4, memory.state);
        }
        if (compositeEncoder.e(descriptor) || memory.revision != 1L) {
            compositeEncoder.k(descriptor, 5, memory.revision);
        }
        // createdAt and evaluatedAt are required but sit between optional elements, because c
        // writes elements in index order.
        compositeEncoder.k(descriptor, 6, memory.createdAt);
        compositeEncoder.k(descriptor, 7, memory.evaluatedAt);
        if (compositeEncoder.e(descriptor) || memory.confirmedAt != null) {
            // v writes a nullable element; with e false, a null confirmedAt is not written at all.
            compositeEncoder.v(descriptor, 8, gw2.a, memory.confirmedAt);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(memory.sourceKeys, v31.k)) {
            compositeEncoder.s(descriptor, 9, (xd2) childSerializers[9].getValue(), memory.sourceKeys);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(memory.evidence, p31.k)) {
            compositeEncoder.s(descriptor, 10, (xd2) childSerializers[10].getValue(), memory.evidence);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(memory.coverage, "")) {
            compositeEncoder.o(descriptor, 11, memory.coverage);
        }
        if (compositeEncoder.e(descriptor) || memory.needsReview) {
            // needsReview defaults to false, so without e it is written only when true.
            compositeEncoder.p(descriptor, 12, memory.needsReview);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(memory.proposedText, "")) {
            compositeEncoder.o(descriptor, 13, memory.proposedText);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(memory.acceptedPatternText, "")) {
            compositeEncoder.o(descriptor, 14, memory.acceptedPatternText);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(memory.proposedEvidence, p31.k)) {
            compositeEncoder.s(descriptor, 15, (xd2) childSerializers[15].getValue(), memory.proposedEvidence);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(memory.entityIds, v31.k)) {
            compositeEncoder.s(descriptor, 16, (xd2) childSerializers[16].getValue(), memory.entityIds);
        }
        // Ints are written straight to the format's composite encoder.
        if (compositeEncoder.e(descriptor) || memory.derivationVersion != 0) {
            compositeEncoder.real.encodeIntElement(descriptor, 17, memory.derivationVersion);
        }
        if (compositeEncoder.e(descriptor) || memory.proposedDerivationVersion != 0) {
            compositeEncoder.real.encodeIntElement(descriptor, 18, memory.proposedDerivationVersion);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(memory.fingerprintAliases, v31.k)) {
            compositeEncoder.s(descriptor, 19, (xd2) childSerializers[19].getValue(), memory.fingerprintAliases);
        }
        // Closes the structure opened by encoder.c, after the last element has been written.
        compositeEncoder.a(descriptor);
    }
}
