/*
 * The receiver row content lambdas get (they take it as a RowScope, DialogActions, ja4, FlowScope,
 * FlowRowScope, ActionsScope or td1):
 * the density and layout direction of the host the row is composed in.
 */
package unnamed;

public final class RowContent implements RowScope, DialogActions, ja4, FlowScope, FlowRowScope, ActionsScope, td1 {
    public final Density density;

    public RowContent(Density density) {
        this.density = density;
    }

    @Override
    public LayoutDirectionValue getLayoutDirection() {
        return LayoutDirectionValue.Ltr;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }
}
