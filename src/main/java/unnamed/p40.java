/*
 * A toggle's click (kind 1, the one the copy makes): calls callback with the opposite of the
 * checked value it was made with.
 */
package unnamed;

import kotlin.Unit;

public final class p40 implements ch1 {
    private final Object callback;
    private final boolean checked;
    public final int kind;

    public p40(Object callback, boolean checked, int kind) {
        this.callback = callback;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object h() {
        ComposableLambdas.call(callback, !checked);
        return Unit.INSTANCE;
    }
}
