/*
 * One environment as the Environment card (EnvironmentCardContent, kind 0) shows it: its id, its
 * title, the kind of system behind it, where it is (for the public environment: the place, with
 * its address and coordinates) and its detail line (for the other kinds). Not the build's
 * ResolvedItem (a resolved home item with a location string), which is another thing under the
 * name the card's file gives it.
 */
package unnamed;

public final class ResolvedEnvironment {
    public final String id;
    public final String title;
    public final HomeEnvironment environment;
    public final PublicLocation location;
    public final String detail;

    public ResolvedEnvironment(String id, String title, HomeEnvironment environment, PublicLocation location, String detail) {
        this.id = id;
        this.title = title;
        this.environment = environment;
        this.location = location;
        this.detail = detail;
    }

    /** The public environment at place: its label is the address; it has no detail line. */
    public static ResolvedEnvironment publicEnvironment(String title, WeatherPlace place) {
        return new ResolvedEnvironment(place.id, title, HomeEnvironment.PUBLIC_ENVIRONMENT,
                new PublicLocation(new LocationAddress(place.label()), place.latitude, place.longitude), "");
    }
}
