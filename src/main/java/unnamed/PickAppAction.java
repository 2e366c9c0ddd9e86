/*
 * The click of one Pebble app's button on the watch settings screen: hands that app's package name
 * to the pick callback. The kind tells which screen built it.
 */
package unnamed;

import kotlin.Unit;

public final class PickAppAction implements Action {
    public final Callback2 onPick;
    public final String packageName;
    public final int kind;

    public PickAppAction(Callback2 onPick, String packageName, int kind) {
        this.onPick = onPick;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onPick.invoke(this.packageName);
        return Unit.INSTANCE;
    }
}
