/*
 * The draw scope a draw modifier gets around a node's content: k is its canvas draw scope, a draws
 * the content itself, y turns dp into pixels with the scope's density.
 */
package unnamed;

public abstract class sj2 implements z01 {
    public final q10 k;

    protected sj2(q10 k) {
        this.k = k;
    }

    public abstract void a();

    public abstract LayoutDirectionValue getLayoutDirection();

    public abstract float getDensity();

    public final float y(float dp) {
        return dp * getDensity();
    }

    @Override
    public final m70 C() {
        return k.l;
    }
}
