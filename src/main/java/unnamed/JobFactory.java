/*
 * Makes the job a scope is built around: a fresh ScopeJob, not yet part of any scope.
 */
package unnamed;

public class JobFactory {
    public static JobHandle create() {
        return new ScopeJob();
    }
}
