/*
 * A class resolved as the container of type parameters: the Java class and the names of the type
 * parameters it declares, in order.
 */
package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResolvedContainer {
    public final Class<?> javaClass;
    public final List<String> typeParameterNames;

    public ResolvedContainer(Class<?> javaClass) {
        this.javaClass = javaClass;
        List<String> names = new ArrayList<>();
        for (TypeVariable<?> variable : javaClass.getTypeParameters()) {
            names.add(variable.getName());
        }
        this.typeParameterNames = Collections.unmodifiableList(names);
    }

    @Override
    public String toString() {
        return "container " + javaClass.getName() + typeParameterNames;
    }
}
