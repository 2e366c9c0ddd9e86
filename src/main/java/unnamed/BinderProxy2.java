/*
 * Binder proxy that passes its binder, string and int to RemoteInterfaceBase and adds no behaviour
 * of its own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends RemoteInterfaceBase implements RemoteInterface {
    public BinderProxy2(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
