/*
 * RecomposeScope under the name returned by endRestartGroup to many callers: they store their
 * restart function in block or updateBlock.
 */
package unnamed;

public class ScopeUpdate extends RecomposeScope {
    ScopeUpdate(Composer composer, Composer.Group group) {
        super(composer, group);
    }
}
