/*
 * An environment being set up on the home screen: its title and the kind of home system it
 * belongs to (for example "Outdoors" in the public environment). Compared by value.
 */
package unnamed;

import java.util.Objects;

public final class EnvironmentItem {
    public final String title;
    public final HomeEnvironment environment;

    public EnvironmentItem(String title, HomeEnvironment environment) {
        this.title = title;
        this.environment = environment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnvironmentItem)) return false;
        EnvironmentItem that = (EnvironmentItem) other;
        return Objects.equals(title, that.title) && environment == that.environment;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, environment);
    }

    @Override
    public String toString() {
        return "EnvironmentItem(title=" + title + ", environment=" + environment + ")";
    }
}
