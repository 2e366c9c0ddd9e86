/*
 * The buffer an lv5 (unsigned long array) is read into: a holds the values, b counts those
 * written. b(n) grows a to at least n elements (at least doubling it); e gives an lv5 of the first
 * b values.
 */
package unnamed;

import java.util.Arrays;

public final class mv5 extends xt3 {
    public long[] a = new long[0];
    public int b;

    @Override
    public int d() {
        return b;
    }

    @Override
    public void b(int requiredCapacity) {
        if (a.length < requiredCapacity) {
            a = Arrays.copyOf(a, Math.max(requiredCapacity, a.length * 2));
        }
    }

    @Override
    public Object e() {
        return new lv5(Arrays.copyOf(a, b));
    }
}
