/*
 * The settings companion of an observation session's analysis: SessionActionTask takes it up
 * (AnalysisDefaults.DEFAULT) just before it builds a session's analysis settings.
 */
package unnamed;

public final class AnalysisConfig {
}
