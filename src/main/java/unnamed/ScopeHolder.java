/*
 * Something waiting to run that holds the job it runs under, so the job can be cancelled when
 * what it waits for goes away.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ScopeHolder {
    public final Job scope;

    public ScopeHolder(Job scope) {
        this.scope = scope;
    }
}
