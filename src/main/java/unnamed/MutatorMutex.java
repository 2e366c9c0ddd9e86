/*
 * The copy's MutatorMutex: one mutation at a time. a holds the current mutator (a Mutator); installing
 * a new one with a(...) cancels the one it replaces, or refuses when that one has a higher priority.
 * The mutation bodies themselves run under the mutex b, so a new one starts once the interrupted one
 * has left its body.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorMutex {
    public final AtomicReference<Mutator> a = new AtomicReference<>(null);
    public final Mutex b = MutexKt.Mutex(false);

    /** Installs mutator as the current one, cancelling the job of the one it replaces. */
    public void a(Mutator mutator) {
        while (true) {
            Mutator previous = a.get();
            if (previous != null && !mutator.canInterrupt(previous)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (a.compareAndSet(previous, mutator)) {
                if (previous != null) {
                    previous.job.cancel(new a93("Mutation interrupted", 0));
                }
                return;
            }
        }
    }
}
