/*
 * The scope a scroll runs in: a is the scrolling logic each scrollBy goes through.
 */
package unnamed;

public final class be4 {
    public final de4 a;

    public be4(de4 scrollingLogic) {
        this.a = scrollingLogic;
    }

    /** Scrolls by the axis part of offset through the logic's scroll step, from source; gives what it consumed. */
    public long scrollBy(int source, long offset) {
        return this.a.c(this.a.k, offset, source);
    }
}
