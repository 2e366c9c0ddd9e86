/*
 * Holder of three objects and a flag that starts true. The no-argument form puts a fresh Object in
 * b and empty ArrayLists in c and d.
 */
package unnamed;

import java.util.ArrayList;

public final class ui2 {
    public final Object b;
    public Object c;
    public Object d;
    public boolean a;

    public ui2 (fn2 b, hd5 c, mt3 d) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.a = true;
    }

    public ui2 () {
        this.b = new Object();
        this.c = new ArrayList<>();
        this.d = new ArrayList<>();
        this.a = true;
    }
}
