/*
 * An autofill value as the copy's semantics hold it (a node's content data value, or the value an
 * autofill service fills in): the platform's AutofillValue.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class e9 {
    public final AutofillValue a;

    public e9(AutofillValue value) {
        this.a = value;
    }
}
