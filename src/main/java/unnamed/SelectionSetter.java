/*
 * Takes a new selection (SelectionHolder is one).
 */
package unnamed;

public interface SelectionSetter {
    void setSelection(Selection selection);
}
