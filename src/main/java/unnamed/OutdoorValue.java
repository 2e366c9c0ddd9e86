/*
 * One outdoor reading as OutdoorValueSerializer reads and writes it: its key and label, its value
 * as text (null when there is none), its unit (empty when there is none) and when it is valid
 * (epoch milliseconds, null when unknown).
 */
package unnamed;

public final class OutdoorValue {
    public final String key;
    public final String label;
    public final String value;
    public final String unit;
    public final Long validAt;

    /**
     * Bit i of seen says element i was read. Bits 0 and 1 (key, label) are required; an absent
     * value or validAt is null and an absent unit is empty.
     */
    public OutdoorValue(int seen, String key, String label, String value, String unit, Long validAt) {
        if ((seen & 3) != 3) {
            tq6.a(seen, 3, OutdoorValueSerializer.INSTANCE.d());
            throw null;
        }
        this.key = key;
        this.label = label;
        this.value = (seen & 4) == 0 ? null : value;
        this.unit = (seen & 8) == 0 ? "" : unit;
        this.validAt = (seen & 16) == 0 ? null : validAt;
    }
}
