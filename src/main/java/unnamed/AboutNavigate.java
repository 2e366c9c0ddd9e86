/*
 * Opens a settings route from the about pages (a bundled document's page, about/<path>).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AboutNavigate implements Function1<Object, Object> {
    public final Navigator navigator;
    public final int kind;

    public AboutNavigate(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        navigator.settingsRouteState.setValue(route);
        return kotlin.Unit.INSTANCE;
    }
}
