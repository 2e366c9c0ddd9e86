/*
 * Handler2 subclass whose constructor visit always throws an IllegalStateException naming the
 * node, whatever its index is.
 */
package unnamed;

import kotlin.Unit;

public final class NoConstructorVisitor extends Handler2 {
    public final int index;

    public NoConstructorVisitor(HandlerContext context, int i) {
        super(context);
        this.index = i;
    }

    @Override
    public final Object visitConstructor(ConstructorNode p1, Object p2) {
        // Both branches behave the same way. The Unit cast of p2 runs first, so a non-null p2 of
        // another type throws ClassCastException instead.
        switch (this.index) {
            case 0:
                Unit unit = (Unit) p2;
                throw new IllegalStateException("No constructors should appear here: " + p1);
            default:
                Unit unit2 = (Unit) p2;
                throw new IllegalStateException("No constructors should appear here: " + p1);
        }
    }
}
