/*
 * The copy's field-setter caller of Kotlin reflection (kotlin-reflect's CallerImpl.FieldSetter,
 * sealed there): a setter call takes the new value, preceded by the receiver when the field needs an
 * instance. e checks a call's arguments before the field is set: their count must match, and a
 * property whose type is not nullable refuses null as its value. f checks that an object member got
 * its object instance as the receiver.
 */
package unnamed;

import java.lang.reflect.Field;

public class w00 {
    public final Field field;
    public final boolean notStatic;
    public final boolean requiresInstance;

    public w00(Field field, boolean notStatic, boolean requiresInstance) {
        this.field = field;
        this.notStatic = notStatic;
        this.requiresInstance = requiresInstance;
    }

    public void e(Object[] values) {
        int arity = this.requiresInstance ? 2 : 1;
        if (values.length != arity) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + values.length + " were provided.");
        }
        if (this.notStatic && values[values.length - 1] == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }

    public void f(Object instance) {
        if (instance == null || !this.field.getDeclaringClass().isInstance(instance)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
