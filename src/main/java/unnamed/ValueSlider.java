/*
 * The slider composable: full width, 40 dp high, showing value within range; dragging it calls
 * onValueChange (a function of the new Float value) when enabled. Steps and the change-finished
 * callback are not supported and are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueSlider {
    private ValueSlider() {
    }

    public static void Slider(float value, Object onValueChange, Modifier modifier, boolean enabled, FloatSpan range,
                              Object steps, Object onValueChangeFinished, Composer composer, int changed) {
        composer.startRestartGroup(-202044027);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier2 chain = base.then(ModifierChain.fillWidth).then(new SizeElement(Float.NaN, 40f, Float.NaN, 40f, true))
                .then(new SliderElement(value, range, enabled, onValueChange));
        UiLayout.layout(composer, LayoutNode.STACK_POLICY, chain, null);
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            Slider(value, onValueChange, modifier, enabled, range, steps, onValueChangeFinished, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
