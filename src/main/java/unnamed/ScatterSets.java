/*
 * Shared scatter sets: EMPTY, a set with no members.
 */
package unnamed;

public final class ScatterSets {
    public static final OpenHashSet EMPTY = new OpenHashSet();

    private ScatterSets() {
    }
}
