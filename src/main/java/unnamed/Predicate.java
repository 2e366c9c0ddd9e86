/*
 * The count of type parameters ThreadContext.resolveOrCreate gives each class of a missing class's
 * nesting: ALL maps every one to 0, as kotlin-reflect does for a class whose declaration it has not.
 */
package unnamed;

public final class Predicate {
    public static final Callback2 ALL = new Callback2() {
        @Override
        public Object invoke(Object classId) {
            return 0;
        }
    };

    private Predicate() {
    }
}
