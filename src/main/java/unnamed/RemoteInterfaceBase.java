/*
 * Base of the Play services binder proxies: holds the remote binder, the interface descriptor the
 * remote side checks, and the int the proxy was made with, and hands the binder back as asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteInterfaceBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    protected RemoteInterfaceBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
