/*
 * Composable content lambda that renders the wrapped action through IconButtons.render with a
 * style chosen by type: 0 title, 1 body, 2 primary button, and any other value the settings style.
 * The second argument is the composer's change mask. When shouldExecute declines, rendering is
 * skipped through skipToGroupEnd.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedContentLambda implements SuspendFunction {
    /**
     * Picks the style; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int type;
    public final Action unusedVar;

    public ThemedContentLambda(int type, Action action) {
        this.type = type;
        this.unusedVar = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // shouldExecute gets the lowest change bit and whether the low two bits differ
                // from 2. For example, a mask of 2 passes 0 and false, while a mask of 3 passes 1
                // and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButtons.render(this.unusedVar, null, false, null, null, null, TextDefaults.titleStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButtons.render(this.unusedVar, null, false, null, null, null, TextDefaults.bodyStyle, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButtons.render(this.unusedVar, null, false, null, null, null, ButtonDefaults.primaryStyle, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButtons.render(this.unusedVar, null, false, null, null, null, SettingsDefaults.style, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
