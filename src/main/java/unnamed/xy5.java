/*
 * Helpers of the copy's Kotlin reflection for calls with default arguments: i tells whether a
 * parameter's type is an inline (value) class, whose default can't be a plain primitive zero, and
 * f gives the value a missing argument of a Java type takes in the call (a primitive's zero, null
 * for any reference type); d gives the extension receiver type in a property's metadata, none for
 * a static property.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class xy5 {
    private xy5() {
    }

    public static boolean i(KType type) {
        if (!(type.getClassifier() instanceof KClass)) {
            return false;
        }
        Class<?> type1 = JvmClassMappingKt.getJavaClass((KClass) type.getClassifier());
        return type1.isAnnotationPresent(kotlin.jvm.JvmInline.class);
    }

    public static kotlin.reflect.jvm.internal.impl.km.KmType d(kotlin.reflect.jvm.internal.impl.km.KmProperty property) {
        return kotlin.reflect.jvm.internal.impl.km.Attributes.isStatic(property) ? null : property.getReceiverParameterType();
    }

    public static Object f(Type type) {
        if (!(type instanceof Class) || !((Class<?>) type).isPrimitive()) {
            return null;
        }
        if (type == boolean.class) return Boolean.FALSE;
        if (type == char.class) return (char) 0;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        if (type == void.class) {
            throw new IllegalStateException("Parameter with void type is illegal");
        }
        throw new UnsupportedOperationException("Unknown primitive: " + type);
    }
}
