/*
 * Limits of a text field's items: k tells whether the field is still untouched (nothing typed
 * yet); SwitchingFunction case 26 clears it once the laid-out text is not empty.
 */
package unnamed;

public final class ItemLimits {
    public boolean k = true;
}
