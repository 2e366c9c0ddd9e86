/*
 * RecomposeScope under the short name jj1.t returns to its callers.
 */
package unnamed;

public class p14 extends PanelRefresher {
    p14(Composer composer, Composer.Group group) {
        super(composer, group);
    }
}
