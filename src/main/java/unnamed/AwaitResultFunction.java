/*
 * A shared singleton, INSTANCE, whose A() passes its third argument through unless it is a va0, in
 * which case the Throwable held in that va0's a is thrown instead.
 */
package unnamed;

public final class AwaitResultFunction extends ki1 implements qh1 {
    public static final AwaitResultFunction INSTANCE = new AwaitResultFunction(3, d72.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object A(Object receiver, Object select, Object result) {
        try {
            d72 job = (d72) receiver;
            int unused = d72.m;
            job.getClass();
            // For example, a plain value returns unchanged, while a va0 wrapping an exception
            // rethrows that exception out through the catch and sneakyThrow.
            if (result instanceof va0) {
                throw ((va0) result).a;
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
