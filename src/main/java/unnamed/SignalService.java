/*
 * Binder interface of a remote SignalService that is told, one way, which tables changed: a list
 * of strings sent as transaction 1 under DESCRIPTOR.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignalService extends IInterface {
    String DESCRIPTOR = "unnamed.SignalService";

    void sendStrings(String[] data) throws RemoteException;
}
