/*
 * The copy's Play services callback for the service's answer to a connection request (the
 * client's status code and the Bundle sent with it). deliver hands it on: on success (0), a()
 * tells whether the connection could go on, and if not b gets an internal-error result (8); any
 * other code reaches b as a result with that code and the Bundle's "pendingIntent" resolution.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class y96 {
    public final com.google.android.gms.common.internal.a owner;
    public final int statusCode;
    public final Bundle extras;

    protected y96(com.google.android.gms.common.internal.a owner, int statusCode, Bundle extras) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    public abstract boolean a();

    public abstract void b(vf0 result);

    public final void deliver() {
        if (statusCode == 0) {
            if (!a()) {
                b(new vf0(8, null));
            }
            return;
        }
        PendingIntent resolution = extras == null ? null : (PendingIntent) extras.getParcelable("pendingIntent");
        b(new vf0(statusCode, resolution));
    }
}
