/*
 * Text form of reflected Java types: an array class prints as its element class name followed by
 * one "[]" per dimension, any other class as its name, and other types by their own toString.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeStrings {

    private TypeStrings() {
    }

    /** For example String[][] gives "java.lang.String[][]" and Map.Entry gives "java.util.Map$Entry". */
    public static String typeName(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            if (cls.isArray()) {
                int dimensions = 0;
                while (cls.isArray()) {
                    cls = cls.getComponentType();
                    dimensions++;
                }
                StringBuilder builder = new StringBuilder(cls.getName());
                for (int i = 0; i < dimensions; i++) {
                    builder.append("[]");
                }
                return builder.toString();
            }
            return cls.getName();
        }
        return type.toString();
    }
}
