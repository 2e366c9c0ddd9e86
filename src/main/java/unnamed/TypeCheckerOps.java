/*
 * What a type check is run with: type and value equality, the checker state and supertypes policy,
 * the neighbours a depth-first walk over descriptors takes (iterateValues), and the resets a cache
 * of results takes (clear, setUnused).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeCheckerProviderContext;

public interface TypeCheckerOps {
    boolean isSameType(SimpleTypeMarker a, SimpleTypeMarker b);

    boolean areEqual(Object a, Object b);

    TypeCheckerProviderContext getDefaultTypeChecker();

    TypeCheckerState.SupertypesPolicy getEnhancedType(SimpleTypeMarker type);

    Iterable iterateValues(Object container);

    void clear();

    void setUnused(int index, Object value);
}
