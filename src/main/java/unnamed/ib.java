/*
 * An image held in memory for drawing (an image bitmap): the Android Bitmap a, such as the picture
 * a draw cache keeps of what it drew.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ib {
    public final Bitmap a;

    public ib(Bitmap bitmap) {
        this.a = bitmap;
    }
}
