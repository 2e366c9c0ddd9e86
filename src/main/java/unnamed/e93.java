/*
 * The copy's mutator mutex whose callers install the mutator themselves: a holds the current c93
 * (swapped with compareAndSet, the replaced one's job cancelled), and the mutation bodies run under
 * the mutex b.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class e93 {
    public final AtomicReference<c93> a = new AtomicReference<>(null);
    public final Mutex b = MutexKt.Mutex(false);
}
