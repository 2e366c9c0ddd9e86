/*
 * Kotlin's Unit under the name some screens and coroutine bodies return it by: UnitValue's INSTANCE,
 * and value, the same kotlin.Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResult extends UnitValue {
    public static final Unit value = Unit.INSTANCE;

    private UnitResult() {
    }
}
