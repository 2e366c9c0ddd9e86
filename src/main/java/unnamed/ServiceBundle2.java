/*
 * An inference log entry: unpacks the three slots of a kind-11 SwitchingAiCoreHolder (session,
 * request config, metrics) into typed fields. A slot of the wrong type
 * throws ClassCastException at construction.
 */
package unnamed;

public final class ServiceBundle2 {
    public final SessionDescriptor primary;
    public final RequestConfig secondary;
    public final RequestMetrics tertiary;

    public ServiceBundle2(SwitchingAiCoreHolder switchingAiCoreHolder) {
        this.primary = (SessionDescriptor) switchingAiCoreHolder.first;
        this.secondary = (RequestConfig) switchingAiCoreHolder.second;
        this.tertiary = (RequestMetrics) switchingAiCoreHolder.third;
    }
}
