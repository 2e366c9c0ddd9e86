/*
 * The copy's Unit under the name the session actions return it by: like UnitValue, the field holds
 * the real kotlin.Unit, so an action run from Kotlin hands back the same object Kotlin's own
 * Unit-returning code gives.
 */
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
