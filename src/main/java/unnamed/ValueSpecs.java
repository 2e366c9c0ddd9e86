/*
 * The preset value spec, one shared instance.
 */
package unnamed;

public final class ValueSpecs {
    public static final ValueSpec PRESET = new ValueSpec();

    private ValueSpecs() {
    }
}
