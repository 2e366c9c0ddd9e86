/*
 * A queued operation of the Health Connect client (its QueueOperation), run with the service's
 * binder once connected. For a client (ServiceHolder, kind 1) it is the version check: the binder
 * is turned into a HealthDataService and the API version it reports is stored on the client. kind
 * records which constructor ran: 0 for a ClientHandle target, whose callbacks do nothing, and 1
 * for a ServiceHolder target, the only kind onConnected acts on.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class HealthServiceConnection {
    public final int kind;
    public final Object target;

    public void onConnected(final IBinder binder) throws RemoteException {
        switch (this.kind) {
            case 0:
                break;
            default:
                final ServiceHolder serviceHolder = (ServiceHolder)this.target;
                HealthDataService service;
                // A null binder yields a null service, which is still passed to
                // HealthClientCalls.wrap, whose version read then fails.
                if (binder == null) {
                    service = null;
                }
                else {
                    // queryLocalInterface returns the in-process implementation when the binder
                    // lives in this process. Otherwise a proxy holding the binder forwards calls
                    // across it.
                    final IInterface queryLocalInterface = binder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
                    if (queryLocalInterface != null && queryLocalInterface instanceof HealthDataService) {
                        service = (HealthDataService)queryLocalInterface;
                    }
                    else {
                        final HealthDataServiceProxy proxy = new HealthDataServiceProxy();
                        proxy.remote = binder;
                        service = proxy;
                    }
                }
                serviceHolder.service = HealthClientCalls.wrap(service);
                break;
        }
    }

    public void onError(final Exception ex) {
        final int kind = this.kind;
    }

    private final void reportException(final Exception ex) {
    }

    private void handleBinder(final IBinder binder) {
    }

    private void handleException(final Exception ex) {
    }

    /**
     * Returns this unchanged for every kind; handler2 is not used.
     */
    public HealthServiceConnection configure(final ExecutionTracker handler2) {
        switch (this.kind) {
            default:
                return this;
        }
    }

    public HealthServiceConnection(final ServiceHolder serviceHolder, final HealthClientCalls preconditions, final HealthClientCalls preconditions2) {
        this.kind = 1;
        this.target = serviceHolder;
    }

    public HealthServiceConnection(final ClientHandle handle) {
        this.kind = 0;
        handle.getClass();
        this.target = handle;
    }
}
