/*
 * The copy's Play services ConnectionResult: the status code a connection ended with (0 is
 * success, 8 an internal error) and, for a failure the user can resolve, the PendingIntent that
 * resolves it. p is the success result.
 */
package unnamed;

import android.app.PendingIntent;

public final class vf0 {
    public static final vf0 p = new vf0(0, null);

    public final int code;
    public final PendingIntent resolution;

    public vf0(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }
}
