/*
 * The copy's one-argument function: a Kotlin Function1 whose call the renamed files write as G.
 * Kotlin callers invoke it as a plain function; invoke hands over to G.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface mh1 extends Function1<Object, Object> {
    Object G(Object value);

    @Override
    default Object invoke(Object value) {
        return G(value);
    }
}
