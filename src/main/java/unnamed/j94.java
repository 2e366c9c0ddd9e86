/*
 * The copy's failed require: h joins the three message parts (text, value, text) and throws them
 * as an IllegalArgumentException, the way a require block reports a broken precondition; o throws
 * a NullPointerException for a required value that was null, and l a NoSuchElementException for
 * a read from an empty vector. An instance is one such guard, kind naming which.
 */
package unnamed;

public final class j94 {
    public final int kind;

    public j94(int kind) {
        this.kind = kind;
    }

    public static void h(String before, Object value, String after) {
        throw new IllegalArgumentException(before + value + after);
    }

    /** Throws NullPointerException with message, as a builder does for a missing required value. */
    public static void o(String message) {
        throw new NullPointerException(message);
    }

    /** Throws NoSuchElementException with message, as a read of the last entry of an empty vector does. */
    public static void l(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
