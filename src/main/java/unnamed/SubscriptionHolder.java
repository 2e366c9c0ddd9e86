/*
 * Where a component keeps the job that its background work waits on (null when none); completing
 * that job lets the work finish.
 */
package unnamed;

public final class SubscriptionHolder {
    public d72 scope;
}
