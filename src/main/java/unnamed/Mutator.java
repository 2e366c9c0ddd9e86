/*
 * One mutation holding a MutatorMutex (the copy's MutatorMutex): its priority and the job running it. A newer
 * mutation of the same or a higher priority interrupts it by cancelling that job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class Mutator {
    public final y83 priority;
    public final Job job;

    public Mutator(y83 priority, Job job) {
        this.priority = priority;
        this.job = job;
    }

    /** True when this mutation may take over from other. */
    public boolean canInterrupt(Mutator other) {
        return priority.compareTo(other.priority) >= 0;
    }
}
