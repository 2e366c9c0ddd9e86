/*
 * The place chosen for weather in the app settings (SignalSettings.weatherPlace, null until one is
 * chosen), as the place search finds it: its id in the search service, name, region, country,
 * coordinates and time zone. Compared by value.
 */
package unnamed;

import java.util.Objects;

public final class WeatherPlace {
    public final String id;
    public final String name;
    public final String region;
    public final String country;
    public final double latitude;
    public final double longitude;
    public final String timeZone;

    public WeatherPlace(String id, String name, String region, String country, double latitude, double longitude, String timeZone) {
        this.id = id;
        this.name = name;
        this.region = region;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeZone = timeZone;
    }

    /** "Name, region, country", leaving out the parts that are empty or repeat the name. */
    public String label() {
        StringBuilder b = new StringBuilder(name);
        if (region != null && !region.isEmpty() && !region.equals(name)) b.append(", ").append(region);
        if (country != null && !country.isEmpty() && !country.equals(name)) b.append(", ").append(country);
        return b.toString();
    }

    public GeoPoint point() {
        return new GeoPoint(latitude, longitude);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherPlace)) return false;
        WeatherPlace p = (WeatherPlace) other;
        return id.equals(p.id) && name.equals(p.name) && Objects.equals(region, p.region) && Objects.equals(country, p.country)
                && Double.compare(latitude, p.latitude) == 0 && Double.compare(longitude, p.longitude) == 0
                && Objects.equals(timeZone, p.timeZone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, region, country, latitude, longitude, timeZone);
    }

    @Override
    public String toString() {
        return "WeatherPlace(id=" + id + ", name=" + name + ", region=" + region + ", country=" + country + ", latitude=" + latitude
                + ", longitude=" + longitude + ", timeZone=" + timeZone + ")";
    }
}
