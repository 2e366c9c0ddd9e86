/*
 * The scroll position of a scrollable column or row: a is the position in whole pixels, e the
 * largest position the content allows, f the fraction of a pixel scrolled but not yet applied.
 * SwitchingFunction case 23 is its scroll step: it adds a delta, clamps to 0..e and reports what was
 * consumed.
 */
package unnamed;

public final class jd4 {
    public final lk3 a;
    public final lk3 e = new lk3(Integer.MAX_VALUE);
    public float f;

    public jd4(int initial) {
        this.a = new lk3(initial);
    }
}
