/*
 * Where a component keeps its current subscription (null when it has none), so it can be ended
 * when the component goes away.
 */
package unnamed;

public final class SubscriptionSlot {
    public Subscription subscription;
}
