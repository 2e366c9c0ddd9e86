/*
 * A bound function reference (receiver::name), as compiled Kotlin makes one: two references to
 * the same function of the same receiver are equal, so a remembered callback is kept while its
 * receiver stays the same.
 */
package unnamed;

import java.util.Objects;

public abstract class FunctionHandle {
    public final Object receiver;
    public final String name;

    protected FunctionHandle(Object receiver, String name) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((FunctionHandle) other).receiver == receiver
                && ((FunctionHandle) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
