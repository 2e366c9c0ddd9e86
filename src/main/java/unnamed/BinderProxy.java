/*
 * Hands a binder, a descriptor string and an int to RemoteInterfaceBase and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends RemoteInterfaceBase implements RemoteInterface {
   public BinderProxy(IBinder def, String deviceDescriptor, int displayNaDefault) {
      super(def, deviceDescriptor, displayNaDefault);
   }
}
