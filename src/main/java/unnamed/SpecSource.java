/*
 * The shared source a Spec is made from when no provider is given: DEFAULT, the one instance.
 */
package unnamed;

public final class SpecSource {
    public static final SpecSource DEFAULT = new SpecSource();

    private SpecSource() {
    }
}
