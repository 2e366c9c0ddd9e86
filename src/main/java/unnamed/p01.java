/*
 * The drag callback used when none is given: a suspend block of (scope, position or velocity)
 * that does nothing and returns at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class p01 implements Function3<Object, Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object value, Object continuation) {
        return Unit.INSTANCE;
    }
}
