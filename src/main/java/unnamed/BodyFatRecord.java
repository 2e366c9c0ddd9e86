/*
 * Holds one body-fat reading: a time, an optional zone offset, a percentage and metadata, with a
 * exposing the metadata. The constructor checks the percentage after assigning the fields, so a
 * failing check aborts construction. Equality, hashing and text all cover the same four fields.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;

public final class BodyFatRecord implements w14 {
    /**
     * The 100.0 value every percentage is compared with through mq6.k.
     */
    public static final an3 HUNDRED_PERCENT = new an3(100.0d);
    public final an3 percentage;
    public final o23 metadata;
    public final Instant time;
    public final ZoneOffset zoneOffset;

    public BodyFatRecord(Instant instant, ZoneOffset zoneOffset, an3 percentage, o23 metadata) {
        this.time = instant;
        this.zoneOffset = zoneOffset;
        this.percentage = percentage;
        this.metadata = metadata;
        // mq6.i checks the raw double k, and mq6.k compares the whole percentage with
        // HUNDRED_PERCENT; both are labelled percentage.
        mq6.i(percentage.k, "percentage");
        mq6.k(percentage, HUNDRED_PERCENT, "percentage");
    }

    @Override
    public final o23 a() {
        return this.metadata;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyFatRecord)) {
            return false;
        }
        BodyFatRecord bodyFatRecord = (BodyFatRecord) obj;
        // zoneOffset is the only field compared through m32.c, since it may be null.
        return this.percentage.equals(bodyFatRecord.percentage) && this.time.equals(bodyFatRecord.time) && m32.c(this.zoneOffset, bodyFatRecord.zoneOffset) && this.metadata.equals(bodyFatRecord.metadata);
    }

    public final int hashCode() {
        int iE = ComposeUpdater.addHash(this.time, Double.hashCode(this.percentage.k) * 31, 31);
        ZoneOffset zoneOffset = this.zoneOffset;
        // A null zoneOffset contributes 0 to the hash instead of throwing.
        return this.metadata.hashCode() + ((iE + (zoneOffset != null ? zoneOffset.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BodyFatRecord(time=");
        sb.append(this.time);
        sb.append(", zoneOffset=");
        sb.append(this.zoneOffset);
        sb.append(", percentage=");
        sb.append(this.percentage);
        sb.append(", metadata=");
        return ComposeUpdater.appendAndClose(sb, this.metadata, ')');
    }
}
