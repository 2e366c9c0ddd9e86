/*
 * One mutation holding a d93 (the copy's MutatorMutex): its priority and the job running it. A newer
 * mutation of the same or a higher priority interrupts it by cancelling that job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class b93 {
    public final y83 priority;
    public final Job job;

    public b93(y83 priority, Job job) {
        this.priority = priority;
        this.job = job;
    }

    /** True when this mutation may take over from other. */
    public boolean canInterrupt(b93 other) {
        return priority.compareTo(other.priority) >= 0;
    }
}
