/*
 * The copy's name for Kotlin's Unit, the value of a block that returns nothing. Its one field holds
 * the real kotlin.Unit, so a hw5.a handed from Java to Kotlin (or back) is the same object Kotlin's
 * own Unit-returning code gives.
 */
package unnamed;

import kotlin.Unit;

public final class hw5 {
    public static final Unit a = Unit.INSTANCE;

    private hw5() {
    }
}
