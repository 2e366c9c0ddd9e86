/*
 * Shared Operation operation whose d calls applier.i with args slot 1 cast to ph1 and slot 0 as the
 * value.
 */
package unnamed;

public final class ug3 extends Operation {
    public static final ug3 d = new ug3(0, 2, 1);

    public ug3 (int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void d (OperationArgContainer args, Applier applier, a75 slots, k54 rememberManager, xg3 errorContext) {
        Object value = args.d(0);
        applier.i((ph1)args.d(1), value);
    }
}
