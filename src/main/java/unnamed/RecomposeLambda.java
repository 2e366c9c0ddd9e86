/*
 * The restart block of a composable call: run again with a composer, it repeats the call with the
 * arguments it captured and the caller's change flags marked as forced. Kind 8 repeats
 * ScopedStateCache.Render(key, content).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;

    public RecomposeLambda(int changed, int kind, Object receiver, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((ScopedStateCache) this.receiver).Render(this.first, (ComposableBlock) this.second, (UiComposer) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
