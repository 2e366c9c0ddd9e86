/*
 * Per-thread scratch for text drawing: a holds one android.graphics.Rect for each thread, made on
 * first use, so drawing code can measure bounds without allocating.
 */
package unnamed;

import android.graphics.Rect;

public final class hm5 {
    public static final ThreadLocal a = ThreadLocal.withInitial(Rect::new);

    private hm5() {
    }
}
