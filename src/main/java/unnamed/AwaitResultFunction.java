/*
 * A shared singleton, INSTANCE, whose A() passes its third argument through unless it is kotlinx's
 * CompletedExceptionally, in which case the Throwable held in its cause is thrown instead.
 */
package unnamed;

public final class AwaitResultFunction extends ki1 implements qh1 {
    public static final AwaitResultFunction INSTANCE = new AwaitResultFunction(3, d72.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object A(Object receiver, Object select, Object result) {
        try {
            d72 job = (d72) receiver;
            job.getClass();
            // For example, a plain value returns unchanged, while a CompletedExceptionally wrapping an exception
            // rethrows that exception out through the catch and sneakyThrow.
            if (result instanceof kotlinx.coroutines.CompletedExceptionally) {
                throw ((kotlinx.coroutines.CompletedExceptionally) result).cause;
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public AwaitResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
