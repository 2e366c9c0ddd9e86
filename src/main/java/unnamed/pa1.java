/*
 * The fill draw style: shapes and text are painted filled. a is the one instance.
 */
package unnamed;

import android.graphics.Paint;

public final class pa1 extends a11 {
    public static final pa1 a = new pa1();

    private pa1() {
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }
}
