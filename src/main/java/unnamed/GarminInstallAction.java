/*
 * The Garmin button of the watch settings screen: opens Garmin Connect, where the watch app is
 * installed and the watch is paired. Without Garmin Connect on the phone the status line says so
 * instead. The kind tells which screen built it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;

public final class GarminInstallAction implements Action {
    static final String GARMIN_CONNECT = "com.garmin.android.apps.connectmobile";

    public final int kind;
    public final Context context;
    public final StateEntry status;

    public GarminInstallAction(int kind, Context context, StateEntry status) {
        this.kind = kind;
        this.context = context;
        this.status = status;
    }

    @Override
    public Object invoke() {
        Intent launch = this.context.getPackageManager().getLaunchIntentForPackage(GARMIN_CONNECT);
        if (launch == null) {
            ((MutableFlag) this.status).setValue("Garmin Connect is not installed on this phone.");
        } else {
            this.context.startActivity(launch);
            ((MutableFlag) this.status).setValue("Opened Garmin Connect.");
        }
        return Unit.INSTANCE;
    }
}
