/*
 * A property of an object as a value (Kotlin's receiver::name reference): get reads the property
 * now, through its getter, which the JVM signature names (for example "getValue()Ljava/lang/Object;"
 * for MutableFlag.value). owner is the class the property is declared in.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PropertyReference implements rk5 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public Object get() {
        String getter = this.signature.substring(0, this.signature.indexOf('('));
        try {
            Method method = this.owner.getMethod(getter);
            return method.invoke(this.receiver);
        } catch (InvocationTargetException e) {
            // What the getter threw is what reading the property throws.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + this.owner.getName() + "." + this.name, e);
        }
    }
}
