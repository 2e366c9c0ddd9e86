/*
 * Zero-argument function that captures a target, an action, arguments, a key and a node when
 * built, then, each time it is invoked, passes them to target.dispatch and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredCall2 extends LambdaBase implements Action {
    public final CallTarget target;
    public final Action action;
    public final CallArgs args;
    public final String key;
    public final Density node;

    public DeferredCall2(CallTarget target, Action action, CallArgs args, String key, Density node) {
        super(0);
        this.target = target;
        this.action = action;
        this.args = args;
        this.key = key;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        String str = this.key;
        Density node = this.node;
        this.target.dispatch(this.action, this.args, str, node);
        return Unit.INSTANCE;
    }
}
