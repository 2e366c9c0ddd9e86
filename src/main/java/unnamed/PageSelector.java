/*
 * The tab bar's page choice: a reference to the navigator's navigateTo, opening the page picked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PageSelector extends FunctionHandle implements Function1<Object, Object> {
    public PageSelector(Navigator navigator) {
        super(navigator, "navigateTo");
    }

    @Override
    public Object invoke(Object page) {
        ((Navigator) receiver).navigateTo((Page) page);
        return kotlin.Unit.INSTANCE;
    }
}
