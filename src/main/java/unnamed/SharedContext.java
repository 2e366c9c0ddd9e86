/*
 * A context shared between callers; EMPTY is the one that holds nothing, which Defaults hands out
 * as its default value.
 */
package unnamed;

public final class SharedContext {
    public static final SharedContext EMPTY = new SharedContext();

    private SharedContext() {
    }
}
