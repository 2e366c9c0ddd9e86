/*
 * An unsigned 64-bit value kept in a long: a tells whether two such values are the same (the
 * colours' equality test).
 */
package unnamed;

public final class kv5 {
    private kv5() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
