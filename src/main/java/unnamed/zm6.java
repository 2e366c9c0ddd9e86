/*
 * Appends count SQL bind placeholders, separated by commas ("?,?,?" for 3), to a statement being
 * built.
 */
package unnamed;

public final class zm6 {
    private zm6() {
    }

    public static void a(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) builder.append(',');
        }
    }
}
