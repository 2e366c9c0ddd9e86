/*
 * A shared reference to the no-argument constructor of Impl; create returns a new Impl on every
 * call rather than reusing one.
 */
package unnamed;

public final class ConstructorRef extends ReferenceBase implements Action {

    public static final ConstructorRef CTOR_REFERENCE = new ConstructorRef(0, Impl.class, "<init>", "<init>()V", 0);

    @Override
    public final java.lang.Object create() { return new Impl(); }

    public ConstructorRef(int arity, java.lang.Class owner, java.lang.String name, java.lang.String signature, int flags) { super(arity, owner, name, signature, flags); }
}
