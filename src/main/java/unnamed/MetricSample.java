/*
 * Message type on the protobuf lite runtime holding a timestamp, a list of MetricLabel entries, a
 * details message and a float weight. The static block creates one shared default instance and
 * passes it to mv6.e. parseFrom parses bytes through mv6.g with that default as its prototype.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MetricSample extends mv6 {
    private static final MetricSample DEFAULT_INSTANCE;
    private int zzb;
    private long zzd;
    private Internal.ProtobufList zze = emptyProtobufList();
    private iv6 zzf;
    private float zzg;

    static {
        MetricSample metricSample = new MetricSample();
        DEFAULT_INSTANCE = metricSample;
        mv6.e(MetricSample.class, metricSample);
    }

    public static MetricSample parseFrom(byte[] bArr, ExtensionRegistryLite jv6) throws InvalidProtocolBufferException {
        return (MetricSample) mv6.g(DEFAULT_INSTANCE, bArr, jv6);
    }

    public static MetricSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int i) {
        // The switch is on i - 1. So i = 1 yields the byte 1, i = 3 the RawMessageInfo, i = 4 a
        // fresh empty instance, i = 5 a z96 over the default, and i = 6 the default itself. i = 2
        // or any other value reaches throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", MetricLabel.class, "", ""});
            case 3:
                return new MetricSample();
            case 4:
                return new z96(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final long getTimestamp() {
        return this.zzd;
    }

    public final Internal.ProtobufList getLabels() {
        return this.zze;
    }

    public final iv6 getDetails() {
        iv6 details = this.zzf;
        // An unset details field reads as iv6.j() rather than null, while an unset timestamp and
        // weight read 0 by Java defaults.
        return details == null ? iv6.j() : details;
    }

    public final float getWeight() {
        return this.zzg;
    }
}
