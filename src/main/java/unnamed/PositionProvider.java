/*
 * Where a popup goes (Compose's PopupPositionProvider): from its anchor's bounds in the window, the
 * window's size and the popup content's size (each whole pixels, width in the high 32 bits, height
 * in the low), the popup's top-left corner packed the same way.
 */
package unnamed;

import android.graphics.Rect;

public interface PositionProvider {
    long calculatePosition(Rect anchorBounds, long windowSize, long popupContentSize);
}
