package unnamed;

public final class MetricSample extends mv6 {
    private static final MetricSample DEFAULT_INSTANCE;
    private int zzb;
    private long zzd;
    private nv6 zze = wv6.o;
    private iv6 zzf;
    private float zzg;

    static {
        MetricSample metricSample = new MetricSample();
        DEFAULT_INSTANCE = metricSample;
        mv6.e(MetricSample.class, metricSample);
    }

    public static MetricSample parseFrom(byte[] bArr, jv6 jv6) throws pv6 {
        return (MetricSample) mv6.g(DEFAULT_INSTANCE, bArr, jv6);
    }

    public static MetricSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xv6(DEFAULT_INSTANCE,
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

    public final nv6 getLabels() {
        return this.zze;
    }

    public final iv6 getDetails() {
        iv6 details = this.zzf;
        return details == null ? iv6.j() : details;
    }

    public final float getWeight() {
        return this.zzg;
    }
}
