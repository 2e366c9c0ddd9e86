/*
 * An immutable ledger record that wraps a HomeAction with its status, timestamps, confirmation and
 * delivery details, cancellation flag, authorization data and a watch request id. Instances come
 * from three places: the direct constructor, the bitmask constructor checked against
 * HomeLedgerEntrySerializer's descriptor, or copy. copy replaces a few fields and
 * carries the rest over. equals, hashCode and toString cover all fourteen fields.
 */
package unnamed;

public final class HomeLedgerEntry {

    public static final HomeLedgerEntryCompanion Companion;
    public final HomeAction action;
    public final ConfirmationMode authorizationMode;
    public final String authorizationOwner;
    public static final jk2[] childSerializers;
    public final boolean cancelRequested;
    public final long confirmationExpiresAt;
    /**
     * confirmedAt, grantId, sentAt and receiptId may be null: the bitmask constructor leaves all
     * four null when absent, and hashCode maps null to 0 for them.
     */
    public final Long confirmedAt;
    public final String favoriteId;
    public final String grantId;
    public final String message;
    public final String receiptId;
    public final Long sentAt;
    public final LedgerStatus status;
    public final long updatedAt;
    public final int watchRequestId;

    static {
        Companion = new HomeLedgerEntryCompanion();
        SerializerSupplier statusSerializer = new SerializerSupplier(24);
        SerializerSupplier modeSerializer = new SerializerSupplier(25);
        // Fourteen slots, one per serial field in constructor order, from action at 0 to
        // watchRequestId at 13. Only status at 1 and authorizationMode at 10 get a serializer,
        // created lazily in PUBLICATION mode.
        childSerializers = new jk2[]{null, mm6.e(xo2.PUBLICATION, statusSerializer), null, null, null, null, null, null, null, null, mm6.e(xo2.PUBLICATION, modeSerializer), null, null, null};
    }

    /**
     * Stores every argument as given, with no defaults or checks.
     */
    public HomeLedgerEntry(HomeAction action, LedgerStatus status, long updatedAt, long confirmationExpiresAt, Long confirmedAt, String grantId, Long sentAt, String receiptId, String message, boolean cancelRequested, ConfirmationMode authorizationMode, String authorizationOwner, String favoriteId, int watchRequestId) {
        this.action = action;
        this.status = status;
        this.updatedAt = updatedAt;
        this.confirmationExpiresAt = confirmationExpiresAt;
        this.confirmedAt = confirmedAt;
        this.grantId = grantId;
        this.sentAt = sentAt;
        this.receiptId = receiptId;
        this.message = message;
        this.cancelRequested = cancelRequested;
        this.authorizationMode = authorizationMode;
        this.authorizationOwner = authorizationOwner;
        this.favoriteId = favoriteId;
        this.watchRequestId = watchRequestId;
    }

    public HomeLedgerEntry(int n, HomeAction action, LedgerStatus status, long updatedAt, long confirmationExpiresAt, Long confirmedAt, String grantId, Long sentAt, String receiptId, String message, boolean cancelRequested, ConfirmationMode authorizationMode, String authorizationOwner, String favoriteId, int watchRequestId) {
        // Bit i of n marks field i as present, in constructor order. 15 covers bits 0 to 3, so
        // action, status, updatedAt and confirmationExpiresAt are required. For example, n = 0x07
        // lacks confirmationExpiresAt and goes to throwMissingFields.
        if (15 != (n & 15)) {
            tq6.a(n, 15, HomeLedgerEntrySerializer.INSTANCE.descriptor());
            throw null;
        }
        this.action = action;
        this.status = status;
        this.updatedAt = updatedAt;
        this.confirmationExpiresAt = confirmationExpiresAt;
        // Each optional field, from confirmedAt (bit 0x10) to watchRequestId (bit 0x2000), falls
        // back to a default when its bit is clear. The defaults are null for the four nullable
        // fields, the empty string for message, authorizationOwner and favoriteId, false for
        // cancelRequested and 0 for watchRequestId. For n = 0x0F every optional field takes its
        // default.
        if ((n & 0x10) == 0) {
            this.confirmedAt = null;
        } else {
            this.confirmedAt = confirmedAt;
        }
        if ((n & 0x20) == 0) {
            this.grantId = null;
        } else {
            this.grantId = grantId;
        }
        if ((n & 0x40) == 0) {
            this.sentAt = null;
        } else {
            this.sentAt = sentAt;
        }
        if ((n & 0x80) == 0) {
            this.receiptId = null;
        } else {
            this.receiptId = receiptId;
        }
        if ((n & 0x100) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((n & 0x200) == 0) {
            this.cancelRequested = false;
        } else {
            this.cancelRequested = cancelRequested;
        }
        // An absent authorizationMode defaults to ConfirmationMode.EXPLICIT_CONFIRMATION.
        this.authorizationMode = (n & 0x400) == 0 ? ConfirmationMode.EXPLICIT_CONFIRMATION : authorizationMode;
        if ((n & 0x800) == 0) {
            this.authorizationOwner = "";
        } else {
            this.authorizationOwner = authorizationOwner;
        }
        if ((n & 0x1000) == 0) {
            this.favoriteId = "";
        } else {
            this.favoriteId = favoriteId;
        }
        if ((n & 0x2000) == 0) {
            this.watchRequestId = 0;
        } else {
            this.watchRequestId = watchRequestId;
        }
    }

    /**
     * A set bit in n keeps the entry's current value for that parameter, using the same bit per
     * field as the serial mask: 2 status, 4 updatedAt, 0x10 confirmedAt, 0x40 sentAt, 0x80
     * receiptId, 0x100 message. Fields with no parameter always carry over: action,
     * confirmationExpiresAt, grantId, authorizationMode, authorizationOwner, favoriteId and
     * watchRequestId. For n = 0x3D4 only status takes the passed value.
     */
    public static HomeLedgerEntry copy(HomeLedgerEntry homeLedgerEntry, LedgerStatus status, long updatedAt, Long confirmedAt, Long sentAt, String receiptId, String message, int n) {
        if ((n & 2) != 0) {
            status = homeLedgerEntry.status;
        }
        if ((n & 4) != 0) {
            updatedAt = homeLedgerEntry.updatedAt;
        }
        if ((n & 0x10) != 0) {
            confirmedAt = homeLedgerEntry.confirmedAt;
        }
        if ((n & 0x40) != 0) {
            sentAt = homeLedgerEntry.sentAt;
        }
        if ((n & 0x80) != 0) {
            receiptId = homeLedgerEntry.receiptId;
        }
        if ((n & 0x100) != 0) {
            message = homeLedgerEntry.message;
        }
        // cancelRequested has no parameter. Bit 0x200 keeps the current flag, and a clear bit sets
        // it to true, so n = 0x1D4 gives a copy with cancelRequested true and every other field
        // unchanged.
        boolean cancelRequested = (n & 0x200) != 0 ? homeLedgerEntry.cancelRequested : true;
        return new HomeLedgerEntry(homeLedgerEntry.action, status, updatedAt, homeLedgerEntry.confirmationExpiresAt, confirmedAt, homeLedgerEntry.grantId, sentAt, receiptId, message, cancelRequested, homeLedgerEntry.authorizationMode, homeLedgerEntry.authorizationOwner, homeLedgerEntry.favoriteId, homeLedgerEntry.watchRequestId);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl2 = true;
        if (this == object) return bl2;
        if (!(object instanceof HomeLedgerEntry)) {
            return false;
        }
        HomeLedgerEntry homeLedgerEntry = (HomeLedgerEntry)object;
        if (!Objects2.areEqual(this.action, homeLedgerEntry.action)) {
            return false;
        }
        // status and authorizationMode are compared by reference with !=, the primitive fields by
        // value, and the rest through Objects2.areEqual.
        if (this.status != homeLedgerEntry.status) {
            return false;
        }
        if (this.updatedAt != homeLedgerEntry.updatedAt) {
            return false;
        }
        if (this.confirmationExpiresAt != homeLedgerEntry.confirmationExpiresAt) {
            return false;
        }
        if (!Objects2.areEqual(this.confirmedAt, homeLedgerEntry.confirmedAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.grantId, homeLedgerEntry.grantId)) {
            return false;
        }
        if (!Objects2.areEqual(this.sentAt, homeLedgerEntry.sentAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.receiptId, homeLedgerEntry.receiptId)) {
            return false;
        }
        if (!Objects2.areEqual(this.message, homeLedgerEntry.message)) {
            return false;
        }
        if (this.cancelRequested != homeLedgerEntry.cancelRequested) {
            return false;
        }
        if (this.authorizationMode != homeLedgerEntry.authorizationMode) {
            return false;
        }
        if (!Objects2.areEqual(this.authorizationOwner, homeLedgerEntry.authorizationOwner)) {
            return false;
        }
        if (!Objects2.areEqual(this.favoriteId, homeLedgerEntry.favoriteId)) {
            return false;
        }
        if (this.watchRequestId != homeLedgerEntry.watchRequestId) {
            bl2 = false;
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31. The four nullable fields add 0 when
        // null, while action, status and authorizationMode are dereferenced directly and must be
        // non-null.
        int n = this.action.hashCode() * 31;
        int n2 = ComposeUpdater.hashLong(ComposeUpdater.hashLong((this.status.hashCode() + n) * 31, 31, this.updatedAt), 31, this.confirmationExpiresAt);
        Long confirmedAt = this.confirmedAt;
        int n3 = (n2 + (confirmedAt == null ? 0 : confirmedAt.hashCode())) * 31;
        String grantId = this.grantId;
        int n4 = (n3 + (grantId == null ? 0 : grantId.hashCode())) * 31;
        Long sentAt = this.sentAt;
        int n5 = (n4 + (sentAt == null ? 0 : sentAt.hashCode())) * 31;
        String receiptId = this.receiptId;
        int n6 = (n5 + (receiptId != null ? receiptId.hashCode() : 0)) * 31;
        int n7 = HashCodes.hashBoolean(HashCodes.hashString(this.message, n6, 31), 31, this.cancelRequested);
        int n8 = (this.authorizationMode.hashCode() + n7) * 31;
        int n9 = HashCodes.hashString(this.authorizationOwner, n8, 31);
        int n10 = HashCodes.hashString(this.favoriteId, n9, 31);
        return Integer.hashCode(this.watchRequestId) + n10;
    }

    @Override
    public final String toString() {
        // Renders as HomeLedgerEntry(action=..., status=..., ...) with all fourteen fields in
        // constructor order.
        StringBuilder stringBuilder = new StringBuilder("HomeLedgerEntry(");
        stringBuilder.append("action=");
        stringBuilder.append((Object)this.action);
        stringBuilder.append(", status=");
        stringBuilder.append((Object)this.status);
        stringBuilder.append(", updatedAt=");
        stringBuilder.append(this.updatedAt);
        stringBuilder.append(", confirmationExpiresAt=");
        stringBuilder.append(this.confirmationExpiresAt);
        stringBuilder.append(", confirmedAt=");
        stringBuilder.append((Object)this.confirmedAt);
        stringBuilder.append(", grantId=");
        stringBuilder.append(this.grantId);
        stringBuilder.append(", sentAt=");
        stringBuilder.append((Object)this.sentAt);
        stringBuilder.append(", receiptId=");
        stringBuilder.append(this.receiptId);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", cancelRequested=");
        stringBuilder.append(this.cancelRequested);
        stringBuilder.append(", authorizationMode=");
        stringBuilder.append((Object)this.authorizationMode);
        stringBuilder.append(", authorizationOwner=");
        stringBuilder.append(this.authorizationOwner);
        stringBuilder.append(", favoriteId=");
        stringBuilder.append(this.favoriteId);
        stringBuilder.append(", watchRequestId=");
        stringBuilder.append(this.watchRequestId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
