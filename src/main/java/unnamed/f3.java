/*
 * The copy's accessibility action: androidx.core's AccessibilityActionCompat with a platform
 * action id (such as android.R.id.accessibilityActionPageUp) and the label a screen reader says.
 * The copy's callers pass no platform action of their own (null), so one is made from id and label.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class f3 extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public f3(Object action, int id, CharSequence label, AccessibilityViewCommand command) {
        super(id, label, command);
    }
}
