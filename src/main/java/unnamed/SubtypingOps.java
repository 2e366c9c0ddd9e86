/*
 * Subtyping between type constructors and the supertypes a subtype check walks.
 */
package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

/**
 * Declares, without implementing, operations on kotlin-reflect's type-model markers: yes-or-no
 * checks pairing a constructor with another constructor or with a type parameter, supertype
 * lookups that give a collection for a constructor or simple type but a single marker for a
 * captured type, and a void call taking a simple type and a constructor.
 */
public interface SubtypingOps {
    boolean isSubtypeOf(TypeConstructorMarker a, TypeConstructorMarker b);

    boolean isSubtypeOfArgument(TypeParameterMarker parameter, TypeConstructorMarker constructor);

    Collection getSupertypes(TypeConstructorMarker constructor);

    Collection getSupertypeSet(SimpleTypeMarker type);

    KotlinTypeMarker getSupertypeList(CapturedTypeMarker type);

    void recordSubtype(SimpleTypeMarker subType, TypeConstructorMarker constructor);
}
