/*
 * The copy's one-argument function: a Kotlin Function1 whose one call the renamed files spell under
 * several names. Implementers write it as invoke, apply, compose or invokeSuspend; callers call
 * invoke, apply, call, G, fill, onResult or weigh. Each name here hands over to the next one round
 * the ring, so whichever single name an implementer overrides is what every other name runs (invoke
 * comes before invokeSuspend, so a class with both keeps invoke as its call).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback2 extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return invokeSuspend(value);
    }

    default Object invokeSuspend(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return call(value);
    }

    default Object call(Object value) {
        return G(value);
    }

    default Object G(Object value) {
        return fill(value);
    }

    default Object fill(Object value) {
        return onResult(value);
    }

    default Object onResult(Object value) {
        return weigh(value);
    }

    default Object weigh(Object value) {
        return compose(value);
    }

    default Object compose(Object value) {
        return invoke(value);
    }
}
