/*
 * One entity of a home connection as HomeEntitySerializer reads and writes it: the connection it
 * belongs to, its id and name (the three required fields), its domain, state and availability, its
 * capabilities, attributes and values, when it was updated, observed and expires, whether the
 * broker retained it, the basis of the observation and, for a public-environment connection, the
 * outdoor reading. childSerializers holds the list and map serializers at their element indexes
 * 6 (capabilities), 9 (attributes) and 11 (values).
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class HomeEntity {
    public static final jk2[] childSerializers;

    static {
        xo2 mode = xo2.PUBLICATION;
        childSerializers = new jk2[]{null, null, null, null, null, null,
                mm6.e(mode, () -> new om(dc5.a)), null, null,
                mm6.e(mode, () -> new xd2.Real(new LinkedHashMapSerializer(dc5.a, dc5.a))), null,
                mm6.e(mode, () -> new om(OutdoorValueSerializer.INSTANCE)), null, null, null, null};
    }

    public final String connectionId;
    public final String id;
    public final String name;
    public final String domain;
    public final String state;
    public final boolean available;
    public final List capabilities;
    public final Long updatedAt;
    public final long observedAt;
    public final Map attributes;
    public final String identity;
    public final List values;
    public final Long expiresAt;
    public final boolean retained;
    public final String observationBasis;
    public final OutdoorInfo outdoor;

    /**
     * Bit i of seen says element i was read. Bits 0 to 2 (connectionId, id, name) are required;
     * each other absent element takes the default that HomeEntitySerializer leaves out when
     * writing: "" for domain and observationBasis, "unknown" for state, false, empty lists and
     * map, null times and outdoor, 0 for observedAt, and the id for identity.
     */
    public HomeEntity(int seen, String connectionId, String id, String name, String domain, String state, boolean available, List capabilities, Long updatedAt, long observedAt, Map attributes, String identity, List values, Long expiresAt, boolean retained, String observationBasis, OutdoorInfo outdoor) {
        if ((seen & 7) != 7) {
            tq6.a(seen, 7, HomeEntitySerializer.INSTANCE.d());
            throw null;
        }
        this.connectionId = connectionId;
        this.id = id;
        this.name = name;
        this.domain = (seen & 8) == 0 ? "" : domain;
        this.state = (seen & 0x10) == 0 ? "unknown" : state;
        this.available = (seen & 0x20) != 0 && available;
        this.capabilities = (seen & 0x40) == 0 ? p31.k : capabilities;
        this.updatedAt = (seen & 0x80) == 0 ? null : updatedAt;
        this.observedAt = (seen & 0x100) == 0 ? 0L : observedAt;
        this.attributes = (seen & 0x200) == 0 ? q31.k : attributes;
        this.identity = (seen & 0x400) == 0 ? id : identity;
        this.values = (seen & 0x800) == 0 ? p31.k : values;
        this.expiresAt = (seen & 0x1000) == 0 ? null : expiresAt;
        this.retained = (seen & 0x2000) != 0 && retained;
        this.observationBasis = (seen & 0x4000) == 0 ? "" : observationBasis;
        this.outdoor = (seen & 0x8000) == 0 ? null : outdoor;
    }
}
