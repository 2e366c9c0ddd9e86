/*
 * The animation value converters, under the names the animation starts read: nameComparator is
 * the one for Float values.
 */
package unnamed;

public final class Comparators {
    public static final NameComparator nameComparator = new NameComparator();

    private Comparators() {
    }
}
