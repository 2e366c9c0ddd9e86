/*
 * Four non-negative pixel amounts (left, top, right, bottom) packed in a long, 16 bits each with
 * left lowest, e.g. how far a touch target reaches beyond a node's bounds on each side.
 */
package unnamed;

public final class Dimen {
    private Dimen() {
    }

    public static long makeDimens(int left, int top, int right, int bottom) {
        return (left & 0xFFFFL) | ((top & 0xFFFFL) << 16) | ((right & 0xFFFFL) << 32) | ((bottom & 0xFFFFL) << 48);
    }

    public static int left(long dimens) {
        return (int) (dimens & 0xFFFF);
    }

    public static int top(long dimens) {
        return (int) ((dimens >>> 16) & 0xFFFF);
    }

    public static int right(long dimens) {
        return (int) ((dimens >>> 32) & 0xFFFF);
    }

    public static int bottom(long dimens) {
        return (int) ((dimens >>> 48) & 0xFFFF);
    }
}
