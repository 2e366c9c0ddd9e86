/*
 * A function reference (ki1, the copy's FunctionReferenceImpl) as ConstructorRef extends it: arity,
 * owner class, name, JVM signature and flags, with no bound receiver.
 */
package unnamed;

public abstract class ReferenceBase extends ki1 {
    public ReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
