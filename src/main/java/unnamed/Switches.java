/*
 * The switch composable: a 52 by 32 dp switch showing checked; a tap calls onCheckedChange (a
 * function of the new Boolean state) with the opposite state, unless it is disabled or
 * onCheckedChange is null. Colours are the switch style's; the colours value is not taken.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors,
                              Composer composer, int changed) {
        composer.startRestartGroup(-1397369412);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier2 chain = base.then(new SizeElement(52f, 32f, 52f, 32f, true)).then(new SwitchElement(checked, enabled));
        if (onCheckedChange != null) {
            chain = chain.then(new ClickableElement(enabled, (Function0<Object>) () -> ComposableLambdas.call(onCheckedChange, Boolean.valueOf(!checked))));
        }
        UiLayout.layout(composer, LayoutNode.STACK_POLICY, chain, null);
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            toggle(checked, onCheckedChange, modifier, enabled, colors, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
