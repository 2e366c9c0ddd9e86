/*
 * Where a public environment is: its address (what the Environment card shows after "Public
 * environment · ") and its coordinates (which readings are its own).
 */
package unnamed;

public final class PublicLocation {
    public final LocationAddress address;
    public final double latitude;
    public final double longitude;

    public PublicLocation(LocationAddress address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
