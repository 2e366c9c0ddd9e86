/*
 * The copy's no-argument function: a Kotlin Function0 whose one call the renamed files spell under
 * several names. Implementers write it as invoke, getResult, run, create, execute, h, build or get,
 * and callers call run or finish. Each name here hands over to the next one round the ring, so
 * whichever single name an implementer overrides is what every other name runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    @Override
    default Object invoke() {
        return getResult();
    }

    default Object getResult() {
        return run();
    }

    default Object run() {
        return create();
    }

    default Object create() {
        return execute();
    }

    default Object execute() {
        return h();
    }

    default Object h() {
        return build();
    }

    default Object build() {
        return get();
    }

    default Object get() {
        return finish();
    }

    default Object finish() {
        return invoke();
    }
}
