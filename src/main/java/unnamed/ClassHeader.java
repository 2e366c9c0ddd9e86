/*
 * The header of a compiled package part: the internal name (slash separated) of the facade class
 * its members are reached through, or null when it has none.
 */
package unnamed;

public final class ClassHeader {
    public final String className;

    public ClassHeader(String className) {
        this.className = className;
    }

    /** Reports that the argument at the given index was null where it must not be. */
    public static void fail(int index) {
        throw new NullPointerException("Argument " + index + " must not be null");
    }
}
