/*
 * The copy's reflection helper for vararg parameters left out of a call: e gives the empty array
 * of the parameter's array type (an empty int[] for IntArray, an empty String[] for
 * Array<String>), which the call passes in their place.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Type;

import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;

public final class n44 {
    private n44() {
    }

    public static Object e(KType type) {
        Type javaType = TypesJVMKt.getJavaType(type);
        Class<?> arrayClass;
        if (javaType instanceof Class && ((Class<?>) javaType).isArray()) {
            arrayClass = (Class<?>) javaType;
        } else if (javaType instanceof java.lang.reflect.GenericArrayType) {
            Type component = ((java.lang.reflect.GenericArrayType) javaType).getGenericComponentType();
            Class<?> raw = component instanceof java.lang.reflect.ParameterizedType
                    ? (Class<?>) ((java.lang.reflect.ParameterizedType) component).getRawType() : Object.class;
            arrayClass = Array.newInstance(raw, 0).getClass();
        } else {
            throw new IllegalStateException("Cannot instantiate the default empty array of type " + type
                    + ", because it is not an array type");
        }
        return Array.newInstance(arrayClass.getComponentType(), 0);
    }

    /** Modifier.background under its short name: the node filled with color in shape. */
    public static Modifier2 b(Modifier modifier, long color, OutlineShape shape) {
        return Backgrounds.backgroundShaped(modifier, color, shape);
    }
}
