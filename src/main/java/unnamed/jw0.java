/*
 * Health Connect device: the kind of device a record was taken on (a type code) with its optional
 * manufacturer and model. Two devices are the same when all three are.
 */
package unnamed;

import java.util.Objects;

public final class jw0 {
    public final int type;
    public final String manufacturer;
    public final String model;

    public jw0(int type, String manufacturer, String model) {
        this.type = type;
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof jw0)) {
            return false;
        }
        jw0 that = (jw0) other;
        return this.type == that.type && Objects.equals(this.manufacturer, that.manufacturer)
                && Objects.equals(this.model, that.model);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.manufacturer, this.model);
    }

    @Override
    public String toString() {
        return "Device(type=" + this.type + ", manufacturer=" + this.manufacturer + ", model=" + this.model + ")";
    }
}
