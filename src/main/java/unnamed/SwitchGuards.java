/*
 * The Kotlin runtime's guard for an exhaustive when over an enum: reached only when an ordinal
 * has no branch, it throws NoWhenBranchMatchedException as compiled Kotlin does.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class SwitchGuards {
    private SwitchGuards() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
