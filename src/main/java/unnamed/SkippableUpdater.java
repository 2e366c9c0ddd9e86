/*
 * RecomposeScope under the name the provider helpers give the result of endRestartGroup. This is
 * the class the composer makes, so a scope passes as every one of its names.
 */
package unnamed;

public final class SkippableUpdater extends p14 {
    SkippableUpdater(Composer composer, Composer.Group group) {
        super(composer, group);
    }
}
