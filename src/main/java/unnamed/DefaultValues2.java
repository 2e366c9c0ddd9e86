/*
 * The step ThreadContext.resolveOrCreate walks a class id's nesting by: defaults gives the id of the
 * class a NestedClassId is nested in, null at a top-level class.
 */
package unnamed;

public final class DefaultValues2 {
    public static final Callback2 defaults = new Callback2() {
        @Override
        public Object invoke(Object id) {
            return ((NestedClassId) id).outer();
        }
    };

    private DefaultValues2() {
    }
}
