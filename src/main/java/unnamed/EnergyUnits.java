/*
 * Makes energy Measurements in a given unit.
 */
package unnamed;

public final class EnergyUnits {
    private EnergyUnits() {
    }

    /** The amount in kilocalories (food calories). */
    public static Measurement of(double kilocalories) {
        return new Measurement(kilocalories, UnitType.KILOCALORIES);
    }
}
