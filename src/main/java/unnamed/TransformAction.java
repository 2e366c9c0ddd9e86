/*
 * Small callbacks of the watch settings screen, chosen by kind: 15 and 16 are the semantics blocks
 * of the "Pebble" and "Garmin" titles (each marks its text as a heading), 17 turns one Garmin watch
 * into its line of the watch list ("Forerunner 255 (connected)").
 */
package unnamed;

import kotlin.Unit;

public final class TransformAction implements mh1 {
    public final int kind;

    public TransformAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 17) {
            GarminDevice device = (GarminDevice) value;
            return device.getName() + (device.getConnected() ? " (connected)" : " (not connected)");
        }
        mh4.j((oh4) value);
        return Unit.INSTANCE;
    }
}
