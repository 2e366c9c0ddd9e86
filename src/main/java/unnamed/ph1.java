/*
 * The copy's two-argument function under its other name: a SuspendFunction (Kotlin's Function2), so
 * a ph1 (a composable block taking the composer and its change flags, or a suspend block taking its
 * receiver and continuation) is accepted wherever Kotlin code or kotlinx expects a Function2 and is
 * called as invoke.
 */
package unnamed;

public interface ph1 extends SuspendFunction {
}
