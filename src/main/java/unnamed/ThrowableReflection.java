/*
 * Finds Throwable's addSuppressed(Throwable) and getSuppressed methods by reflection once, when
 * the class loads, and keeps them in two static fields so callers can invoke them through Method
 * objects.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {

    // Looked up reflectively; null where the runtime does not offer them.
    public static final Method addSuppressedMethod;

    public static final Method getSuppressedMethod;

    static {
        // The public method list is fetched once and scanned twice, once for each name.
        Method[] methods = Throwable.class.getMethods();
        Method addSuppressed = null;
        for (Method method : methods) {
            if (Objects2.areEqual(method.getName(), "addSuppressed")) {
                final Class[] parameterTypes = method.getParameterTypes();
                // Only an overload with exactly one parameter, of type Throwable, matches; other
                // parameter lists compare null against Throwable.class.
                if (Objects2.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
        }
        addSuppressedMethod = (Method) addSuppressed;
        Method getSuppressed = null;
        for (Method method : methods) {
            // getSuppressed is matched by name alone, and the first hit wins.
            if (Objects2.areEqual(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = (Method) getSuppressed;
    }
}
