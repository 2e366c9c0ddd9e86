/*
 * Layout node of an embedded Android view: measures the view with specs made from the
 * constraints and takes its measured size. While attached the view is a child of the host
 * (OwnerView), which lays it out over this node.
 */
package unnamed;

import android.view.View;

public final class ViewHolderNode extends ModifierNode implements MeasuringNode {
    public PlaceableHolder holder;

    @Override
    public void onAttach() {
        if (layoutNode != null && layoutNode.owner instanceof OwnerView) {
            layoutNode.placeholder = holder;
            ((OwnerView) layoutNode.owner).embed(holder.view, layoutNode);
        }
    }

    @Override
    public void onDetach() {
        if (layoutNode != null && layoutNode.owner instanceof OwnerView) {
            ((OwnerView) layoutNode.owner).release(holder.view);
        }
    }

    private static int spec(int min, int max) {
        if (max == Constraints.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (min == max) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        View view = holder.view;
        view.measure(spec(Constraints.minWidthOf(constraints), Constraints.maxWidthOf(constraints)),
                spec(Constraints.minHeightOf(constraints), Constraints.maxHeightOf(constraints)));
        int width = Constraints.constrainWidth(constraints, view.getMeasuredWidth());
        int height = Constraints.constrainHeight(constraints, view.getMeasuredHeight());
        PlacedItem placed = measurable.measure(Constraints.fixed(width, height));
        return context.layout(width, height, CenterAlignment.INSTANCE, scope -> {
            ((PlacementScope) scope).place(placed, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
