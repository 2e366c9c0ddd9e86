/*
 * The content of one Pebble app's pick button on the watch settings screen: the app's name as the
 * phone lists it, or its package name when the package manager can't tell it. The kind tells which
 * screen built it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoLambda implements qh1 {
    public final int kind;
    public final String packageName;
    public final Context context;

    public AppInfoLambda(int kind, String packageName, Context context) {
        this.kind = kind;
        this.packageName = packageName;
        this.context = context;
    }

    @Override
    public Object A(Object rowScope, Object composer, Object changed) {
        String label;
        try {
            PackageManager manager = this.context.getPackageManager();
            label = manager.getApplicationLabel(manager.getApplicationInfo(this.packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            label = this.packageName;
        }
        return new TextSlot(label, null).invoke(composer, (Integer) changed >> 3);
    }
}
