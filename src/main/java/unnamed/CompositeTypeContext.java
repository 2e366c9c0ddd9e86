/*
 * Provides one object that answers type-system queries (bounds, constructors, arguments, captured,
 * flexible and intersection types) by delegating to TypeUtils, and also handles JVM-style type
 * descriptors, a shared cipher-suite cache and Android service binding. Behaviour differs only by
 * the final mode field: toString names mode 9, and iterateValues branches on mode 3. Static blocks
 * build one shared instance per policy mode. Instances hold no mutable state of their own, so the
 * type queries keep no memory between calls. The cipher-suite methods share the static map
 * CipherSuite.d.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.content.ServiceConnection;
import com.google.android.gms.common.wrappers.Wrappers;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.RawType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerStateKt;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeCheckerProviderContext;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class CompositeTypeContext implements TypeSystemCommon, TypeSystemBuiltIns, TypeCheckerOps, SubtypingOps, RangeMeasurer, TypeConstructorOps, TypeParameterOps, SimpleTypeOps, ServiceFactory2 {
    /**
     * Fixed at construction; the no-argument constructor sets 2, and the static blocks below
     * create one instance each for modes 1, 3–5 and 7–12.
     */
    public final int mode;
    public CompositeTypeContext() {
        this.mode = 2;
        new ConcurrentHashMap();
    }
    public CompositeTypeContext(int newMode) {
        this.mode = newMode;
    }
    @Override
    public SimpleType getSimpleTypeFromDescriptor(FlexibleTypeMarker ref) {
        return TypeUtils.simpleFromBound(ref);
    }
    @Override
    public SimpleType getSimpleTypeFromClass(FlexibleTypeMarker ref) {
        return TypeUtils.simpleFromClass(ref);
    }
    @Override
    public SimpleType getLowerBound(SimpleTypeMarker sub) {
        return TypeUtils.flexibleBound(sub, true);
    }
    public static String descriptorOf(JvmType type) {
        // Throws NullPointerException on a null argument before any branch runs; the same
        // getClass() pattern serves as a null guard throughout this class.
        type.getClass();
        // Recurses once per array level, adding one '[' each time, so a two-level array of objects
        // gets the prefix "[[" before the element's descriptor.
        if (type instanceof JvmType.Array) {
            return "[".concat(descriptorOf(((JvmType.Array) type).getElementType()));
        }
        if (type instanceof JvmType.Primitive) {
            JvmPrimitiveType pt = ((JvmType.Primitive) type).getJvmPrimitiveType();
            // A null primitive kind stands for void and maps to "V", the same encoding
            // parseDescriptor uses when it meets 'V'.
            return pt != null ? pt.getDesc() : "V";
        }
        if (type instanceof JvmType.Object) {
            StringBuilder sb = new StringBuilder("L");
            // The builder is seeded with 'L', and the class name and ';' are handed to
            // SetHashing.appendTerminated to finish the object descriptor.
            return Checks.appendClosing(sb, ((JvmType.Object) type).getInternalName(), ';');
        }
        // Any other descriptor subclass is reported and yields null, so callers must handle a null
        // result.
        ErrorReporter.report();
        return null;
    }

    public static JvmType parseDescriptor(String desc) {
        // An empty string throws StringIndexOutOfBoundsException here, since the first character
        // is read without a length check.
        char first = desc.charAt(0);
        JvmPrimitiveType[] pts = JvmPrimitiveType.values();
        JvmPrimitiveType primitive = null;
        // Only the first character of each kind's descriptor is compared, and kinds are tried in
        // declaration order, so the first kind that matches wins and is checked before the 'V' and
        // '[' cases.
        for (int i = 0; i < pts.length; i++) {
            JvmPrimitiveType pt = pts[i];
            if (pt.getDesc().charAt(0) == first) { primitive = pt; break; }
        }
        if (primitive != null) {
            return new JvmType.Primitive(primitive);
        }
        if (first == 'V') {
            return new JvmType.Primitive(null); // void
        }
        if (first == '[') {
            // Strips one '[' and recurses, so "[Ljava/lang/String;" becomes an array whose
            // component is the object descriptor for "java/lang/String".
            return new JvmType.Array(parseDescriptor(desc.substring(1)));
        }
        if (first == 'L') {
            StringBytes.endsWith(desc, ";", false);
        }
        // Strips the first and last characters; for "Ljava/lang/String;" that leaves
        // "java/lang/String". Input that does not start with 'L' still takes this path.
        return new JvmType.Object(desc.substring(1, desc.length() - 1));
    }
    /**
     * Always builds a new suite and puts it in the shared map, replacing any entry already stored
     * under the same name.
     */
    public static CipherSuite createCipherSuite(String javaName) {
        CipherSuite cs = new CipherSuite(javaName);
        LinkedHashMap map = CipherSuite.d;
        map.put(javaName, cs);
        return cs;
    }
    @Override
    public TypeArgumentMarker getTypeArgument(CapturedTypeConstructorMarker type) {
        return TypeUtils.regionToPath(type);
    }
    public TypeCheckerState createTypeCheckerState() {
        return ClassicTypeCheckerStateKt.createClassicTypeCheckerState(false, false, SimpleClassicTypeSystemContext.INSTANCE, KotlinTypePreparator.Default.INSTANCE, KotlinTypeRefiner.Default.INSTANCE);
    }
    @Override
    public boolean isSameType(SimpleTypeMarker a, SimpleTypeMarker b) {
        return TypeUtils.isSameType(a, b);
    }
    public SimpleTypeMarker getClassifierOrNull(SimpleTypeMarker type) {
        AnyIntersectionType i = TypeUtils.anyIntersection(type);
        return (i == null || i.type == null) ? (SimpleTypeMarker) type : i.type;
    }
    /**
     * Returns the cached suite for a name, or one cached under its TLS_/SSL_ alias, creating a new
     * one only when neither exists; the result is then cached under the requested name.
     */
    public synchronized CipherSuite getCipherSuite(String name) {
        name.getClass();
        LinkedHashMap cache = CipherSuite.d;
        CipherSuite cs = (CipherSuite) cache.get(name);
        if (cs == null) {
            // Swaps the four-character prefix: "TLS_RSA_X" looks up "SSL_RSA_X" and the reverse,
            // so both spellings end up sharing one object; names with neither prefix use
            // themselves as the alias.
            String alias = StringBytes.startsWith(name, "TLS_", false)
                    ? "SSL_".concat(name.substring(4))
                    : StringBytes.startsWith(name, "SSL_", false)
                    ? "TLS_".concat(name.substring(4))
                    : name;
            cs = (CipherSuite) cache.get(alias);
            if (cs == null) {
                // A newly created suite is stored only under the requested name, not under its
                // alias.
                cs = new CipherSuite(name);
            }
            cache.put(name, cs);
        }
        return cs;
    }

    @Override
    public TypeParameterMarker getTypeArgumentAt(TypeConstructorMarker typeConstructor, int index) {
        return TypeUtils.typeArgument(typeConstructor, index);
    }
    @Override
    public KotlinTypeMarker createCapturedIntersection(SimpleTypeMarker a, SimpleTypeMarker b) {
        return TypeUtils.capturedIntersection(this, a, b);
    }
    public void unbindQuietly(Context context, ServiceConnection connection) {
        // Exceptions of these three types from unbindService are swallowed, so unbinding a
        // connection that is not bound returns quietly instead of failing the caller.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }
    @Override
    public boolean isNothingConstructor(TypeConstructorMarker tc) {
        return TypeUtils.isNothingCtor(tc);
    }

    public boolean bindServiceTracked(Context context, String str, Intent intent, ServiceConnection conn, Executor executor) {
        ComponentName cn = intent.getComponent();
        // The stopped-package check runs only for intents with an explicit component; implicit
        // intents go straight to binding.
        if (cn != null) {
            String pkg = cn.getPackageName();
            "com.google.android.gms".equals(pkg);
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                if ((Wrappers.packageManager(context).getApplicationInfo(pkg, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException nnf) { /* fall through */ }
        }

        Executor ex = executor == null ? null : executor;
        // The executor-based bind path is taken only on API 29 or later with a non-null executor;
        // otherwise the plain Context.bindService call is used.
        if (Build.VERSION.SDK_INT >= 29 && ex != null) {
            return context.bindService(intent, 1 | 4096 | 128, ex, conn);
        }
        return context.bindService(intent, conn, 1 | 4096 | 128);
    }

    @Override
    public boolean isSubtypeOf(TypeConstructorMarker a, TypeConstructorMarker b) {
        return TypeUtils.isSubtype(a, b);
    }
    @Override
    public SimpleTypeMarker getUpperBound(SimpleTypeMarker flexible) {
        return TypeUtils.upperBoundOf(flexible);
    }
    @Override
    public AnnotationDescriptor getAnnotationOrNull(Annotated annotated) {
        // Always returns null after the null check; no annotation lookup is done here.
        annotated.getClass();
        return null;
    }
    @Override
    public boolean isNullableType(SimpleTypeMarker nullable) {
        nullable.getClass();
        // Nullable only when the constructor allows null and the type is not separately marked
        // not-nullable.
        return TypeUtils.isNullableConstructor(getTypeConstructorOf(nullable)) && !TypeUtils.isNotNullable(nullable);
    }
    @Override
    public boolean isNothingType(SimpleTypeMarker nullable) {
        nullable.getClass();
        return TypeUtils.isNothingCtor(TypeUtils.edgeOf(nullable));
    }
    @Override
    public TypeArgumentMarker getArgumentOrNull(SimpleTypeMarker type, int index) {
        // Bounds-checked access: with two arguments, index 2 or -1 returns null instead of
        // reaching pathAt.
        return (index < 0 || index >= TypeUtils.argumentCount(type)) ? null : TypeUtils.pathAt(type, index);
    }

    @Override
    public TypeVariance getVariance(TypeParameterMarker typeArgument) {
        return TypeUtils.cursorOf(typeArgument);
    }
    @Override
    public boolean hasClassifierOrNull(SimpleTypeMarker type) {
        SimpleType simple = TypeUtils.simpleOf(type);
        // True only when a simple view exists and a classifier layer can be resolved from its
        // classifier.
        return ((CapturedTypeMarker) (simple == null ? null : TypeUtils.classifierOf(this, getClassifierOrNull(simple)))) != null;
    }
    @Override
    public boolean isCaptured(KotlinTypeMarker capturedType) {
        capturedType.getClass();
        return capturedType instanceof RawType;
    }
    @Override
    public void markCaptured(SimpleTypeMarker capturedType) {
        TypeUtils.markCaptured(capturedType);
    }
    @Override
    public FlexibleTypeMarker getCapturedBound(KotlinTypeMarker capturedType) {
        return TypeUtils.refOf(capturedType);
    }
    @Override
    public SimpleTypeMarker getLowerBoundOrSelf(KotlinTypeMarker flexible) {
        flexible.getClass();
        // Mirrors getUpperBoundOrSelf except that the bound ref is turned into a type by
        // simpleFromClass rather than simpleFromBound.
        FlexibleTypeMarker ref = TypeUtils.refOf(flexible);
        if (ref != null) {
            SimpleType simple = TypeUtils.simpleFromClass(ref);
            if (simple != null) {
                return simple;
            }
        }
        SimpleType s = TypeUtils.simpleOf(flexible);
        // Throws NullPointerException when the type has neither a usable bound nor a simple view.
        s.getClass();
        return s;
    }
    @Override
    public KotlinTypeMarker getSupertypeList(CapturedTypeMarker type) {
        return TypeUtils.vertexOfLayer(type);
    }
    @Override
    public TypeConstructorMarker getTypeConstructorOf(KotlinTypeMarker type) {
        type.getClass();
        SimpleTypeMarker simple = TypeUtils.simpleOf(type);
        // Uses the type's own simple view when it has one, otherwise the lower bound, so flexible
        // types report their lower bound's constructor.
        return TypeUtils.edgeOf(simple == null ? getLowerBoundOrSelf(type) : simple);
    }
    @Override
    public Collection getSupertypes(TypeConstructorMarker typeConstructor) {
        return TypeUtils.supertypesOf(typeConstructor);
    }
    @Override
    public CaptureStatus getDefaultType(CapturedTypeMarker type) {
        return TypeUtils.spanOf(type);
    }
    @Override
    public boolean isDenotable(TypeConstructorMarker constructor) {
        return TypeUtils.isDenotable(constructor);
    }
    @Override
    public TypeConstructorMarker getTypeConstructor(SimpleTypeMarker iterable) {
        return TypeUtils.edgeOf(iterable);
    }
    @Override
    public boolean isDynamicBoundDifferent(KotlinTypeMarker dynamic) {
        dynamic.getClass();
        // True when exactly one of the two bounds is itself flexible; isDifferentFromUpper instead
        // compares the bounds' constructors.
        return TypeUtils.isFlexible(getLowerBoundOrSelf(dynamic)) != TypeUtils.isFlexible(getUpperBoundOrSelf(dynamic));
    }
    @Override
    public boolean hasFlexibleBound(KotlinTypeMarker flexible) {
        flexible.getClass();
        SimpleType s = TypeUtils.simpleOf(flexible);
        return ((AnyIntersectionType) (s == null ? null : TypeUtils.anyIntersection(s))) != null;
    }
    @Override
    public boolean isStubType(TypeConstructorMarker constructor) {
        return TypeUtils.isStub(constructor);
    }
    @Override
    public SimpleTypeMarker asSimpleTypeOrNull(KotlinTypeMarker type) {
        return TypeUtils.simpleOf(type);
    }
    @Override
    public CapturedTypeMarker getClassifierLayer(SimpleTypeMarker type) {
        return TypeUtils.classifierOf(this, getClassifierOrNull(type));
    }
    @Override
    public void clear() {
    }
    @Override
    public KotlinTypeMarker mapType(KotlinTypeMarker type) {
        return TypeUtils.mapType(type);
    }
    @Override
    public boolean isClassTypeConstructor(TypeConstructorMarker typeConstructor) {
        return TypeUtils.isClassCtor(typeConstructor);
    }
    @Override
    public boolean isSubtypeOfArgument(TypeParameterMarker typeArg1, TypeConstructorMarker tc2) {
        return TypeUtils.isSubtypeArg(typeArg1, tc2);
    }
    @Override
    public SimpleType simpleTypeOf(KotlinTypeMarker type) {
        return TypeUtils.simpleOf(type);
    }
    @Override
    public boolean isIntersection(CapturedTypeMarker type) {
        return TypeUtils.isIntersection(type);
    }
    @Override
    public void markNotNullable(SimpleTypeMarker intersection) {
        TypeUtils.markNotNull(intersection);
    }
    @Override
    public boolean isNullableConstructor(TypeConstructorMarker ctor) {
        return TypeUtils.isNullableConstructor(ctor);
    }
    @Override
    public int getParameterCount(TypeConstructorMarker ctor) {
        return TypeUtils.arity(ctor);
    }

    @Override
    public boolean areEqual(Object a, Object b) {
        // Reference identity only, so two distinct but structurally equal objects are reported
        // unequal.
        return a == b;
    }

    @Override
    public boolean hasFlexibleClassifier(SimpleTypeMarker maybe) {
        maybe.getClass();
        return TypeUtils.anyIntersection(maybe) != null;
    }
    @Override
    public TypeCheckerProviderContext getDefaultTypeChecker() {
        // Always throws; callers cannot obtain a checker through this context.
        throw new UnsupportedOperationException("Not supported");
    }
    @Override
    public SimpleTypeMarker getUpperBoundIfFlexible(SimpleTypeMarker type) {
        return TypeUtils.flexibleBound(type, false);
    }
    @Override
    public TypeArgumentMarker getArgumentAt(TypeArgumentListMarker argList, int index) {
        argList.getClass();
        // Argument lists come in two forms: a type node, indexed through pathAt, or an explicit
        // TypeList whose element must be non-null.
        if (argList instanceof SimpleTypeMarker) return TypeUtils.pathAt((KotlinTypeMarker) argList, index);
        if (argList instanceof ArgumentList) {
            Object obj = ((ArgumentList) argList).get(index);
            obj.getClass();
            return (TypeArgumentMarker) obj;
        }
        // Any other list kind is reported and yields null.
        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(argList);
        Class cls = argList.getClass();
        ErrorReporter.reportWith(sb, Reflection.getOrCreateKotlinClass(cls));
        return null;
    }
    @Override
    public SimpleTypeMarker getSimpleTypeFromBound(FlexibleTypeMarker typeConstructor) {
        return TypeUtils.simpleFromBound(typeConstructor);
    }
    @Override
    public boolean isPrimitiveConstructor(TypeConstructorMarker ctor) {
        return TypeUtils.isPrimitive(ctor);
    }
    @Override
    public SimpleTypeMarker getUpperSimpleType(FlexibleTypeMarker typeConstructor) {
        return TypeUtils.simpleFromClass(typeConstructor);
    }
    @Override
    public TypeArgumentMarker getArgumentAt(KotlinTypeMarker type, int index) {
        return TypeUtils.pathAt(type, index);
    }
    @Override
    public int getArgumentCount(KotlinTypeMarker type) {
        return TypeUtils.argumentCount(type);
    }
    @Override
    public boolean isTypeCheckerEnabled(ClassDescriptor3 classDescriptor, SimpleFunctionDescriptor options) {
        classDescriptor.getClass();
        // Always true, whatever the options, once the descriptor is non-null.
        return true;
    }
    @Override
    public boolean isTypeParameterBounds(CapturedTypeMarker type) {
        // Only BasicLayer instances count as type-parameter bounds.
        return type instanceof CapturedType;
    }
    @Override
    public boolean hasStubConstructor(SimpleTypeMarker type) {
        return TypeUtils.isStub(TypeUtils.edgeOf(type));
    }
    @Override
    public SimpleTypeMarker getUpperBoundOrSelf(KotlinTypeMarker flexible) {
        flexible.getClass();
        FlexibleTypeMarker ref = TypeUtils.refOf(flexible);
        if (ref != null) {
            SimpleType simple = TypeUtils.simpleFromBound(ref);
            if (simple != null) {
                return simple;
            }
        }
        SimpleType s = TypeUtils.simpleOf(flexible);
        s.getClass();
        return s;
    }
    @Override
    public boolean isDifferentFromUpper(KotlinTypeMarker type) {
        type.getClass();
        // Compares the constructors of the lower and upper bounds, so a flexible type whose bounds
        // share a constructor is not counted as different.
        return !Equality.areEqual(TypeUtils.edgeOf(getLowerBoundOrSelf(type)), TypeUtils.edgeOf(getUpperBoundOrSelf(type)));
    }
    @Override
    public Session create(short subjectTypeIndex, Endpoint sourceType, String genericBases, RequestOptions parameterizedTypeArguments) {
        sourceType.getClass();
        parameterizedTypeArguments.getClass();
        sourceType.getClass();
        parameterizedTypeArguments.getClass();
        // Always builds a PUBREL packet; sourceType and parameterizedTypeArguments must be
        // non-null, while genericBases is passed through unchecked.
        return new SessionRequest(PacketType.PUBREL, subjectTypeIndex, sourceType, genericBases, parameterizedTypeArguments);
    }

    @Override
    public CapturedTypeMarker getSupertypeCapture(SimpleTypeMarker cls) {
        return TypeUtils.classifierOf(this, cls);
    }
    @Override
    public LookupTracker getNullTypeLookup() {
        // Always returns null, so callers get no lookup from this context.
        return null;
    }
    @Override
    public boolean isStarProjection(TypeArgumentMarker typeArg) {
        return TypeUtils.isStarProjection(typeArg);
    }
    @Override
    public boolean isTypeFlexible(KotlinTypeMarker type) {
        return TypeUtils.isFlexible(type);
    }
    @Override
    public int getArgumentListSize(TypeArgumentListMarker argList) {
        argList.getClass();
        // The size check accepts NodeId lists; anything that is neither that nor a TypeList is
        // reported and counted as 0.
        if(argList instanceof SimpleTypeMarker) return TypeUtils.argumentCount((KotlinTypeMarker) argList);
        if (argList instanceof ArgumentList) return ((ArgumentList) argList).size();

        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(argList);
        Class cls = argList.getClass();
        ErrorReporter.reportWith(sb, Reflection.getOrCreateKotlinClass(cls));
        return 0;
    }
    @Override
    public void recordSubtype(SimpleTypeMarker subType, TypeConstructorMarker sub_tc) {}

    @Override
    public TypeVariance getVarianceOf(TypeArgumentMarker typeArg) {
        return TypeUtils.cursorOfPath(typeArg);
    }
    @Override
    public TypeArgumentListMarker getTypeParameters(SimpleTypeMarker type) {
        return TypeUtils.routeOf(type);
    }
    @Override
    public long computeRange(LayoutProxy request, int position) {
        String s = request.layout.paragraphs.layout.getText().toString();
        // Looks up the start and end offsets around the position in the schema text and packs the
        // pair into one long.
        return TextRangeUtils.create(TextPositions.start(s, position), TextPositions.end(s, position));
    }
    @Override
    public KotlinTypeMarker getTypeOfArgument(TypeArgumentMarker argument) {
        return TypeUtils.typeOfPath(this, argument);
    }
    @Override
    public void setUnused(int index, Object value) {
    }
    @Override
    public boolean isNoneType(TypeConstructorMarker ctor) {
        return TypeUtils.isNoneType(ctor);
    }
    @Override
    public KotlinTypeMarker getBoundedType(KotlinTypeMarker captured) {
        return TypeUtils.bounded(this, captured);
    }
    @Override
    public CapturedTypeConstructorMarker getClassifierOfSupertype(CapturedTypeMarker type) {
        return TypeUtils.regionOf(type);
    }
    public KotlinTypeMarker getLowerBoundIfFlexible(KotlinTypeMarker flexible) {
        flexible.getClass();
        SimpleType simple = TypeUtils.simpleOf(flexible);
        if (simple != null) {
            SimpleType flexibleBound = TypeUtils.flexibleBound(simple, true);
            // Falls back to the original type when it has no simple view or no flexible lower
            // bound.
            if (flexibleBound != null) return flexibleBound;
        }
        return flexible;
    }
    @Override
    public KotlinTypeMarker createIntersectionType(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            // A single-element list is returned as is, without building an intersection.
            if (size == 1) return (KotlinTypeMarker) CollectionUtils.getSingle(list);
            ArrayList simpleTypes = new ArrayList(Lists.sizeOrDefault(list, 10));
            boolean includesErrorType = false;
            boolean hasFlexibleType = false;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                KotlinTypeMarker next = (KotlinTypeMarker) iterator.next();
                // One element for which Nullability.isNullable holds is enough to turn the whole
                // result into an error type.
                includesErrorType = includesErrorType || SimpleClassicTypeSystemContext.INSTANCE.isError(next);
                SimpleType delegate;
                if (next instanceof SimpleType) {
                    delegate = (SimpleType) next;
                } else {
                    // Elements must be plain types or bounded types; anything else is reported and
                    // the method returns null at once.
                    if (!(next instanceof FlexibleType)) {
                        ErrorReporter.report();
                        return null;
                    }
                    // Bounded types add their delegate to the simple list and switch the result to
                    // the two-part form below.
                    delegate = ((FlexibleType) next).getLowerBound();
                    hasFlexibleType = true;
                }

                simpleTypes.add(delegate);
            }

            if (includesErrorType) {
                // The error type carries the whole input list's string form as its only name.
                String[] errorNames = new String[]{list.toString()};
                return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, errorNames);
            } else {
                TypeIntersector intersections = TypeIntersector.INSTANCE;
                if (hasFlexibleType) {
                    // Builds a second list from the original elements made not-null, in input
                    // order, and intersects it with the delegate intersection; for [A, B] with B
                    // bounded, the result combines intersect(A, delegate of B) with
                    // intersect(notNull A, notNull B).
                    ArrayList nullables = new ArrayList(Lists.sizeOrDefault(list, 10));
                    Iterator iterator1 = list.iterator();

                    while (iterator1.hasNext()) {
                        Object item = iterator1.next();
                        nullables.add(FlexibleTypesKt.upperIfFlexible((KotlinType) item));
                    }

                    return KotlinTypeFactory.flexibleType(intersections.intersectTypes$org_jetbrains_kotlin_descriptors(simpleTypes), intersections.intersectTypes$org_jetbrains_kotlin_descriptors(nullables));
                } else {
                    // With only plain types, [A, B] simply becomes the intersection of A and B.
                    return intersections.intersectTypes$org_jetbrains_kotlin_descriptors(simpleTypes);
                }


            }
        } else {
            // An empty list is an illegal state and never produces a type.
            ErrorLog.fail("Expected some types");
            return null;
        }
    }
    @Override
    public Collection getSupertypeSet(SimpleTypeMarker type) {
        return TypeUtils.supertypeSet(this, type);
    }
    @Override
    public TypeArgumentMarker getArgumentOf(KotlinTypeMarker vertex) {
        return TypeUtils.argumentOf(vertex);
    }
    @Override
    public boolean isCapturedType(KotlinTypeMarker maybe) {
        return TypeUtils.isCapturedType(maybe);
    }
    @Override
    public String toString() {
        // Only mode 9 has a readable name; every other mode falls back to Object.toString.
        switch (mode) {
            case 9: return "ReferentialEqualityPolicy";
            default: return super.toString();
        }
    }
    static {
        CompositeTypeContext t1 = new CompositeTypeContext(1);
        // Assigning a static final field in a block above its declaration is legal Java; the
        // blocks run top to bottom, so every policy field is set before class initialization
        // finishes.
        SIMPLE_POLICY = t1;
    }
    public static final Object lock;
    /**
     * Shared lazily-set slot, guarded by lock; it starts as null, and this class never assigns it
     * again.
     */
    public static volatile CompositeTypeContext instance;
    static {
        Object newLock = new Object();
        lock = newLock;
        instance = null;
    }
    static {
        CompositeTypeContext t3 = new CompositeTypeContext(3);
        COLLECTION_POLICY = t3;
    }
    static {
        CompositeTypeContext t4 = new CompositeTypeContext(4);
        FLEXIBLE_POLICY = t4;
    }
    static {
        CompositeTypeContext t5 = new CompositeTypeContext(5);
        LENIENT_POLICY = t5;
    }
    static {
        CompositeTypeContext t7 = new CompositeTypeContext(7);
        STRICT_POLICY = t7;
    }
    static {
        CompositeTypeContext t8 = new CompositeTypeContext(8);
        DEFAULT_POLICY = t8;
    }
    static {
        CompositeTypeContext t9 = new CompositeTypeContext(9);
        REFERENTIAL_EQUALITY_POLICY = t9;
    }
    static {
        CompositeTypeContext t10 = new CompositeTypeContext(10);
        NULLABLE_POLICY = t10;
    }
    static {
        CompositeTypeContext t11 = new CompositeTypeContext(11);
        ABSTRACT_POLICY = t11;
    }
    static {
        CompositeTypeContext t12 = new CompositeTypeContext(12);
        PRIMITIVE_POLICY = t12;
    }
    public static final CompositeTypeContext SIMPLE_POLICY;
    public static final CompositeTypeContext COLLECTION_POLICY;
    public static final CompositeTypeContext FLEXIBLE_POLICY;
    public static final CompositeTypeContext LENIENT_POLICY;
    public static final CompositeTypeContext STRICT_POLICY;
    public static final CompositeTypeContext DEFAULT_POLICY;
    public static final CompositeTypeContext REFERENTIAL_EQUALITY_POLICY;
    public static final CompositeTypeContext NULLABLE_POLICY;
    public static final CompositeTypeContext ABSTRACT_POLICY;
    public static final CompositeTypeContext PRIMITIVE_POLICY;
    @Override
    public Iterable iterateValues(Object container) {
        switch (mode) {
            // In mode 3 the container must be a TypeContainer; each member is converted with
            // asNode, keeping the members' iteration order.
            case 3: {
                ValueParameterDescriptor tc = (ValueParameterDescriptor) container;
                int d = Defaults.INITIAL;
                Collection members = tc.getOverriddenDescriptors();
                ArrayList result = new ArrayList(Lists.sizeOrDefault(members, 10));
                Iterator it = members.iterator();
                while (it.hasNext()) { result.add(((ValueParameterDescriptor) it.next()).getOriginal()); }
                return (Iterable) result; }
            default: {
                CallableMemberDescriptor at = (CallableMemberDescriptor) container;
                Collection c;
                // In every other mode the container is read as an argument transformer; a null
                // container or null values yields the shared empty list instead of null.
                if (at == null || (c = at.getOverriddenDescriptors()) == null) return (Iterable) EmptyLists.EMPTY;
                return (Iterable) c; }
        }
    }
    @Override
    public TypeCheckerState.SupertypesPolicy getEnhancedType(SimpleTypeMarker vertex) {
        return TypeUtils.slotOf(this, vertex);
    }
    @Override
    public void touchType(KotlinTypeMarker maybe) {
        maybe.getClass();
        FlexibleTypeMarker ref = TypeUtils.refOf(maybe);
    }
}
