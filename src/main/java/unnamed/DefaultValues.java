/*
 * Holds a single constant, DEFAULT, set to ValueSpecs.PRESET.
 */
package unnamed;

public abstract class DefaultValues {
    public static final ValueSpec DEFAULT = ValueSpecs.PRESET;
}
