/*
 * Makes and remembers composable lambdas (ComposableLambdaImpl) for compiled call sites, under the
 * several names the callers use, holds the button label contents the screens share, and calls
 * function objects of the copy's many function types: Kotlin function types directly, any other
 * object through its invoke method of that arity.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdas {
    /** Button labels shown as row content: (row scope, composer, changed). */
    /** The memory buttons' labels (SignalMemoryButtons, SignalMemoryAction). */
    public static final ComposableLambdaImpl openLabel = label(-1103246571, "Details");
    /** Keep current, reject, restore, correct and remove are the first commit's labels (ComposableActionLambda 0 to 4). */
    public static final ComposableLambdaImpl applyLabel = new ComposableLambdaImpl(-1103246572, false, new ComposableActionLambda(0));
    public static final ComposableLambdaImpl enableLabel = new ComposableLambdaImpl(-1103246573, false, new ComposableActionLambda(1));
    public static final ComposableLambdaImpl restoreLabel = new ComposableLambdaImpl(-1103246574, false, new ComposableActionLambda(2));
    public static final ComposableLambdaImpl rejectLabel = new ComposableLambdaImpl(-1103246575, false, new ComposableActionLambda(3));
    public static final ComposableLambdaImpl removeLabel = new ComposableLambdaImpl(-1103246576, false, new ComposableActionLambda(4));
    // "Back" is the first commit's label (ActionLambda2 kind 24).
    public static final ComposableLambdaImpl headerContent = new ComposableLambdaImpl(-1103246577, false, new ActionLambda2(24));
    public static final ComposableLambdaImpl settingsContent = label(-1103246578, "Settings");

    private ComposableLambdas() {
    }

    /** Content that shows text in the current text style; it runs again only when forced. */
    static ComposableLambdaImpl label(int key, String text) {
        return composableLambdaInstance(key, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The composable lambda remembered in the next slot, holding block; made on the first pass and
     * handed the current block on later ones.
     */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableLambdaImpl lambda;
        if (remembered instanceof ComposableLambdaImpl) {
            lambda = (ComposableLambdaImpl) remembered;
            lambda.update(block);
        } else {
            lambda = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl i(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl composable(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** A composable lambda made outside composition, for content kept in a static field. */
    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, tracked, block);
    }

    // ---- calling function objects ----

    public static Object call0(Object function) {
        if (function instanceof Function0) {
            return ((Function0<?>) function).invoke();
        }
        return reflect(function, new Object[0]);
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object function, Object first) {
        if (function instanceof Function1) {
            return ((Function1<Object, Object>) function).invoke(first);
        }
        return reflect(function, new Object[] {first});
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object function, Object first, Object second) {
        if (function instanceof Function2) {
            return ((Function2<Object, Object, Object>) function).invoke(first, second);
        }
        return reflect(function, new Object[] {first, second});
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object function, Object first, Object second, Object third) {
        if (function instanceof Function3) {
            return ((Function3<Object, Object, Object, Object>) function).invoke(first, second, third);
        }
        if (function instanceof ComposableLambda) {
            return ((ComposableLambda) function).invoke(first, second, third);
        }
        return reflect(function, new Object[] {first, second, third});
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object function, Object first, Object second, Object third, Object fourth) {
        if (function instanceof Function4) {
            return ((Function4<Object, Object, Object, Object, Object>) function).invoke(first, second, third, fourth);
        }
        return reflect(function, new Object[] {first, second, third, fourth});
    }

    /** Calls the public invoke method of function that takes args.length arguments. */
    private static Object reflect(Object function, Object[] args) {
        Method chosen = null;
        for (Method method : function.getClass().getMethods()) {
            if (!method.getName().equals("invoke") || method.getParameterCount() != args.length) {
                continue;
            }
            boolean allObject = true;
            for (Class<?> type : method.getParameterTypes()) {
                allObject &= type == Object.class;
            }
            if (chosen == null || allObject) {
                chosen = method;
            }
        }
        if (chosen == null) {
            throw new IllegalArgumentException(function.getClass().getName() + " has no invoke of " + args.length + " arguments");
        }
        try {
            chosen.setAccessible(true);
            return chosen.invoke(function, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
