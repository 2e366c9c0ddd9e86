/*
 * The selection logic of one text field: the field's value (text and selection), which handle is
 * being dragged and where, the field's layout state and the mapping from the field's offsets to
 * the shown text's. Each part is a state, so a change recomposes what reads it. It is the
 * SelectionController a field's selection logic drives: whether the toolbar shows, which handles
 * show (HandleMode) and whether the field is in selection mode.
 */
package unnamed;

public final class TextSelectionController implements SelectionController {
    public final MutableState valueState;
    /** The DragHandle being dragged, or null. */
    public final MutableState handleState = new MutableState(null);
    /** Where the drag is now, a PackedOffset in the field's coordinates, or null with no drag. */
    public final MutableState dragState = new MutableState(null);
    public final MutableState toolbarShown = new MutableState(Boolean.FALSE);
    public final MutableState handleMode = new MutableState(HandleMode.None);
    public final MutableState selectionMode = new MutableState(Boolean.FALSE);
    public FieldState state;
    public OffsetMapping offsetMapping;

    public TextSelectionController(TextValue value, FieldState state, OffsetMapping offsetMapping) {
        this.valueState = new MutableState(value);
        this.state = state;
        this.offsetMapping = offsetMapping;
    }

    public TextValue currentValue() {
        return (TextValue) this.valueState.getValue();
    }

    public AnnotatedText text() {
        TextValue value = currentValue();
        return value != null ? value.text : null;
    }

    public PackedOffset dragPosition() {
        return (PackedOffset) this.dragState.getValue();
    }

    @Override
    public void updateToolbar(boolean show) {
        this.toolbarShown.setValue(show);
    }

    @Override
    public void setHandleMode(HandleMode mode) {
        this.handleMode.setValue(mode);
    }

    @Override
    public void enterSelectionMode(boolean showToolbar) {
        this.selectionMode.setValue(Boolean.TRUE);
        updateToolbar(showToolbar);
    }
}
