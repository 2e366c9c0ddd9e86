/*
 * The Health Connect service's binder interface (androidx.health.platform.client.service.
 * IHealthDataService) as the client's version check calls it: getApiVersion gives the version of
 * the interface the service implements.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface HealthDataService extends IInterface {
    String DESCRIPTOR = "androidx.health.platform.client.service.IHealthDataService";

    int getApiVersion() throws RemoteException;
}
