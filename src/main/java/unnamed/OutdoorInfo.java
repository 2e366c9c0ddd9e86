/*
 * The outdoor reading a public-environment home entity carries, as OutdoorInfoSerializer reads and
 * writes it: its values (OutdoorValue), the basis they rest on (OutdoorBasis) and their status
 * (OutdoorStatus). Every element may be absent: no values, and a null basis or status.
 * childSerializers holds the values list serializer and the two enums' serializers, asked of
 * their companions (ModuleSupplier kinds 16 and 17), at their element indexes.
 */
package unnamed;

import java.util.List;

public final class OutdoorInfo {
    public static final jk2[] childSerializers;

    static {
        xo2 mode = xo2.PUBLICATION;
        childSerializers = new jk2[]{mm6.e(mode, () -> new om(OutdoorValueSerializer.INSTANCE)),
                mm6.e(mode, new ModuleSupplier(16)), mm6.e(mode, new ModuleSupplier(17))};
    }

    public final List values;
    public final OutdoorBasis basis;
    public final OutdoorStatus status;

    /** Bit i of seen says element i was read; an absent one takes its default. */
    public OutdoorInfo(int seen, List values, OutdoorBasis basis, OutdoorStatus status) {
        this.values = (seen & 1) == 0 ? p31.k : values;
        this.basis = (seen & 2) == 0 ? null : basis;
        this.status = (seen & 4) == 0 ? null : status;
    }
}
