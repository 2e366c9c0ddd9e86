/*
 * Reflection helpers: toJavaClass gives the Java class a type parameter is declared in, or null when
 * its declaration is not a class (a function's own type parameter); asCallable finds the Java
 * constructor or method a function reference names (its owner, name and JVM signature), asProperty
 * views a property reference as a property.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class toJavaClass(TypeParameterRef typeParameter) {
        Object container = typeParameter.getDeclaringContainer();
        return container instanceof Class ? (Class) container : null;
    }

    /** The function reference as a callable; null for a reference that names no owner and signature. */
    public static CallableImpl asCallable(KFunctionRef reference) {
        if (!(reference instanceof ki1)) {
            return null;
        }
        ki1 ref = (ki1) reference;
        Member found = null;
        if ("<init>".equals(ref.name)) {
            for (Constructor c : ref.owner.getDeclaredConstructors()) {
                if (ref.signature.equals("<init>" + descriptor(c.getParameterTypes(), void.class))) {
                    found = c;
                }
            }
        } else {
            for (Class c = ref.owner; c != null && found == null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (ref.signature.equals(m.getName() + descriptor(m.getParameterTypes(), m.getReturnType()))) {
                        found = m;
                    }
                }
            }
        }
        return new CallableImpl(found);
    }

    /** The property reference as a property: a composable's local delegated property has no owner class. */
    public static PropertyImpl asProperty(KPropertyRef reference) {
        return reference instanceof StateProperty ? new PropertyImpl(null, ((StateProperty) reference).name) : null;
    }

    /** The JVM method descriptor: "(IJ)Z" for (int, long) returning boolean. */
    private static String descriptor(Class[] parameters, Class result) {
        StringBuilder text = new StringBuilder("(");
        for (Class p : parameters) {
            text.append(typeName(p));
        }
        return text.append(')').append(typeName(result)).toString();
    }

    private static String typeName(Class type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        return type == void.class ? "V" : type == boolean.class ? "Z" : type == byte.class ? "B" : type == char.class ? "C"
                : type == short.class ? "S" : type == int.class ? "I" : type == long.class ? "J" : type == float.class ? "F" : "D";
    }
}
