/*
 * Unpacks the three slots of a SwitchingAiCoreHolder into typed fields. A slot of the wrong type
 * throws ClassCastException at construction.
 */
package unnamed;

public final class ServiceBundle2 {
    public final PrimaryConfig primary;
    public final SizeSpec secondary;
    public final TertiaryConfig tertiary;

    public ServiceBundle2(SwitchingAiCoreHolder switchingAiCoreHolder) {
        this.primary = (PrimaryConfig) switchingAiCoreHolder.first;
        this.secondary = (SizeSpec) switchingAiCoreHolder.second;
        this.tertiary = (TertiaryConfig) switchingAiCoreHolder.third;
    }
}
