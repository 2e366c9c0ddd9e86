/*
 * A value spec; ValueSpecs.PRESET is the preset one, DefaultValues.DEFAULT.
 */
package unnamed;

public final class ValueSpec {
    ValueSpec() {
    }
}
