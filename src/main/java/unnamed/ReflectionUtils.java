/*
 * Reflection helpers: toJavaClass gives the Java class a type parameter is declared in, or null when
 * its declaration is not a class (a function's own type parameter).
 */
package unnamed;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class toJavaClass(TypeParameterRef typeParameter) {
        Object container = typeParameter.getDeclaringContainer();
        return container instanceof Class ? (Class) container : null;
    }
}
