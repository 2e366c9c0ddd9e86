/*
 * Defaults of vector paths: FILL_TYPE is the non-zero winding rule (0) a path is filled by unless it
 * says otherwise, the rule VectorIconNode fills with.
 */
package unnamed;

public final class VectorDefaults {
    public static final int FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
