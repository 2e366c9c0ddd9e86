/*
 * Views of a type through kotlin-reflect's type system: its simple and flexible forms, its lower and
 * upper bounds, nullability changes, and new types made from others (intersections, definitely
 * not-null types, captured types' bounds).
 */
package unnamed;

import java.util.ArrayList;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

/**
 * Converts between kotlin-reflect's general, simple and flexible type markers and builds new types
 * from others. A caller picks a method by the marker kind it holds and the kind it needs back;
 * several give a concrete SimpleType rather than a marker.
 */
public interface TypeSystemCommon {
    /**
     * Both this and getSimpleTypeFromClass take a flexible marker and return a concrete
     * SimpleType.
     */
    SimpleType getSimpleTypeFromDescriptor(FlexibleTypeMarker ref);

    SimpleType getSimpleTypeFromClass(FlexibleTypeMarker ref);

    SimpleType getLowerBound(SimpleTypeMarker type);

    SimpleTypeMarker getUpperBound(SimpleTypeMarker type);

    SimpleTypeMarker getUpperBoundIfFlexible(SimpleTypeMarker type);

    SimpleTypeMarker getSimpleTypeFromBound(FlexibleTypeMarker type);

    SimpleTypeMarker getUpperSimpleType(FlexibleTypeMarker type);

    SimpleTypeMarker getLowerBoundOrSelf(KotlinTypeMarker type);

    SimpleTypeMarker getUpperBoundOrSelf(KotlinTypeMarker type);

    FlexibleTypeMarker getCapturedBound(KotlinTypeMarker type);

    SimpleTypeMarker asSimpleTypeOrNull(KotlinTypeMarker type);

    SimpleType simpleTypeOf(KotlinTypeMarker type);

    boolean hasFlexibleBound(KotlinTypeMarker type);

    boolean hasFlexibleClassifier(SimpleTypeMarker type);

    boolean isDynamicBoundDifferent(KotlinTypeMarker type);

    boolean isDifferentFromUpper(KotlinTypeMarker type);

    boolean isTypeFlexible(KotlinTypeMarker type);

    KotlinTypeMarker mapType(KotlinTypeMarker type);

    KotlinTypeMarker getBoundedType(KotlinTypeMarker type);

    /**
     * Takes a raw ArrayList, so the compiler checks nothing about its elements.
     */
    KotlinTypeMarker createIntersectionType(ArrayList types);

    /**
     * Builds from exactly two simple types, where createIntersectionType takes a list of any
     * length.
     */
    KotlinTypeMarker createCapturedIntersection(SimpleTypeMarker a, SimpleTypeMarker b);

    /**
     * Returns nothing; whatever it does lives in the implementation.
     */
    void touchType(KotlinTypeMarker type);
}
