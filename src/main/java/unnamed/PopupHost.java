/*
 * A popup shown over the app's content in a window of its own, anchored to a layout node (parent).
 * Its position can be worked out only once the anchor is attached and its content has a size: the
 * content view's size once laid out, null before (getPopupContentSize). show measures the content,
 * asks the position provider where it goes beside the anchor, and shows it there.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupHost {
    private final LayoutNode parent;
    private final View content;
    private PositionProvider positionProvider;
    private PopupWindow window;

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
        return new PackedSize(SizeValues.toSize(packInts(content.getWidth(), content.getHeight())));
    }

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void show() {
        View host = (View) parent.owner;
        int[] hostInWindow = new int[2];
        host.getLocationInWindow(hostInWindow);
        float[] origin = parent.outer.positionInHost();
        int left = hostInWindow[0] + (int) origin[0];
        int top = hostInWindow[1] + (int) origin[1];
        Rect anchor = new Rect(left, top, left + parent.getWidth(), top + parent.getHeight());
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        View root = host.getRootView();
        long position = positionProvider.calculatePosition(anchor, packInts(root.getWidth(), root.getHeight()), packInts(width, height));
        if (window == null) {
            window = new PopupWindow(content, width, height);
        }
        if (window.isShowing()) {
            window.update((int) (position >> 32), (int) position, width, height);
        } else {
            window.showAtLocation(host, Gravity.NO_GRAVITY, (int) (position >> 32), (int) position);
        }
    }

    private static long packInts(int width, int height) {
        return (long) width << 32 | height & 0xffffffffL;
    }
}
