/*
 * A yz2 rule with a fixed integer threshold: c classifies an input by comparing input.c with the
 * threshold, b reports the threshold for any input, a is always false and e always true.
 */
package unnamed;

public final class ThresholdRule extends yz2 {

    public final int threshold;

    public ThresholdRule(ma0 scope, wa0 params, int minIndex) {
        super(scope, params);
        scope.getClass();
        this.threshold = minIndex;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public int b(uw2 input) {
        return this.threshold;
    }

    @Override
    public xz2 c(ma0 scope, uw2 input) {
        scope.getClass();
        // For example, with threshold 3 an input.c of 2 yields xz2.e, while 3 or more yields
        // xz2.f.
        if (input.c < this.threshold) {
            return xz2.e;
        }
        return xz2.f;
    }

    @Override
    public sy2 d() {
        return ao6.m;
    }

    @Override
    public boolean e(uw2 input) {
        return true;
    }
}
