/*
 * The interface a bound service offers across processes; ServiceStub is its Binder side, which
 * asBinder hands to the client.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
