/*
 * Type parameters and type arguments: their variance, star projections, the type an argument
 * carries, and a type's arguments as a list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Variance is read from two sides, a parameter's declared variance and an argument's own; the
 * other methods move between types, arguments and argument lists, each taking one marker and
 * returning another.
 */
public interface TypeParameterOps {
    TypeVariance getVariance(TypeParameterMarker parameter);

    TypeVariance getVarianceOf(TypeArgumentMarker argument);

    KotlinTypeMarker getTypeOfArgument(TypeArgumentMarker argument);

    boolean isStarProjection(TypeArgumentMarker argument);

    /**
     * Takes a whole type and returns one argument marker, where getTypeParameters returns a list.
     */
    TypeArgumentMarker getArgumentOf(KotlinTypeMarker type);

    TypeArgumentMarker getTypeArgument(CapturedTypeConstructorMarker constructor);

    /**
     * Returns an argument list for a simple type, whatever the method name says.
     */
    TypeArgumentListMarker getTypeParameters(SimpleTypeMarker type);
}
