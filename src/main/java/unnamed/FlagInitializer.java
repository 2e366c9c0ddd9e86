/*
 * Makes the starting state of a remembered on/off flag: a new observable state holding false
 * (kind 6: the scheduled-analysis confirmation, closed until asked for; the live signals' about
 * section, closed until opened). The kind tells which screen built it.
 */
package unnamed;

public final class FlagInitializer implements Action {
    public final int kind;

    public FlagInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MutableState.mutableStateOf(Boolean.FALSE);
    }
}
