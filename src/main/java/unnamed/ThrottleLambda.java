/*
 * The shared lambda ThrottleCache keeps as WINDOW, of the kind it was built with (29); nothing in the
 * first commit calls it, so it holds only that kind.
 */
package unnamed;

public final class ThrottleLambda {
    public final int kind;

    public ThrottleLambda(int kind) {
        this.kind = kind;
    }
}
