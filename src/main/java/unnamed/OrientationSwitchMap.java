/*
 * Builds a lookup table indexed by Orientation ordinal: ordinal 1 gives 1, ordinal 0 gives 2, and
 * any other slot stays 0.
 */
package unnamed;

public abstract class OrientationSwitchMap {

    public static final int[] $SwitchMap$unnamed$Orientation;

    static {
        final int[] ordinals = new int[Orientation.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Orientation = ordinals;
    }
}
