/*
 * Layout node padding its content by the window insets of a kind (WindowInsetsCompat.Type bits:
 * system bars, status bars or the keyboard) as the host view sees them now; a view not attached
 * to a window has none. The host lays out again when the insets change.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingNode extends ModifierNode implements MeasuringNode {
    public int types;

    private Insets current() {
        LayoutNode node = layoutNode;
        if (node == null || !(node.owner instanceof View)) {
            return Insets.NONE;
        }
        WindowInsets insets = ((View) node.owner).getRootWindowInsets();
        if (insets == null) {
            return Insets.NONE;
        }
        return WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(types);
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        Insets insets = current();
        int horizontal = insets.left + insets.right;
        int vertical = insets.top + insets.bottom;
        PlacedItem placed = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(constraints, placed.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placed.height + vertical);
        return context.layout(width, height, CenterAlignment.INSTANCE, scope -> {
            ((PlacementScope) scope).place(placed, insets.left, insets.top);
            return kotlin.Unit.INSTANCE;
        });
    }
}
