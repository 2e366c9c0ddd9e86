/*
 * Immutable value for one reading on a home display: key, label, value text, unit and a prominence
 * flag. Equality compares all five fields, hashing folds them with multiplier 31, and toString
 * prints each field by name.
 */
package unnamed;

public final class HomeDisplayReading {

    public final String key;
    public final String label;
    public final String value;
    public final String unit;
    public final boolean prominent;

    public HomeDisplayReading(String key, String label, String value, String unit, boolean prominent) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.prominent = prominent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeDisplayReading)) return false;
        HomeDisplayReading other = (HomeDisplayReading) obj;
        if (!m32.c(this.key, other.key)) return false;
        if (!m32.c(this.label, other.label)) return false;
        if (!m32.c(this.value, other.value)) return false;
        if (!m32.c(this.unit, other.unit)) return false;
        return this.prominent == other.prominent;
    }

    @Override
    public int hashCode() {
        // Starts from the key's own hash, so key must be non-null to hash; label, value and unit
        // are then folded in by HashCodes.mixObject, and the flag's hash is added last.
        int result = key.hashCode() * 31;
        result = HashCodes.mixObject(label, result, 31);
        result = HashCodes.mixObject(value, result, 31);
        result = HashCodes.mixObject(unit, result, 31);
        return Boolean.hashCode(prominent) + result;
    }

    @Override
    public String toString() {
        // The text is built in two helper calls that alternate field labels and values, then the
        // flag and the closing parenthesis are appended.
        StringBuilder builder = ListHashing.startBuilder("HomeDisplayReading(key=", key, ", label=", label, ", value=");
        HashCodes.appendAll(builder, value, ", unit=", unit, ", prominent=");
        return builder.append(prominent).append(")").toString();
    }
}
