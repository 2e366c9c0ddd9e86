/*
 * Questions about the special types and constructors of kotlin-reflect's type system (Nothing,
 * primitives, error and stub types, type parameters' nullability), and the declaration filters a
 * deserializer asks (annotations looked up, functions available, lookups tracked).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public interface TypeSystemBuiltIns {
    boolean isNothingConstructor(TypeConstructorMarker constructor);

    boolean isNothingType(SimpleTypeMarker type);

    boolean isNullableType(SimpleTypeMarker type);

    boolean isNullableConstructor(TypeConstructorMarker constructor);

    boolean isPrimitiveConstructor(TypeConstructorMarker constructor);

    boolean isNoneType(TypeConstructorMarker constructor);

    boolean isStubType(TypeConstructorMarker constructor);

    boolean hasStubConstructor(SimpleTypeMarker type);

    boolean isDenotable(TypeConstructorMarker constructor);

    boolean isClassTypeConstructor(TypeConstructorMarker constructor);

    void markNotNullable(SimpleTypeMarker type);

    AnnotationDescriptor getAnnotationOrNull(Annotated annotated);

    boolean isTypeCheckerEnabled(ClassDescriptor3 classDescriptor, SimpleFunctionDescriptor function);

    LookupTracker getNullTypeLookup();
}
