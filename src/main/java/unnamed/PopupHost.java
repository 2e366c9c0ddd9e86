/*
 * A popup shown over the app's content, anchored to a layout node (parent). Its position can be
 * worked out only once the anchor is attached and its content has a size: the content view's size
 * once laid out, null before (getPopupContentSize).
 */
package unnamed;

import android.view.View;

public final class PopupHost {
    private final LayoutNode parent;
    private final View content;

    public PopupHost(LayoutNode parent, View content) {
        this.parent = parent;
        this.content = content;
    }

    public static LayoutNode parentOf(PopupHost popup) {
        return popup.parent;
    }

    public PackedSize getPopupContentSize_bOM6tXw() {
        if (!content.isLaidOut()) {
            return null;
        }
        return new PackedSize(SizeValues.toSize((long) content.getWidth() << 32 | content.getHeight() & 0xffffffffL));
    }
}
