/*
 * Serializer for HomeLedgerEntry over a fourteen-element descriptor in constructor order. action,
 * status, updatedAt and confirmationExpiresAt are required; the rest may be left out and then take
 * the defaults HomeLedgerEntry's mask constructor gives (null, "", false, 0 or
 * EXPLICIT_CONFIRMATION). a reads elements in any order into locals plus a seen-bit mask; c writes
 * an optional element only when e asks for defaults or the value differs from its default; b and d
 * give the element serializers and the descriptor in index order.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class HomeLedgerEntrySerializer implements vk1 {
    public static final HomeLedgerEntrySerializer INSTANCE;
    private static final mi4 descriptor;

    static {
        // The order of these fourteen calls fixes each element's index, from action at 0 to
        // watchRequestId at 13; the switch in a, the array from b and the indexes written in c all
        // use the same numbers, so moving a name here without changing them would pair values with
        // the wrong fields. The first four calls pass false and the rest true, matching the
        // required and optional split described above.
        INSTANCE = new HomeLedgerEntrySerializer();
        uq3 generated = new uq3("cysarix.pebble.signal.HomeLedgerEntry", INSTANCE, 14);
        generated.l("action", false);
        generated.l("status", false);
        generated.l("updatedAt", false);
        generated.l("confirmationExpiresAt", false);
        generated.l("confirmedAt", true);
        generated.l("grantId", true);
        generated.l("sentAt", true);
        generated.l("receiptId", true);
        generated.l("message", true);
        generated.l("cancelRequested", true);
        generated.l("authorizationMode", true);
        generated.l("authorizationOwner", true);
        generated.l("favoriteId", true);
        generated.l("watchRequestId", true);
        descriptor = generated;
    }

    private HomeLedgerEntrySerializer() {
    }

    /** The descriptor under the name HomeLedgerEntry's mask constructor reads. */
    public final mi4 descriptor() {
        return descriptor;
    }

    @Override
    public final Object a(jo0 decoder) {
        // The local shadows the static field, so every call below reads and writes against the one
        // descriptor built in the static block.
        mi4 descriptor = HomeLedgerEntrySerializer.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        jk2[] childSerializers = HomeLedgerEntry.childSerializers;
        // These two are built once per call, before the loop, and reused for the four nullable
        // elements 4 to 7 instead of being rebuilt for each element.
        xd2 nullableLong = za6.a(gw2.a);
        xd2 nullableString = za6.a(dc5.a);
        // Each local starts as a placeholder. Only the fields whose bits end up set in seenMask
        // come from the input; HomeLedgerEntry's constructor decides what the others become.
        int seenMask = 0;
        HomeAction action = null;
        LedgerStatus status = null;
        long updatedAt = 0L;
        long confirmationExpiresAt = 0L;
        Long confirmedAt = null;
        String grantId = null;
        Long sentAt = null;
        String receiptId = null;
        String message = null;
        boolean cancelRequested = false;
        ConfirmationMode authorizationMode = null;
        String authorizationOwner = null;
        String favoriteId = null;
        int watchRequestId = 0;
        while (true) {
            // Elements arrive in whatever order the input holds them, so the loop keeps going
            // until an index of -1 ends it.
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // The current value is passed back in with the element, so a repeated element
                    // is given what was read for it before.
                    action = (HomeAction) compositeDecoder.x(descriptor, 0, HomeActionSerializer.INSTANCE, action);
                    break;
                case 1:
                    status = (LedgerStatus) compositeDecoder.x(descriptor, 1, (xd2) childSerializers[1].getValue(), status);
                    break;
                case 2:
                    // Elements 2 and 3 are plain longs and cannot be null, unlike the nullable
                    // Long elements 4 and 6.
                    updatedAt = compositeDecoder.C(descriptor, 2);
                    break;
                case 3:
                    confirmationExpiresAt = compositeDecoder.C(descriptor, 3);
                    break;
                case 4:
                    confirmedAt = (Long) compositeDecoder.j(descriptor, 4, nullableLong, confirmedAt);
                    break;
                case 5:
                    grantId = (String) compositeDecoder.j(descriptor, 5, nullableString, grantId);
                    break;
                case 6:
                    sentAt = (Long) compositeDecoder.j(descriptor, 6, nullableLong, sentAt);
                    break;
                case 7:
                    receiptId = (String) compositeDecoder.j(descriptor, 7, nullableString, receiptId);
                    break;
                case 8:
                    // Elements 8, 11 and 12 are read as plain strings, so null cannot stand in for
                    // them; their absence is recorded only by a clear bit in seenMask.
                    message = compositeDecoder.q(descriptor, 8);
                    break;
                case 9:
                    cancelRequested = compositeDecoder.t(descriptor, 9);
                    break;
                case 10:
                    authorizationMode = (ConfirmationMode) compositeDecoder.x(descriptor, 10, (xd2) childSerializers[10].getValue(), authorizationMode);
                    break;
                case 11:
                    authorizationOwner = compositeDecoder.q(descriptor, 11);
                    break;
                case 12:
                    favoriteId = compositeDecoder.q(descriptor, 12);
                    break;
                case 13:
                    // Element 13 is the only int, and it is read through the decoder's real field
                    // rather than by a short-named call.
                    watchRequestId = compositeDecoder.real.decodeIntElement(descriptor, 13);
                    break;
                default:
                    // Any index other than -1 and 0 to 13 stops the read, so a field this
                    // descriptor does not name is never skipped. For example, input holding only
                    // the four required fields leaves seenMask at 15 (bits 0 to 3).
                    throw new UnknownFieldException(index);
            }
            // Element i sets bit i, the bit HomeLedgerEntry's mask constructor reads for that field.
            seenMask |= 1 << index;
        }
        // The structure is closed before the entry is built, so a failure in the constructor comes
        // after the input has been fully consumed.
        compositeDecoder.a(descriptor);
        return new HomeLedgerEntry(seenMask, action, status, updatedAt, confirmationExpiresAt, confirmedAt, grantId, sentAt, receiptId, message, cancelRequested, authorizationMode, authorizationOwner, favoriteId, watchRequestId);
    }

    @Override
    public final xd2[] b() {
        jk2[] childSerializers = HomeLedgerEntry.childSerializers;
        xd2 nullableLong = za6.a(gw2.a);
        xd2 nullableString = za6.a(dc5.a);
        xd2 booleans = new xd2.Real(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
        xd2 ints = new xd2.Real(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
        // Positions in this array match element indexes. Positions 1 and 10 take the same lazily
        // held serializers from HomeLedgerEntry.childSerializers that a and c use, so all three
        // agree on status and authorizationMode.
        return new xd2[]{HomeActionSerializer.INSTANCE, (xd2) childSerializers[1].getValue(), gw2.a, gw2.a, nullableLong, nullableString, nullableLong, nullableString, dc5.a, booleans, (xd2) childSerializers[10].getValue(), dc5.a, dc5.a, ints};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        HomeLedgerEntry entry = (HomeLedgerEntry) object;
        // A null object throws here, before the encoder opens a structure.
        entry.getClass();
        mi4 descriptor = HomeLedgerEntrySerializer.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        jk2[] childSerializers = HomeLedgerEntry.childSerializers;
        // The four required elements are written on every call, whatever their values.
        compositeEncoder.s(descriptor, 0, HomeActionSerializer.INSTANCE, entry.action);
        compositeEncoder.s(descriptor, 1, (xd2) childSerializers[1].getValue(), entry.status);
        compositeEncoder.k(descriptor, 2, entry.updatedAt);
        compositeEncoder.k(descriptor, 3, entry.confirmationExpiresAt);
        // The encoder is asked again for each optional element. Take an entry with no confirmation
        // time, grant, send time or receipt, an empty message, owner and favorite, cancelRequested
        // false, EXPLICIT_CONFIRMATION and watchRequestId 0: when no defaults are asked for, only
        // elements 0 to 3 are written.
        if (compositeEncoder.e(descriptor) || entry.confirmedAt != null) {
            compositeEncoder.v(descriptor, 4, za6.a(gw2.a), entry.confirmedAt);
        }
        if (compositeEncoder.e(descriptor) || entry.grantId != null) {
            compositeEncoder.v(descriptor, 5, za6.a(dc5.a), entry.grantId);
        }
        if (compositeEncoder.e(descriptor) || entry.sentAt != null) {
            compositeEncoder.v(descriptor, 6, za6.a(gw2.a), entry.sentAt);
        }
        if (compositeEncoder.e(descriptor) || entry.receiptId != null) {
            compositeEncoder.v(descriptor, 7, za6.a(dc5.a), entry.receiptId);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(entry.message, "")) {
            compositeEncoder.o(descriptor, 8, entry.message);
        }
        if (compositeEncoder.e(descriptor) || entry.cancelRequested) {
            compositeEncoder.p(descriptor, 9, entry.cancelRequested);
        }
        // The mode is compared by identity with its default constant, and any other value is
        // written.
        if (compositeEncoder.e(descriptor) || entry.authorizationMode != ConfirmationMode.EXPLICIT_CONFIRMATION) {
            compositeEncoder.s(descriptor, 10, (xd2) childSerializers[10].getValue(), entry.authorizationMode);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(entry.authorizationOwner, "")) {
            compositeEncoder.o(descriptor, 11, entry.authorizationOwner);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(entry.favoriteId, "")) {
            compositeEncoder.o(descriptor, 12, entry.favoriteId);
        }
        if (compositeEncoder.e(descriptor) || entry.watchRequestId != 0) {
            compositeEncoder.real.encodeIntElement(descriptor, 13, entry.watchRequestId);
        }
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
