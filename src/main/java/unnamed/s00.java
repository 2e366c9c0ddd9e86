/*
 * Wraps a reflected Field or Method for b10, handing it the generic type and the parameter types,
 * with the declaring class first when a receiver is passed. Field instances read their value
 * through c; method instances call through g, which turns a void result into Unit.INSTANCE. e means
 * receiver presence for fields and a void return type for methods.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;

public abstract class s00 extends b10 {
    public final boolean e;

    public s00(Method member, boolean assumeLocal, int mask) {
        // Bit 2 of mask makes the receiver depend on the method being non-static, else assumeLocal
        // decides; either way e ends up reflecting the void return.
        this(member, (mask & 2) != 0 ? !Modifier.isStatic(member.getModifiers()) : assumeLocal, member.getGenericParameterTypes());
    }

    public s00(Field m, boolean hasReceiver) {
        super(m, m.getGenericType(), (Type[]) (hasReceiver ? new Type[]{m.getDeclaringClass()} : new Type[]{}));
        this.e = hasReceiver;
    }

    public s00(Method member, boolean hasReceiver, Type[] paramTypes) {
        super(member, member.getGenericReturnType(), s00.withOwner(member, hasReceiver, paramTypes));
        this.e = member.getGenericReturnType().equals(void.class);
    }

    // Puts the declaring class in front of the parameter types when a receiver is passed.
    private static Type[] withOwner(Method member, boolean hasReceiver, Type[] paramTypes) {
        if (hasReceiver) {
            ne includeReceiver = new ne(2);
            Class declaringClass = member.getDeclaringClass();
            includeReceiver.c(declaringClass);
            includeReceiver.d(paramTypes);
            ArrayList items = includeReceiver.b;
            paramTypes = (Type[]) items.toArray(new Type[items.size()]);
        }
        return paramTypes;
    }

    @Override
    public Object c(Object[] args) throws IllegalAccessException, InvocationTargetException {
        this.e(args);
        // With e true the receiver comes from args through en.q; otherwise null is passed, as for
        // a static field.
        return ((Field) this.c).get(this.e ? en.q(args) : null);
    }

    public Object g(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result = ((Method) this.c).invoke(receiver, Arrays.copyOf(args, args.length));
        return this.e ? Unit.INSTANCE : result;
    }
}
