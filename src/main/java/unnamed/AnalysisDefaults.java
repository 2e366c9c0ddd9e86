/*
 * Holds the one AnalysisConfig the app uses.
 */
package unnamed;

public final class AnalysisDefaults {
    public static final AnalysisConfig DEFAULT = new AnalysisConfig();

    private AnalysisDefaults() {
    }
}
