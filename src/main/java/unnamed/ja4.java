/*
 * The receiver of a button's content (DialogActions, the row its children sit in) under the short
 * name button labels take it as.
 */
package unnamed;

public interface ja4 extends DialogActions {
}
