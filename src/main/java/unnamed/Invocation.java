/*
 * The handler of an annotation instance made from a map of member values (MeasureUtils.createProxy),
 * as java.lang.annotation.Annotation specifies: equals compares the type and every member's value
 * (arrays by content), hashCode and toString are the lazily made values handed in, annotationType
 * is the type, and any member gives its value from the map.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;

public final class Invocation implements InvocationHandler {
    private final Class type;
    private final Map values;
    private final Lazy toString;
    private final Lazy hashCode;
    private final List methods;

    public Invocation(Class type, Map values, Lazy toString, Lazy hashCode, List methods) {
        this.type = type;
        this.values = values;
        this.toString = toString;
        this.hashCode = hashCode;
        this.methods = methods;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (name.equals("equals") && args != null && args.length == 1) {
            Object other = args[0];
            if (!type.isInstance(other)) {
                return false;
            }
            for (Object m : methods) {
                Method member = (Method) m;
                if (!Objects.deepEquals(values.get(member.getName()), member.invoke(other))) {
                    return false;
                }
            }
            return true;
        }
        if (name.equals("hashCode") && method.getParameterCount() == 0) {
            return hashCode.getValue();
        }
        if (name.equals("toString") && method.getParameterCount() == 0) {
            return toString.getValue();
        }
        if (name.equals("annotationType") && method.getParameterCount() == 0) {
            return type;
        }
        return values.get(name);
    }
}
