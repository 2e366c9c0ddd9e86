/*
 * The copy's job type: a real kotlinx Job that can also be cancelled through g, so code of the
 * copy that holds a job as t62 cancels the same job kotlinx runs its coroutines under.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface t62 extends Job {
    /** Cancels the job with the given cause (null: a default cancellation), and so its children. */
    void g(CancellationException cause);
}
