/*
 * A public location's address as one line of text (value), e.g. "Oslo, Oslo, Norway".
 */
package unnamed;

public final class LocationAddress {
    public final String value;

    public LocationAddress(String value) {
        this.value = value;
    }
}
