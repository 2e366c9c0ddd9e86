/*
 * Why scanning cannot see the radios around the phone. The reason "location_services_disabled"
 * sends the user to the location settings; any other reason to the radio settings.
 */
package unnamed;

public final class LocationStatus {
    public final String reason;

    public LocationStatus(String reason) {
        this.reason = reason;
    }
}
