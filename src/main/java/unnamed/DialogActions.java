/*
 * The receiver of a button's or row's content: the children go side by side in a row.
 * contentColor(modifier) gives a child the row's leftover width (weight 1, filling it), as a
 * dropdown label beside its arrow takes. RowContent is one.
 */
package unnamed;

public interface DialogActions {
    default Modifier2 contentColor(Modifier modifier) {
        return modifier.then(new ThresholdFlagElement(1.0F, true));
    }
}
