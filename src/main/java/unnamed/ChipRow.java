/*
 * One choice chip of a row of options: its label (a composable of the composer and change bits)
 * in an outlined button that runs onClick.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ChipRow {
    private ChipRow() {
    }

    public static void show(Object label, Object onClick, Modifier modifier, boolean selected, Object leadingIcon, Object colors,
            Composer composer, int changed) {
        Function3<Object, Object, Object, Object> content = (scope, c, bits) -> ComposableLambdas.call(label, c, 0);
        IconButtons.outlinedButton(onClick, modifier, true, null, null, null, content, composer, 0, 0);
    }
}
