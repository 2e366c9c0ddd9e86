/*
 * The copy's back handler as a composable holds it: onBack runs when back is pressed, and a lists
 * the entries made for it on a back-press dispatcher (one while it is registered there), so they
 * can be taken off again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class gq {
    public final List a = new ArrayList();
    public final Action onBack;

    public gq(Action onBack) {
        this.onBack = onBack;
    }
}
