/*
 * Handed to a placement block while a layout places its children: it knows the width and layout
 * direction of the layout doing the placing. place puts a child at a position as given;
 * placeRelative mirrors x in right-to-left layouts so the same block works both ways. bp3 is its
 * name in the copy.
 */
package unnamed;

public final class PlacementScope implements bp3 {
    public final int parentWidth;
    public final LayoutDirectionValue layoutDirection;

    public PlacementScope(int parentWidth, LayoutDirectionValue layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirectionValue getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public void place(PlacedItem item, int x, int y) {
        ((Placeable) item).placeAt(x, y);
    }

    public void placeRelative(PlacedItem item, int x, int y) {
        if (layoutDirection == LayoutDirectionValue.Rtl) {
            x = parentWidth - item.width - x;
        }
        ((Placeable) item).placeAt(x, y);
    }
}
