/*
 * A suspend block as effects and animations take it: invoked with its receiver (a coroutine scope
 * or an animation target) and the continuation to resume.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock extends Function2<Object, Object, Object> {
}
