/*
 * The copy's three-argument function: a Kotlin Function3 over plain objects, so the kind-switched
 * callbacks (ComposeLambda and its like) pass wherever Kotlin expects a function of three values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third);
}
