/*
 * Callbacks of the root screen that take one value: kind 18 (the overview's links) opens the page
 * given; kind 19 (onboarding finished) opens Today; kind 20 builds the settings menu list (the
 * value is the list scope): one item per settings route, each opening that route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function1<Object, Object> {
    /** The settings menu's routes and their labels, in order. */
    static final String[][] SETTINGS_ROUTES = {
            {"provider", "Answer provider"},
            {"sources", "Sources"},
            {"weather", "Weather and pollen"},
            {"privacy", "Learning and stored data"},
            {"about", "About"},
    };

    public final int kind;
    public final Object first;
    public final Object second;

    public NavigationAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                ScreenPanelsKt.setPage((StateHolder) second, (Page) value);
                break;
            case 19:
                ScreenPanelsKt.setPage((StateHolder) second, Page.Today);
                break;
            default: {
                Navigator navigator = (Navigator) first;
                LazyListScope scope = (LazyListScope) value;
                scope.item("settings.heading", (qh1) (item, c, changed) -> {
                    ScreenPanelsKt.SectionHeading("Settings", (Composer) c, 6);
                    return Unit.INSTANCE;
                });
                for (String[] route : SETTINGS_ROUTES) {
                    scope.item(route[0], (qh1) (item, c, changed) -> {
                        PanelKit.outlinedButton((Composer) c, route[1], (kotlin.jvm.functions.Function0<Object>) () -> {
                            navigator.settingsRouteState.setValue(route[0]);
                            return Unit.INSTANCE;
                        }, true);
                        return Unit.INSTANCE;
                    });
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
