/*
 * The Health Connect client's calls on its service, which R8 merged and inlined into the
 * operations that use them (the client's service getter and remote version getter): wrap reads
 * the service's API version.
 */
package unnamed;

import android.os.RemoteException;

public interface HealthClientCalls {
    static int wrap(HealthDataService service) throws RemoteException {
        return service.getApiVersion();
    }
}
