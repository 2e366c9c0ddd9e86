/*
 * Sequence helpers of the reflection copy: annotations walks from a first element through next
 * until next gives null (generateSequence), as an Iterable; wrap gathers any Iterable into a list.
 * The type operations CompositeTypeContext answers with are kotlin-reflect's classic type system
 * (SimpleClassicTypeSystemContext) over its type markers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static Annotations annotations(Object first, Callback2 next) {
        return () -> new Iterator() {
            Object current = first;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                current = next.invoke(value);
                return value;
            }
        };
    }

    public static List wrap(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    private static final SimpleClassicTypeSystemContext T = SimpleClassicTypeSystemContext.INSTANCE;

    /** The upper bound of a flexible type. */
    public static SimpleType simpleFromBound(FlexibleTypeMarker type) {
        return (SimpleType) T.upperBound(type);
    }

    /** The lower bound of a flexible type. */
    public static SimpleType simpleFromClass(FlexibleTypeMarker type) {
        return (SimpleType) T.lowerBound(type);
    }

    /** The type made nullable (true) or not nullable (false). */
    public static SimpleType flexibleBound(SimpleTypeMarker type, boolean nullable) {
        return (SimpleType) T.withNullability(type, nullable);
    }

    /** The projection a captured type's constructor was captured from. */
    public static TypeArgumentMarker regionToPath(CapturedTypeConstructorMarker constructor) {
        return T.projection(constructor);
    }

    public static boolean isSameType(SimpleTypeMarker a, SimpleTypeMarker b) {
        return a == b || KotlinTypeChecker.DEFAULT.equalTypes((KotlinType) a, (KotlinType) b);
    }

    /** The type as the "T & Any" wrapper, or null when it is not one. */
    public static AnyIntersectionType anyIntersection(SimpleTypeMarker type) {
        return type instanceof AnyIntersectionType ? (AnyIntersectionType) type : null;
    }

    /** The constructor's type parameter at index. */
    public static TypeParameterMarker typeArgument(TypeConstructorMarker constructor, int index) {
        return T.getParameter(constructor, index);
    }

    /** The intersection of the two types. */
    public static KotlinTypeMarker capturedIntersection(CompositeTypeContext context, SimpleTypeMarker a, SimpleTypeMarker b) {
        return T.intersectTypes(Arrays.asList(a, b));
    }

    public static boolean isNothingCtor(TypeConstructorMarker constructor) {
        return T.isNothingConstructor(constructor);
    }

    /** Whether b is a or one of a's supertypes' constructors, however far up. */
    public static boolean isSubtype(TypeConstructorMarker a, TypeConstructorMarker b) {
        if (T.areEqualTypeConstructors(a, b)) return true;
        for (KotlinTypeMarker supertype : T.supertypes(a)) {
            if (isSubtype(T.typeConstructor(supertype), b)) return true;
        }
        return false;
    }

    /** The type's upper bound: the type itself when it is not flexible. */
    public static SimpleTypeMarker upperBoundOf(SimpleTypeMarker type) {
        return (SimpleTypeMarker) T.upperBoundIfFlexible(type);
    }

    /** A type parameter's constructor: its types may hold null without being marked nullable. */
    public static boolean isNullableConstructor(TypeConstructorMarker constructor) {
        return T.getTypeParameterClassifier(constructor) != null;
    }

    /** Whether the type is definitely not null ("T & Any"). */
    public static boolean isNotNullable(SimpleTypeMarker type) {
        return T.isDefinitelyNotNullType(type) || type instanceof AnyIntersectionType;
    }

    public static TypeConstructorMarker edgeOf(KotlinTypeMarker type) {
        return T.typeConstructor(type);
    }

    public static int argumentCount(KotlinTypeMarker type) {
        return T.argumentsCount(type);
    }

    public static TypeArgumentMarker pathAt(KotlinTypeMarker type, int index) {
        return T.getArgument(type, index);
    }

    /** The declared variance of a type parameter. */
    public static TypeVariance cursorOf(TypeParameterMarker parameter) {
        return T.getVariance(parameter);
    }

    /** The type as a simple type, or null when it is flexible. */
    public static SimpleType simpleOf(KotlinTypeMarker type) {
        return (SimpleType) T.asRigidType(type);
    }

    /** The type as a captured type, or null when it is not one. */
    public static CapturedTypeMarker classifierOf(CompositeTypeContext context, SimpleTypeMarker type) {
        return T.asCapturedType(type);
    }

    /** Requires a captured type. */
    public static void markCaptured(SimpleTypeMarker type) {
        if (T.asCapturedType(type) == null) throw new IllegalArgumentException("Not a captured type: " + type);
    }

    /** The type as a flexible type, or null when it is simple. */
    public static FlexibleTypeMarker refOf(KotlinTypeMarker type) {
        return T.asFlexibleType(type);
    }

    /** The lower type of a captured type (null when it has none). */
    public static KotlinTypeMarker vertexOfLayer(CapturedTypeMarker type) {
        return T.lowerType(type);
    }

    public static Collection supertypesOf(TypeConstructorMarker constructor) {
        return T.supertypes(constructor);
    }

    public static CaptureStatus spanOf(CapturedTypeMarker type) {
        return T.captureStatus(type);
    }

    public static boolean isDenotable(TypeConstructorMarker constructor) {
        return T.isDenotable(constructor);
    }

    public static boolean isFlexible(KotlinTypeMarker type) {
        return T.isFlexible(type);
    }

    /** A stub type's constructor: the error constructor of kind STUB_TYPE. */
    public static boolean isStub(TypeConstructorMarker constructor) {
        return constructor instanceof ErrorTypeConstructor && ((ErrorTypeConstructor) constructor).getKind() == ErrorTypeKind.STUB_TYPE;
    }

    /** The type made definitely not null. */
    public static KotlinTypeMarker mapType(KotlinTypeMarker type) {
        return T.makeDefinitelyNotNullOrNotNull(type);
    }

    public static boolean isClassCtor(TypeConstructorMarker constructor) {
        return T.isClassTypeConstructor(constructor);
    }

    /** Whether one of the type parameter's bounds is built on the constructor. */
    public static boolean isSubtypeArg(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
        return T.hasRecursiveBounds(parameter, constructor);
    }

    /** Whether the captured type's lower type is an intersection. */
    public static boolean isIntersection(CapturedTypeMarker type) {
        KotlinTypeMarker lower = T.lowerType(type);
        return lower != null && T.isIntersection(T.typeConstructor(lower));
    }

    /** Requires a type that is not marked nullable. */
    public static void markNotNull(SimpleTypeMarker type) {
        if (T.isMarkedNullable(type)) throw new IllegalArgumentException("Nullable type: " + type);
    }

    public static int arity(TypeConstructorMarker constructor) {
        return T.parametersCount(constructor);
    }

    public static boolean isPrimitive(TypeConstructorMarker constructor) {
        return T.getPrimitiveType(constructor) != null;
    }

    public static KotlinTypeMarker typeOfPath(CompositeTypeContext context, TypeArgumentMarker argument) {
        return T.getType(argument);
    }

    /** An error type's constructor: it stands for no real type. */
    public static boolean isNoneType(TypeConstructorMarker constructor) {
        return constructor instanceof ErrorTypeConstructor;
    }

    /** A captured type's lower type; any other type (or one without a lower type) itself. */
    public static KotlinTypeMarker bounded(CompositeTypeContext context, KotlinTypeMarker type) {
        SimpleTypeMarker simple = T.asRigidType(type);
        CapturedTypeMarker captured = simple == null ? null : T.asCapturedType(simple);
        KotlinTypeMarker lower = captured == null ? null : T.lowerType(captured);
        return lower != null ? lower : type;
    }

    public static CapturedTypeConstructorMarker regionOf(CapturedTypeMarker type) {
        return T.typeConstructor(type);
    }

    public static boolean isStarProjection(TypeArgumentMarker argument) {
        return T.isStarProjection(argument);
    }

    /** The variance of a type argument. */
    public static TypeVariance cursorOfPath(TypeArgumentMarker argument) {
        return T.getVariance(argument);
    }

    public static TypeArgumentListMarker routeOf(SimpleTypeMarker type) {
        return T.asArgumentList(type);
    }

    /** The direct supertypes of the type's constructor. */
    public static Collection supertypeSet(CompositeTypeContext context, SimpleTypeMarker type) {
        return T.supertypes(T.typeConstructor(type));
    }

    /** The type as a type argument (an invariant projection). */
    public static TypeArgumentMarker argumentOf(KotlinTypeMarker type) {
        return T.asTypeArgument(type);
    }

    public static boolean isCapturedType(KotlinTypeMarker type) {
        return T.isCapturedType(type);
    }

    /** How the type's supertypes are substituted while a subtype check walks them. */
    public static TypeCheckerState.SupertypesPolicy slotOf(CompositeTypeContext context, SimpleTypeMarker type) {
        return T.substitutionSupertypePolicy(type);
    }
}
