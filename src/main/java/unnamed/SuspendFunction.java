/*
 * The copy's two-argument function (for a suspend lambda: receiver and completion): Kotlin's
 * Function2, so kotlinx and Kotlin code can call a copy's function object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction extends Function2<Object, Object, Object> {
}
