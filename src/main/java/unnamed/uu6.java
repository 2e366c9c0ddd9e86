/*
 * One call running on the AICore service: its request id on the service's connection. cancel
 * asks the service to drop it; a reply that comes after is ignored.
 */
package unnamed;

public final class uu6 {
    public final sy6 service;
    public final int requestId;
    public volatile boolean cancelled;
    /** The future the call's outcome goes to. */
    public volatile v1 future;

    public uu6(sy6 service, int requestId) {
        this.service = service;
        this.requestId = requestId;
    }

    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            service.cancel(requestId);
        }
    }
}
