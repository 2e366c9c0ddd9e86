/*
 * A scroll position under the name the remembered-scroll factory makes: the same as
 * ScrollPosition, starting at the given offset.
 */
package unnamed;

public final class IndexCounter extends ScrollPosition {
    public IndexCounter(int initial) {
        super(initial);
    }
}
