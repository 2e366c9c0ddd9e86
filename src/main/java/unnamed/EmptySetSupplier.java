/*
 * Supplies a fixed value chosen by kind: kind 0 gives the shared immutable Collections.EMPTY_SET
 * and any other kind gives null. The two static instances cover both cases, so callers can reuse
 * them.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements Supplier {
    public static final EmptySetSupplier emptySetProvider;
    public static final EmptySetSupplier nullProvider;

    public final int kind;

    static {
        emptySetProvider = new EmptySetSupplier(0);
        nullProvider = new EmptySetSupplier(1);
    }

    public EmptySetSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object result;
        switch (kind) {
            case 0:
                result = Collections.EMPTY_SET;
                break;
            default:
                result = null;
        }

        return result;
    }
}
