/*
 * A caller of a reflected member (a Field or Method): it keeps the member in c, the type it
 * returns and the types of the arguments it takes (the receiver first when it needs one), checks
 * that a call passes that many arguments (e), and makes the call through c(args).
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;

public abstract class b10 {
    public final Member c;
    public final Type returnType;
    public final Type[] parameterTypes;

    public b10(Member member, Type returnType, Type[] parameterTypes) {
        this.c = member;
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
    }

    /** Calls the member with args (the receiver first when it takes one). */
    public abstract Object c(Object[] args) throws IllegalAccessException, InvocationTargetException;

    /** Checks that args holds one value for each argument the member takes. */
    public final void e(Object[] args) {
        if (args.length != parameterTypes.length) {
            throw new IllegalArgumentException("Callable expects " + parameterTypes.length + " arguments, but " + args.length + " were provided.");
        }
    }
}
