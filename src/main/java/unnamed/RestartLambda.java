/*
 * Composes a lazy list item again when what it read changed (the copy's kind 7, the only kind
 * made): RenderItem with the same index, key and flags, forced to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2<Object, Object, Object> {
    public final LazyItemProvider provider;
    public final int index;
    public final Object key;
    public final int changed;
    public final int kind;

    public RestartLambda(LazyItemProvider provider, int index, Object key, int changed, int kind) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        provider.RenderItem(index, key, (ComposerState) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
