/*
 * A composable lambda with a scope and an index before the composer and its change bits (a list
 * item's content): a Kotlin Function4.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Content4 extends Function4<Object, Object, Object, Object, Object> {
}
