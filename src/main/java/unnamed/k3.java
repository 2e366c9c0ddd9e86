/*
 * The copy's accessibility node info: androidx.core's AccessibilityNodeInfoCompat around a
 * platform AccessibilityNodeInfo; a adds an action a screen reader can offer for the node.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class k3 extends AccessibilityNodeInfoCompat {
    public k3(Object info) {
        super(info);
    }

    public void a(f3 action) {
        addAction(action);
    }
}
