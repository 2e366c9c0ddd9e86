/*
 * Action that clears owner.busy when invoked and returns the shared unit value.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetAction implements Action {

    public final int kind;
    public final ProgressHost owner;
    public FlagResetAction(ProgressHost owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;

        ProgressHost owner = this.owner;

        // Both branches do the same thing, so every kind value, including unknown ones, resets the
        // flag.
        switch (kind) {
            case 0:
                owner.busy = false;
                return unit;
            default:
                owner.busy = false;
                return unit;
        }
    }
}
