/*
 * The platform level the SQLite support runs on: q is the device's SDK version, read when the
 * corruption handler (ug1) starts.
 */
package unnamed;

import android.os.Build;

public final class xg1 {
    public static final int q = Build.VERSION.SDK_INT;

    private xg1() {
    }
}
