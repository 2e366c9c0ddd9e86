/*
 * kotlinx's runBlocking under the name the blocking bridge calls it by: runs the suspend block on
 * the calling thread, driving the given context's event loop until the block ends, and returns its
 * value. An interrupt of the waiting thread ends the wait with InterruptedException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class RunBlocking {
    private RunBlocking() {
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
