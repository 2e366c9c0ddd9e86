/*
 * An MQTT reason code as carried by acknowledgement packets: the one byte id written after the
 * packet identifier (0 is success, 128 and above are failures). Two codes are equal when their ids
 * are.
 */
package unnamed;

public final class Endpoint {
    /** The reason byte as an unsigned value, 0 to 255. */
    public final int id;

    public Endpoint(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Endpoint && ((Endpoint) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "Endpoint(id=" + id + ")";
    }
}
