/*
 * w00 subclass whose e(Object[]) behaves as the parent's unless kind is 1.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveArrayField extends w00 {
    public final int kind;

    public ReflectiveArrayField(Field field, boolean firstFlag, boolean secondFlag, int i) {
        this.kind = i;
        super(field, firstFlag, secondFlag);
    }

    @Override
    public void e(Object[] values) {
        switch (this.kind) {
            case 1:
                // Throws NullPointerException on a null array before super.e runs; afterwards f
                // receives en.r of the same array.
                values.getClass();
                super.e(values);
                f(en.r(values));
                return;
            default:
                super.e(values);
                return;
        }
    }
}
