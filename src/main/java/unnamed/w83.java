/*
 * The copy's growable vector: k is the backing array (it grows by doubling) and m the number of
 * entries in use; b adds at the end, l removes at an index and gives the removed entry, and k
 * removes the first entry equal to a value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class w83 {
    public Object[] k;
    public int m;

    public w83(Object[] content) {
        this.k = content;
        this.m = 0;
    }

    public void b(Object element) {
        if (this.m == this.k.length) {
            this.k = Arrays.copyOf(this.k, Math.max(this.m * 2, 1));
        }
        this.k[this.m++] = element;
    }

    public Object l(int index) {
        Object removed = this.k[index];
        System.arraycopy(this.k, index + 1, this.k, index, this.m - index - 1);
        this.k[--this.m] = null;
        return removed;
    }

    public boolean k(Object element) {
        for (int i = 0; i < this.m; i++) {
            if (Objects.equals(this.k[i], element)) {
                l(i);
                return true;
            }
        }
        return false;
    }
}
