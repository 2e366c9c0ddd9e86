/*
 * A reference to a named function, as a function reference object carries it (the copy's
 * FunctionReferenceImpl): its arity, the class declaring it, its name, its JVM signature and its
 * flags. Kotlin's own kotlin.jvm.internal.FunctionReferenceImpl implements the raw FunctionBase, so
 * javac refuses a Java subclass that is also a Function0<Object> (Action); this one is the copy's.
 */
package unnamed;

public abstract class FunctionReferenceImpl {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
