/*
 * The computation of a lazily made member scope (kind 1, the copy's number for it): it runs the
 * action that gives the scope and, when that scope is itself an adapter over another one
 * (ChainedSource), takes the scope it finally forwards to, so adapters never stack.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements Function0<Object> {
    public final int kind;
    public final Action action;

    public ActionAdapter(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        Object scope = action.invoke();
        return scope instanceof ChainedSource ? ((ChainedSource) scope).unwrapDelegate() : scope;
    }
}
