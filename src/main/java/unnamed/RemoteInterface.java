/*
 * A remote service interface reached through a Binder (Android's IInterface): the binder proxies
 * (BinderProxy, BinderProxy2) are ones, on top of RemoteInterfaceBase.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
