/*
 * The composable lambda that ComposableLambdas remembers at a call site. It keeps the latest block
 * (the compiled lambda body) and runs it inside a restart group of its own key, so content passed
 * down can be run again alone. When a later pass hands it a different block, the places that ran
 * the old one are recomposed. It is the content slot (ContentSlot, BoxContentScope) composables
 * take.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambdaImpl implements ComposableLambda, ContentSlot, BoxContentScope, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes a new block; the scopes that ran the old one run again. */
    public void update(Object block) {
        if (this.block == block) {
            return;
        }
        boolean hadBlock = this.block != null;
        this.block = block;
        if (tracked && hadBlock) {
            ArrayList<RecomposeScope> ran;
            synchronized (scopes) {
                ran = new ArrayList<>(scopes);
                scopes.clear();
            }
            for (RecomposeScope scope : ran) {
                scope.invalidate();
            }
        }
    }

    private void track(Composer composer) {
        SkippableUpdater scope = composer.getRecomposeScope();
        if (scope == null || !tracked) {
            return;
        }
        synchronized (scopes) {
            scopes.removeIf(s -> !s.isValid());
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
        }
    }

    private static int changedOf(Object changed) {
        return changed instanceof Integer ? (Integer) changed : 0;
    }

    /** Runs the block as (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = changedOf(changed);
        c.startRestartGroup(key);
        track(c);
        Object result = ComposableLambdas.call(block, c, flags);
        SkippableUpdater scope = c.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> invoke(again, flags | 1);
        return result;
    }

    /** Runs the block as (argument, composer, changed). */
    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = changedOf(changed);
        c.startRestartGroup(key);
        track(c);
        Object result = ComposableLambdas.call(block, argument, c, flags);
        SkippableUpdater scope = c.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> invoke(argument, again, flags | 1);
        return result;
    }

    /** Runs the block as (first, second, composer, changed). */
    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = changedOf(changed);
        c.startRestartGroup(key);
        track(c);
        Object result = ComposableLambdas.call(block, first, second, c, flags);
        SkippableUpdater scope = c.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> invoke(first, second, again, flags | 1);
        return result;
    }
}
