/*
 * Stores the current selection and notifies sink only when a new value differs, so setting an
 * equal value again fires no callback.
 */
package unnamed;

public final class SelectionHolder extends BaseNode implements SelectionSetter {
    public SelectionCallback sink;
    public Selection selection;

    @Override
    public final void setSelection(Selection z) {
        if (!Equality.areEqual(this.selection, z)) {
            this.selection = z;
            // sink must be assigned before the first changing call, or this throws
            // NullPointerException.
            this.sink.invoke(z);
        }
    }
}
