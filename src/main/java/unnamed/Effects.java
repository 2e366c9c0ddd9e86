/*
 * Effects of composables. A launched effect starts its suspending block in a coroutine on the main
 * thread when its call site first runs or one of its keys changes, and cancels it when a key
 * changes again or the call site leaves the composition. A disposable effect runs its block after
 * the pass and disposes the block's result at the same moments. A side effect runs after every
 * pass that ran its call site. rememberCoroutineScope makes a main-thread scope that is cancelled
 * when the call site that remembers it leaves the composition.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public class Effects {
    protected Effects() {
    }

    /** A coroutine scope on the main thread, cancelled when its call site is forgotten. */
    public static final class CompositionScope implements TaskScope, unnamed.CoroutineScope, Composer.Forgettable {
        private final kotlin.coroutines.CoroutineContext context =
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return context;
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, null);
        }
    }

    /** The coroutine of a launched effect. */
    static final class Launched implements Composer.Forgettable {
        private final Job job;

        @SuppressWarnings("unchecked")
        Launched(Object block) {
            Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body = block instanceof Function2
                    ? (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) block
                    : (scope, continuation) -> ComposableLambdas.call(block, scope, continuation);
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }

    /** The scope a disposable effect's block receives (the copy's vx0). */
    public static final class DisposableScope implements vx0 {
        DisposableScope() {
        }
    }

    /** A disposable effect: its block runs after the pass, its result is disposed when forgotten. */
    static final class Disposing implements Composer.Forgettable {
        private final Object effect;
        private Object result;
        private boolean started;
        private boolean forgotten;

        Disposing(Object effect) {
            this.effect = effect;
        }

        void start() {
            if (forgotten || started) {
                return;
            }
            started = true;
            result = ComposableLambdas.call(effect, new DisposableScope());
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            if (!started || result == null) {
                return;
            }
            if (result instanceof Runnable) {
                ((Runnable) result).run();
                return;
            }
            try {
                Method dispose = result.getClass().getMethod("dispose");
                dispose.setAccessible(true);
                dispose.invoke(result);
            } catch (NoSuchMethodException e) {
                ComposableLambdas.call0(result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Reads each key's change (an Object[] key counts each element) and tells if any changed. */
    private static boolean keysChanged(Composer composer, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            if (key instanceof Object[]) {
                for (Object each : (Object[]) key) {
                    changed |= composer.changed(each);
                }
            } else {
                changed |= composer.changed(key);
            }
        }
        return changed;
    }

    private static void launch(Composer composer, Object block, Object... keys) {
        boolean changed = keysChanged(composer, keys);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new Launched(block));
        }
    }

    private static void disposable(Composer composer, Object effect, Object... keys) {
        boolean changed = keysChanged(composer, keys);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            Disposing disposing = new Disposing(effect);
            composer.updateRememberedValue(disposing);
            composer.runAfterPass(disposing::start);
        }
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launch(composer, block, key1, key2, key3);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        disposable(composer, effect, key);
    }

    public static void disposable(Object key, Object effect, Composer composer) {
        disposable(composer, effect, key);
    }

    public static void disposableEffectThreeKeys(Object key1, Object key2, Object key3, Object effect, Composer composer) {
        disposable(composer, effect, key1, key2, key3);
    }

    /**
     * A state starting at initial, remembered at the call site, that producer sets while the call
     * site stays in the composition: it is started with the state as receiver when the call site
     * first runs and restarted when key1 or key2 changes.
     */
    @SuppressWarnings("unchecked")
    public static MutableState produceState(Object initial, Object key1, Object key2, ph1 producer, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = MutableState.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        launchedEffectTwoKeys(key1, key2, (Function2<Object, Object, Object>) (scope, continuation) -> producer.invoke(state, continuation), composer);
        return state;
    }

    /** A new composition coroutine scope; the caller remembers it. */
    public static CompositionScope rememberCoroutineScope(Composer composer) {
        return new CompositionScope();
    }

    /** Runs action, a function of no arguments, after every pass that reaches this call. */
    public static void sideEffect(Object action, Composer composer) {
        composer.runAfterPass(() -> ComposableLambdas.call0(action));
    }
}
