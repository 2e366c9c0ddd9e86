/*
 * Another of the copy's names for Kotlin's Unit, the value of a block that returns nothing. Both
 * fields hold the real kotlin.Unit, so the value a Java action returns is the same object Kotlin's
 * own Unit-returning code gives. UnitResult is the same under a third name.
 */
package unnamed;

import kotlin.Unit;

public class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    protected UnitValue() {
    }
}
