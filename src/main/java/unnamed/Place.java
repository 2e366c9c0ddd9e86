/*
 * A saved place in the app settings (SignalSettings.placeFences, up to sixteen): its id, name,
 * coordinates, radius in metres, address and whether it is enabled. Serializer writes it as one
 * element per constructor argument, in order; all but the address and
 * enabled are required.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class Place {
    public final String id;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final int radiusMeters;
    public final String address;
    public final boolean enabled;

    public Place(String id, String name, double latitude, double longitude, int radiusMeters, String address, boolean enabled) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radiusMeters = radiusMeters;
        this.address = address;
        this.enabled = enabled;
    }

    /**
     * The edited copy: a set mask bit keeps this place's value (bit 0 the id, 1 the name, 4 the radius,
     * 5 the address, 6 the enabled flag); this form takes no coordinates, so they are always kept.
     */
    public static Place copy$default(Place place, String id, String name, int radiusMeters, String address, boolean enabled, int mask) {
        return new Place((mask & 1) != 0 ? place.id : id, (mask & 2) != 0 ? place.name : name, place.latitude, place.longitude,
                (mask & 16) != 0 ? place.radiusMeters : radiusMeters, (mask & 32) != 0 ? place.address : address,
                (mask & 64) != 0 ? place.enabled : enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Place)) {
            return false;
        }
        Place place = (Place) other;
        return m32.c(this.id, place.id) && m32.c(this.name, place.name) && Double.compare(this.latitude, place.latitude) == 0 && Double.compare(this.longitude, place.longitude) == 0 && this.radiusMeters == place.radiusMeters && m32.c(this.address, place.address) && this.enabled == place.enabled;
    }

    @Override
    public int hashCode() {
        int hash = this.id.hashCode();
        hash = hash * 31 + this.name.hashCode();
        hash = hash * 31 + Double.hashCode(this.latitude);
        hash = hash * 31 + Double.hashCode(this.longitude);
        hash = hash * 31 + this.radiusMeters;
        hash = hash * 31 + this.address.hashCode();
        return hash * 31 + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "Place(id=" + this.id + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radiusMeters=" + this.radiusMeters + ", address=" + this.address + ", enabled=" + this.enabled + ")";
    }

    /** The serializer of a Place (the list elements of SignalSettings.placeFences). */
    public static final class Serializer extends RecordSerializer<Place> {
        public static final Serializer INSTANCE = new Serializer();

        private final List<Field<Place>> fields = CollectionsKt.listOf(
                required("id", StringSerializer.INSTANCE, (Place it) -> it.id),
                required("name", StringSerializer.INSTANCE, (Place it) -> it.name),
                required("latitude", DoubleSerializer.INSTANCE, (Place it) -> it.latitude),
                required("longitude", DoubleSerializer.INSTANCE, (Place it) -> it.longitude),
                required("radiusMeters", IntSerializer.INSTANCE, (Place it) -> it.radiusMeters),
                optional("address", StringSerializer.INSTANCE, "", (Place it) -> it.address),
                optional("enabled", BooleanSerializer.INSTANCE, true, (Place it) -> it.enabled));

        private Serializer() {
            super("cysarix.pebble.signal.Place");
        }

        @Override
        protected List<Field<Place>> getFields() {
            return fields;
        }

        @Override
        protected Place create(Object[] values) {
            return new Place((String) values[0], (String) values[1], (Double) values[2], (Double) values[3], (Integer) values[4], (String) values[5], (Boolean) values[6]);
        }
    }
}
