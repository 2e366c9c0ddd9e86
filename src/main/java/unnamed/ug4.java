/*
 * The click of a text context menu item (kind 1): it runs a and then b (when there is one) and
 * closes the menu session it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ug4 implements mh1 {
    public final Object a;
    public final Object b;
    public final int kind;

    public ug4(Object first, Object second, int kind) {
        this.a = first;
        this.b = second;
        this.kind = kind;
    }

    @Override
    public Object G(Object session) {
        ((Function0) a).invoke();
        if (b != null) {
            ((Function0) b).invoke();
        }
        ((ek5) session).close();
        return Unit.INSTANCE;
    }
}
