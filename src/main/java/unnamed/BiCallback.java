/*
 * A composable body of (composer, changed flags): Kotlin's two-argument function under the name some
 * screens implement and pass it by.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiCallback extends Function2<Object, Object, Object> {
}
