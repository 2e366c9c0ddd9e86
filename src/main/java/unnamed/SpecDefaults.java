/*
 * Builds two shared Spec instances at class load, one from a SpecProvider and one from
 * SpecSource.DEFAULT.
 */
package unnamed;

public abstract class SpecDefaults {
    public static final Spec defaultSpec;
    public static final Spec alternateSpec;

    static {
        SpecProvider provider = new SpecProvider(5);
        defaultSpec = new Spec(0, provider);
        SpecSource source = SpecSource.DEFAULT;
        alternateSpec = new Spec(0, source);
    }
}
