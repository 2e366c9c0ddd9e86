/*
 * The copy's two-argument function under the name some lambdas give it: the same Kotlin Function2
 * as ph1 (for a suspend lambda: receiver and completion; for a composable: composer and changed).
 */
package unnamed;

public interface TwoArgFunction extends ph1 {
}
