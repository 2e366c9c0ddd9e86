/*
 * Helpers: l joins three strings; t starts a builder with five strings, p appends two more and
 * returns the text; c folds a long's hash into a running hash (add, then multiply); w ends a transformed draw, restoring the canvas saved at its
 * start and the size it had then; z gives the ordinal of an enum value kept as its ordinal plus one
 * (a message's syntax: 1 proto2, 2 proto3, 3 editions).
 */
package unnamed;

public final class ht3 {
    private ht3() {
    }

    public static String l(String first, String second, String third) {
        return ComposeUpdater.l(first, second, third);
    }

    public static StringBuilder t(String first, String second, String third, String fourth, String fifth) {
        return ComposeUpdater.builderOf(first, second, third, fourth, fifth);
    }

    public static String p(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static int c(int hash, int multiplier, long value) {
        return ComposeUpdater.hashLong(hash, multiplier, value);
    }

    public static void w(m70 context, long savedSize) {
        context.n().j();
        context.r(savedSize);
    }

    public static int z(int valuePlusOne) {
        return valuePlusOne - 1;
    }
}
