/*
 * Semantics of a settings switch: its content description is the row's title, so the toggle is
 * announced by what it switches.
 */
package unnamed;

public final class SwitchSemantics implements Callback2 {
    public final String title;
    public final int kind;

    public SwitchSemantics(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        mh4.d((oh4) receiver, title);
        return kotlin.Unit.INSTANCE;
    }
}
