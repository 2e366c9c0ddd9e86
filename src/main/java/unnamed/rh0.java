/*
 * The copy's continuation: a Kotlin Continuation, so a rh0 goes to kotlinx and back as the same
 * object; resumeWith takes the result (a value or a failure) and getContext the context it runs in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface rh0 extends Continuation<Object> {
}
