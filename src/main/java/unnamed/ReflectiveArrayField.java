/*
 * Field setter (w00) whose argument check e(Object[]) is the parent's unless kind is 1, the
 * setter of a @JvmStatic property in an object, which also checks the object instance.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.collections.ArraysKt;

public final class ReflectiveArrayField extends w00 {
    public final int kind;

    public ReflectiveArrayField(Field field, boolean firstFlag, boolean secondFlag, int i) {
        super(field, firstFlag, secondFlag);
        this.kind = i;
    }

    @Override
    public void e(Object[] values) {
        switch (this.kind) {
            case 1:
                // Throws NullPointerException on a null array before super.e runs; afterwards f
                // receives the array's first element (null when it is empty).
                values.getClass();
                super.e(values);
                f(ArraysKt.firstOrNull(values));
                return;
            default:
                super.e(values);
                return;
        }
    }
}
