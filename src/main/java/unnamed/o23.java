/*
 * Immutable record metadata: an id, a data origin, a last-modified Instant, an optional client
 * record id and version, an optional device and a recording method code. equals, hashCode and
 * toString cover all seven fields, so two instances match only when every field matches.
 */
package unnamed;

import java.time.Instant;

public final class o23 {
    public final String b;
    public final cl0 c;
    public final Instant d;
    public final String e;
    public final long f;
    public final jw0 g;
    public final int a;

    public o23(
            int recordingMethod,
            String id,
            cl0 dataOrigin,
            Instant lastModifiedTime,
            String clientRecordId,
            long clientRecordVersion,
            jw0 device) {
        this.a = recordingMethod;
        this.b = id;
        this.c = dataOrigin;
        this.d = lastModifiedTime;
        this.e = clientRecordId;
        this.f = clientRecordVersion;
        this.g = device;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof o23 that)) {
            return false;
        }
        // b, c and d are dereferenced directly, so they must be non-null. e and g go through m32.c
        // instead, and hashCode likewise treats them as possibly null.
        return b.equals(that.b) &&
                c.equals(that.c) &&
                d.equals(that.d) &&
                m32.c(e, that.e) &&
                f == that.f &&
                m32.c(g, that.g) &&
                a == that.a;
    }

    public final int hashCode() {
        int hash = b.hashCode() * 31;
        // Mixes in the origin's field a rather than c.hashCode(), which keeps hashCode in step
        // with equals only if equal origins share that field.
        hash = Hashing.mix(c.a, hash, 31);
        hash = HashCodes.mixObject(d, hash, 31);
        // A null clientRecordId contributes 0. The running value is then multiplied by 31 and
        // mixed with the version f.
        hash = HashCodes.mixLong((hash + (e != null ? e.hashCode() : 0)) * 31, 31, f);
        hash = (hash + (g != null ? g.hashCode() : 0)) * 31;
        return Integer.hashCode(a) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata(id='");
        sb.append(b);
        sb.append("', dataOrigin=");
        sb.append(c);
        sb.append(", lastModifiedTime=");
        sb.append(d);
        sb.append(", clientRecordId=");
        sb.append(e);
        sb.append(", clientRecordVersion=");
        sb.append(f);
        sb.append(", device=");
        sb.append(g);
        sb.append(", recordingMethod=");
        return StringBuilders.finish(sb, a, ')');
    }
}
