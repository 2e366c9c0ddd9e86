/*
 * A type's constructor and the constructor's type parameters.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

/**
 * Maps types to their constructors, one lookup taking any Kotlin type and one a simple type, then
 * reads a constructor's type parameters by position.
 */
public interface TypeConstructorOps {
    TypeConstructorMarker getTypeConstructorOf(KotlinTypeMarker type);

    TypeConstructorMarker getTypeConstructor(SimpleTypeMarker type);

    int getParameterCount(TypeConstructorMarker constructor);

    /**
     * Gives a TypeParameterMarker, a declared parameter of the constructor, not a type argument.
     */
    TypeParameterMarker getTypeArgumentAt(TypeConstructorMarker constructor, int index);
}
