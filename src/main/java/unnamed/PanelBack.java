/*
 * Back in the ask panel's panel mode: an open named panel closes first; with none open, the
 * question review is dropped, which leaves panel mode.
 */
package unnamed;

public final class PanelBack implements Clock {
    public final ReviewToken review;
    public final LocationViewModel viewModel;
    public final MutableState panel;
    public final int kind;

    public PanelBack(ReviewToken review, LocationViewModel viewModel, MutableState panel, int kind) {
        this.review = review;
        this.viewModel = viewModel;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!TextChecks.isBlank((String) panel.getValue())) {
            panel.setValue("");
        } else if (review != null) {
            viewModel.onSelectionChanged();
        }
        return kotlin.Unit.INSTANCE;
    }
}
