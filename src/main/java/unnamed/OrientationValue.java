/*
 * A value along one axis: the axis (orientation) and the amount along it (ActionRunner kind 9 starts
 * one at 0).
 */
package unnamed;

public final class OrientationValue {
    public final Orientation orientation;
    public final float value;

    public OrientationValue(Orientation orientation, float value) {
        this.orientation = orientation;
        this.value = value;
    }
}
