/*
 * Units of energy for a Health Connect Measurement, each with the number of calories one unit
 * holds; factor() turns an amount in the unit into calories, so amounts in different units compare.
 */
package unnamed;

public enum UnitType {
    CALORIES(1.0),
    KILOCALORIES(1000.0),
    JOULES(0.2390057361),
    KILOJOULES(239.0057361);

    private final double caloriesPerUnit;

    UnitType(double caloriesPerUnit) {
        this.caloriesPerUnit = caloriesPerUnit;
    }

    public double factor() {
        return this.caloriesPerUnit;
    }
}
