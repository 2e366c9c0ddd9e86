/*
 * Sends a string array to a remote SignalService as a one-way Binder transaction on the held
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements SignalService {
   public IBinder binder;

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void sendStrings(String[] data) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeInterfaceToken(SignalService.DESCRIPTOR);
         parcel.writeStringArray(data);
         // With FLAG_ONEWAY and no reply parcel the call returns without waiting, so nothing comes
         // back from the remote side.
         this.binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
      } finally {
         parcel.recycle();
      }
   }
}
