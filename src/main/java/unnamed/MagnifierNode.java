/*
 * Shows the platform magnifier (android.widget.Magnifier, API 28 and later) of the host view over
 * its layout node. Each time the node draws, after its content, it reads sourceCenter: a point in
 * the node (a PackedOffset) moves the magnifier there, none or Unspecified hides it. The first
 * time the magnifier is made its size goes to onSizeChanged, in dp. The magnifier is dismissed
 * when the node leaves the tree.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.Magnifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierNode extends ModifierNode implements DrawingNode {
    public Function0 sourceCenter;
    public Function1 onSizeChanged;
    private Magnifier magnifier;

    @Override
    public void draw(ContentCanvasScope scope) {
        scope.drawContent();
        PackedOffset offset = (PackedOffset) this.sourceCenter.invoke();
        long center = offset == null ? SizeValues.UNSPECIFIED : offset.packed;
        LayoutNode node = this.layoutNode;
        View host = node != null && node.owner instanceof View ? (View) node.owner : null;
        if (center == SizeValues.UNSPECIFIED || host == null || Build.VERSION.SDK_INT < 28) {
            dismiss();
            return;
        }
        if (this.magnifier == null) {
            this.magnifier = new Magnifier(host);
            float density = host.getResources().getDisplayMetrics().density;
            this.onSizeChanged.invoke(Long.valueOf(SizeValues.pack(this.magnifier.getWidth() / density,
                    this.magnifier.getHeight() / density)));
        }
        float[] origin = this.coordinator.positionInHost();
        this.magnifier.show(origin[0] + SizeValues.first(center), origin[1] + SizeValues.second(center));
    }

    @Override
    public void onDetach() {
        dismiss();
    }

    private void dismiss() {
        if (this.magnifier != null) {
            this.magnifier.dismiss();
        }
    }
}
