/*
 * The initial value of a saved on/off draft (a dialog or panel flag): off.
 */
package unnamed;

public final class InitialFlag implements Clock {
    public final int kind;

    public InitialFlag(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
