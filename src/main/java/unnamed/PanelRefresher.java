/*
 * RecomposeScope under the name the screen panels give the result of endRestartGroup.
 */
package unnamed;

public class PanelRefresher extends ScopeUpdate {
    PanelRefresher(Composer composer, Composer.Group group) {
        super(composer, group);
    }
}
