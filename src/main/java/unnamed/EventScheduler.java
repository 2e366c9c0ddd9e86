/*
 * Schedules the upload of queued transport events (the DeliveryRuntime's scheduler).
 */
package unnamed;

public interface EventScheduler {
}
