/*
 * A place in the app the navigation can go to: k is its title, which the navigation control
 * describes itself with ("Navigate Signal Station, <title>").
 */
package unnamed;

public final class NavigationTarget {
    public final String k;

    public NavigationTarget(String k) {
        this.k = k;
    }
}
