/*
 * A text context menu entry from a text classification (a phone number to call, an address to map):
 * b the classification, c the index of its action (below 0: the classification's own label, icon
 * and intent).
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class fk5 extends rj5 {
    public final TextClassification b;
    public final int c;

    public fk5(Object key, TextClassification classification, int actionIndex) {
        super(key);
        this.b = classification;
        this.c = actionIndex;
    }
}
