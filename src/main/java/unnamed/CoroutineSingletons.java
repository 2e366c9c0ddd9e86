/*
 * The marker a suspending call returns when it has suspended instead of finishing: the Kotlin
 * runtime's own, so the copy's code and kotlinx agree on it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    CoroutineSingletons() {
    }
}
