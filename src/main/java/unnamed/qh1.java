/*
 * The copy's three-argument function (a Kotlin Function3) under its short name, with its call
 * named A: invoke and A are the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface qh1 extends Function3<Object, Object, Object, Object> {
    Object A(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return A(first, second, third);
    }
}
