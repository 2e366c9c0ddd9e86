/*
 * One mutation holding an e93: a is the job running it, cancelled when a newer mutation replaces it.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class c93 {
    public final Job a;

    public c93(Job a) {
        this.a = a;
    }
}
