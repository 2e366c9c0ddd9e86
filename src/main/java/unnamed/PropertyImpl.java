/*
 * A property reference seen through reflection (what kotlin-reflect's KPropertyImpl is): its Java
 * field is the field named like it in the owner class; a local delegated property (no owner) has
 * none.
 */
package unnamed;

import java.lang.reflect.Field;

public final class PropertyImpl {
    private final Class owner;
    private final String name;

    public PropertyImpl(Class owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public Field getJavaField() {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
        }
        return null;
    }
}
