/*
 * Composable content lambda that renders the wrapped action as an icon button (IconButtons.IconButton)
 * showing the label its caller gives, for each type (0 title, 1 body, 2 primary button, other: settings).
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
    /** The button's content (its label), given by the caller. */
    public final Object label;

    public ThemedContentLambda(int type, Action action, Object label) {
        this.type = type;
        this.unusedVar = action;
        this.label = label;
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
                    IconButtons.IconButton(this.unusedVar, null, false, null, null, null, this.label, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButtons.IconButton(this.unusedVar, null, false, null, null, null, this.label, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButtons.IconButton(this.unusedVar, null, false, null, null, null, this.label, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButtons.IconButton(this.unusedVar, null, false, null, null, null, this.label, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
