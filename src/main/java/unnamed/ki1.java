/*
 * A function reference of the copy (what Kotlin's FunctionReferenceImpl is): a callable that knows
 * its arity, the class that owns the referenced function, its name and JVM signature, and the
 * reference flags; a bound reference also holds the receiver (l) it calls the function on. Two
 * references to the same function of the same owner on the same receiver are equal. It is the
 * copy's KFunction (KFunctionRef, xc2).
 */
package unnamed;

public class ki1 implements xc2 {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    /** The bound receiver; null for an unbound reference. */
    public final Object l;

    public ki1(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, null, name, signature);
    }

    /** A reference bound to receiver (the screens' action references bind their view model). */
    public ki1(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.l = receiver;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ki1)) {
            return false;
        }
        ki1 that = (ki1) other;
        return owner.equals(that.owner) && name.equals(that.name) && signature.equals(that.signature)
                && flags == that.flags && arity == that.arity && java.util.Objects.equals(l, that.l);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)"
                : "function " + name + " (Kotlin reflection is not available)";
    }
}
