/*
 * The copy's two-argument function: a Kotlin Function2, so a ph1 (a composable block taking the
 * composer and its change flags, or a suspend block taking its receiver and continuation) is
 * accepted wherever Kotlin code or kotlinx expects a Function2 and is called as invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ph1 extends Function2<Object, Object, Object> {
}
