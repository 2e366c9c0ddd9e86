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
    public PlainType getSimpleTypeFromDescriptor(Ref ref) {
        return TypeUtils.simpleFromBound(ref);
    }
    @Override
    public PlainType getSimpleTypeFromClass(Ref ref) {
        return TypeUtils.simpleFromClass(ref);
    }
    @Override
    public PlainType getLowerBound(NodeId sub) {
        return TypeUtils.flexibleBound(sub, true);
    }
    public static String descriptorOf(TypeDescriptor type) {
        // Throws NullPointerException on a null argument before any branch runs; the same
        // getClass() pattern serves as a null guard throughout this class.
        type.getClass();
        // Recurses once per array level, adding one '[' each time, so a two-level array of objects
        // gets the prefix "[[" before the element's descriptor.
        if (type instanceof ArrayDescriptor) {
            return "[".concat(descriptorOf(((ArrayDescriptor) type).componentType));
        }
        if (type instanceof PrimitiveDescriptor) {
            PrimitiveKind pt = ((PrimitiveDescriptor) type).primitiveType;
            // A null primitive kind stands for void and maps to "V", the same encoding
            // parseDescriptor uses when it meets 'V'.
            return pt != null ? pt.descriptor : "V";
        }
        if (type instanceof ObjectDescriptor) {
            StringBuilder sb = new StringBuilder("L");
            // The builder is seeded with 'L', and the class name and ';' are handed to
            // SetHashing.appendTerminated to finish the object descriptor.
            return SetHashing.appendTerminated(sb, ((ObjectDescriptor) type).className, ';');
        }
        // Any other descriptor subclass is reported and yields null, so callers must handle a null
        // result.
        ErrorReporter.report();
        return null;
    }

    public static TypeDescriptor parseDescriptor(String desc) {
        // An empty string throws StringIndexOutOfBoundsException here, since the first character
        // is read without a length check.
        char first = desc.charAt(0);
        PrimitiveKind[] pts = PrimitiveKind.values();
        PrimitiveKind primitive = null;
        // Only the first character of each kind's descriptor is compared, and kinds are tried in
        // declaration order, so the first kind that matches wins and is checked before the 'V' and
        // '[' cases.
        for (int i = 0; i < pts.length; i++) {
            PrimitiveKind pt = pts[i];
            if (pt.descriptor.charAt(0) == first) { primitive = pt; break; }
        }
        if (primitive != null) {
            return new PrimitiveDescriptor(primitive);
        }
        if (first == 'V') {
            return new PrimitiveDescriptor(null); // void
        }
        if (first == '[') {
            // Strips one '[' and recurses, so "[Ljava/lang/String;" becomes an array whose
            // component is the object descriptor for "java/lang/String".
            return new ArrayDescriptor(parseDescriptor(desc.substring(1)));
        }
        if (first == 'L') {
            StringUtils.requireChar(desc, ';');
        }
        // Strips the first and last characters; for "Ljava/lang/String;" that leaves
        // "java/lang/String". Input that does not start with 'L' still takes this path.
        return new ObjectDescriptor(desc.substring(1, desc.length() - 1));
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
    public Path2 getTypeArgument(Region type) {
        return TypeUtils.regionToPath(type);
    }
    public CheckerState createTypeCheckerState() {
        return StateFactory.create(false, this, null, 24);
    }
    @Override
    public boolean isSameType(NodeId a, NodeId b) {
        return TypeUtils.isSameType(a, b);
    }
    public Config2 getClassifierOrNull(NodeId type) {
        AnyIntersectionType i = TypeUtils.anyIntersection(type);
        return (i == null || i.type == null) ? (Config2) type : i.type;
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
            String alias = IntParser.startsWith(name, "TLS_", false)
                    ? "SSL_".concat(name.substring(4))
                    : IntParser.startsWith(name, "SSL_", false)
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
    public Link getTypeArgumentAt(Edge typeConstructor, int index) {
        return TypeUtils.typeArgument(typeConstructor, index);
    }
    @Override
    public TypeMarker createCapturedIntersection(Config2 a, Config2 b) {
        return TypeUtils.capturedIntersection(this, a, b);
    }
    public void unbindQuietly(Context context, ServiceConnectionWrapper connection) {
        // Exceptions of these three types from unbindService are swallowed, so unbinding a
        // connection that is not bound returns quietly instead of failing the caller.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }
    @Override
    public boolean isNothingConstructor(Edge tc) {
        return TypeUtils.isNothingCtor(tc);
    }

    public boolean bindServiceTracked(Context context, String str, Intent intent, ServiceConnectionWrapper conn, Executor executor) {
        ComponentName cn = intent.getComponent();
        // The stopped-package check runs only for intents with an explicit component; implicit
        // intents go straight to binding.
        if (cn != null) {
            String pkg = cn.getPackageName();
            "com.google.android.gms".equals(pkg);
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                if ((ContextProvider.of(context).context.getPackageManager().getApplicationInfo(pkg, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException nnf) { /* fall through */ }
        }

        Executor ex = executor == null ? null : executor;
        // The executor-based bind path is taken only on API 29 or later with a non-null executor;
        // otherwise the plain Context.bindService call is used.
        if (Build.VERSION.SDK_INT >= 29 && ex != null) {
            return ServiceBinder.bind(context, intent, ex, conn);
        }
        return context.bindService(intent, conn, 1 | 4096 | 128);
    }

    @Override
    public boolean isSubtypeOf(Edge a, Edge b) {
        return TypeUtils.isSubtype(a, b);
    }
    @Override
    public NodeId getUpperBound(NodeId flexible) {
        return TypeUtils.upperBoundOf(flexible);
    }
    @Override
    public TypeAnnotationInfo getAnnotationOrNull(Annotated annotated) {
        // Always returns null after the null check; no annotation lookup is done here.
        annotated.getClass();
        return null;
    }
    @Override
    public boolean isNullableType(NodeId nullable) {
        nullable.getClass();
        // Nullable only when the constructor allows null and the type is not separately marked
        // not-nullable.
        return TypeUtils.isNullableConstructor(getTypeConstructorOf(nullable)) && !TypeUtils.isNotNullable(nullable);
    }
    @Override
    public boolean isNothingType(NodeId nullable) {
        nullable.getClass();
        return TypeUtils.isNothingCtor(TypeUtils.edgeOf(nullable));
    }
    @Override
    public Path2 getArgumentOrNull(NodeId type, int index) {
        // Bounds-checked access: with two arguments, index 2 or -1 returns null instead of
        // reaching pathAt.
        return (index < 0 || index >= TypeUtils.argumentCount(type)) ? null : TypeUtils.pathAt(type, index);
    }

    @Override
    public Cursor getVariance(Link typeArgument) {
        return TypeUtils.cursorOf(typeArgument);
    }
    @Override
    public boolean hasClassifierOrNull(NodeId type) {
        PlainType simple = TypeUtils.simpleOf(type);
        // True only when a simple view exists and a classifier layer can be resolved from its
        // classifier.
        return ((Layer) (simple == null ? null : TypeUtils.classifierOf(this, getClassifierOrNull(simple)))) != null;
    }
    @Override
    public boolean isCaptured(Vertex capturedType) {
        capturedType.getClass();
        return capturedType instanceof CapturedTypeNode;
    }
    @Override
    public void markCaptured(NodeId capturedType) {
        TypeUtils.markCaptured(capturedType);
    }
    @Override
    public Ref getCapturedBound(Vertex capturedType) {
        return TypeUtils.refOf(capturedType);
    }
    @Override
    public NodeId getLowerBoundOrSelf(Vertex flexible) {
        flexible.getClass();
        // Mirrors getUpperBoundOrSelf except that the bound ref is turned into a type by
        // simpleFromClass rather than simpleFromBound.
        Ref ref = TypeUtils.refOf(flexible);
        if (ref != null) {
            PlainType simple = TypeUtils.simpleFromClass(ref);
            if (simple != null) {
                return simple;
            }
        }
        PlainType s = TypeUtils.simpleOf(flexible);
        // Throws NullPointerException when the type has neither a usable bound nor a simple view.
        s.getClass();
        return s;
    }
    @Override
    public Vertex getSupertypeList(Layer type) {
        return TypeUtils.vertexOfLayer(type);
    }
    @Override
    public Edge getTypeConstructorOf(Vertex type) {
        type.getClass();
        NodeId simple = TypeUtils.simpleOf(type);
        // Uses the type's own simple view when it has one, otherwise the lower bound, so flexible
        // types report their lower bound's constructor.
        return TypeUtils.edgeOf(simple == null ? getLowerBoundOrSelf(type) : simple);
    }
    @Override
    public Collection getSupertypes(Edge typeConstructor) {
        return TypeUtils.supertypesOf(typeConstructor);
    }
    @Override
    public Span getDefaultType(Layer type) {
        return TypeUtils.spanOf(type);
    }
    @Override
    public boolean isDenotable(Edge constructor) {
        return TypeUtils.isDenotable(constructor);
    }
    @Override
    public Edge getTypeConstructor(NodeId iterable) {
        return TypeUtils.edgeOf(iterable);
    }
    @Override
    public boolean isDynamicBoundDifferent(Vertex dynamic) {
        dynamic.getClass();
        // True when exactly one of the two bounds is itself flexible; isDifferentFromUpper instead
        // compares the bounds' constructors.
        return TypeUtils.isFlexible(getLowerBoundOrSelf(dynamic)) != TypeUtils.isFlexible(getUpperBoundOrSelf(dynamic));
    }
    @Override
    public boolean hasFlexibleBound(Vertex flexible) {
        flexible.getClass();
        PlainType s = TypeUtils.simpleOf(flexible);
        return ((AnyIntersectionType) (s == null ? null : TypeUtils.anyIntersection(s))) != null;
    }
    @Override
    public boolean isStubType(Edge constructor) {
        return TypeUtils.isStub(constructor);
    }
    @Override
    public NodeId asSimpleTypeOrNull(Vertex type) {
        return TypeUtils.simpleOf(type);
    }
    @Override
    public Layer getClassifierLayer(NodeId type) {
        return TypeUtils.classifierOf(this, getClassifierOrNull(type));
    }
    @Override
    public void clear() {
    }
    @Override
    public Vertex mapType(Vertex type) {
        return TypeUtils.mapType(type);
    }
    @Override
    public boolean isClassTypeConstructor(Edge typeConstructor) {
        return TypeUtils.isClassCtor(typeConstructor);
    }
    @Override
    public boolean isSubtypeOfArgument(Link typeArg1, Edge tc2) {
        return TypeUtils.isSubtypeArg(typeArg1, tc2);
    }
    @Override
    public PlainType simpleTypeOf(TypeElement type) {
        return TypeUtils.simpleOf(type);
    }
    @Override
    public boolean isIntersection(Layer type) {
        return TypeUtils.isIntersection(type);
    }
    @Override
    public void markNotNullable(NodeId intersection) {
        TypeUtils.markNotNull(intersection);
    }
    @Override
    public boolean isNullableConstructor(Edge ctor) {
        return TypeUtils.isNullableConstructor(ctor);
    }
    @Override
    public int getParameterCount(Edge ctor) {
        return TypeUtils.arity(ctor);
    }

    @Override
    public boolean areEqual(Object a, Object b) {
        // Reference identity only, so two distinct but structurally equal objects are reported
        // unequal.
        return a == b;
    }

    @Override
    public boolean hasFlexibleClassifier(NodeId maybe) {
        maybe.getClass();
        return TypeUtils.anyIntersection(maybe) != null;
    }
    @Override
    public TypeCheckerProvider getDefaultTypeChecker() {
        // Always throws; callers cannot obtain a checker through this context.
        throw new UnsupportedOperationException("Not supported");
    }
    @Override
    public NodeId getUpperBoundIfFlexible(NodeId type) {
        return TypeUtils.flexibleBound(type, false);
    }
    @Override
    public Path2 getArgumentAt(RouteList argList, int index) {
        argList.getClass();
        // Argument lists come in two forms: a type node, indexed through pathAt, or an explicit
        // TypeList whose element must be non-null.
        if (argList instanceof Config2) return TypeUtils.pathAt((Vertex) argList, index);
        if (argList instanceof TypeList) {
            Object obj = ((TypeList) argList).get(index);
            obj.getClass();
            return (Path2) obj;
        }
        // Any other list kind is reported and yields null.
        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(argList);
        Class cls = argList.getClass();
        ErrorReporter.reportWith(sb, ClassLookup.instance.describe(cls));
        return null;
    }
    @Override
    public NodeId getSimpleTypeFromBound(Ref typeConstructor) {
        return TypeUtils.simpleFromBound(typeConstructor);
    }
    @Override
    public boolean isPrimitiveConstructor(Edge ctor) {
        return TypeUtils.isPrimitive(ctor);
    }
    @Override
    public NodeId getUpperSimpleType(Ref typeConstructor) {
        return TypeUtils.simpleFromClass(typeConstructor);
    }
    @Override
    public Path2 getArgumentAt(Vertex type, int index) {
        return TypeUtils.pathAt(type, index);
    }
    @Override
    public int getArgumentCount(Vertex type) {
        return TypeUtils.argumentCount(type);
    }
    @Override
    public boolean isTypeCheckerEnabled(ClassDescriptor3 classDescriptor, TypeCheckerOptions options) {
        classDescriptor.getClass();
        // Always true, whatever the options, once the descriptor is non-null.
        return true;
    }
    @Override
    public boolean isTypeParameterBounds(Layer type) {
        // Only BasicLayer instances count as type-parameter bounds.
        return type instanceof BasicLayer;
    }
    @Override
    public boolean hasStubConstructor(NodeId type) {
        return TypeUtils.isStub(TypeUtils.edgeOf(type));
    }
    @Override
    public NodeId getUpperBoundOrSelf(Vertex flexible) {
        flexible.getClass();
        Ref ref = TypeUtils.refOf(flexible);
        if (ref != null) {
            PlainType simple = TypeUtils.simpleFromBound(ref);
            if (simple != null) {
                return simple;
            }
        }
        PlainType s = TypeUtils.simpleOf(flexible);
        s.getClass();
        return s;
    }
    @Override
    public boolean isDifferentFromUpper(Vertex type) {
        type.getClass();
        // Compares the constructors of the lower and upper bounds, so a flexible type whose bounds
        // share a constructor is not counted as different.
        return !Equality.equal(TypeUtils.edgeOf(getLowerBoundOrSelf(type)), TypeUtils.edgeOf(getUpperBoundOrSelf(type)));
    }
    @Override
    public Session create(short subjectTypeIndex, Endpoint sourceType, String genericBases, RequestOptions parameterizedTypeArguments) {
        sourceType.getClass();
        parameterizedTypeArguments.getClass();
        sourceType.getClass();
        parameterizedTypeArguments.getClass();
        // Always builds a PUBREL packet; sourceType and parameterizedTypeArguments must be
        // non-null, while genericBases is passed through unchecked.
        return new PacketImpl(PacketType.PUBREL, subjectTypeIndex, sourceType, genericBases, parameterizedTypeArguments);
    }

    @Override
    public Layer getSupertypeCapture(Config2 cls) {
        return TypeUtils.classifierOf(this, cls);
    }
    @Override
    public TypeLookup getNullTypeLookup() {
        // Always returns null, so callers get no lookup from this context.
        return null;
    }
    @Override
    public boolean isStarProjection(Path2 typeArg) {
        return TypeUtils.isStarProjection(typeArg);
    }
    @Override
    public boolean isTypeFlexible(Vertex type) {
        return TypeUtils.isFlexible(type);
    }
    @Override
    public int getArgumentListSize(RouteList argList) {
        argList.getClass();
        // The size check accepts NodeId lists; anything that is neither that nor a TypeList is
        // reported and counted as 0.
        if(argList instanceof NodeId) return TypeUtils.argumentCount((Vertex) argList);
        if (argList instanceof TypeList) return ((TypeList) argList).size();

        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(argList);
        Class cls = argList.getClass();
        ErrorReporter.reportWith(sb, ClassLookup.instance.describe(cls));
        return 0;
    }
    @Override
    public void recordSubtype(NodeId subType, Edge sub_tc) {}

    @Override
    public Cursor getVarianceOf(Path2 typeArg) {
        return TypeUtils.cursorOfPath(typeArg);
    }
    @Override
    public RouteList getTypeParameters(NodeId type) {
        return TypeUtils.routeOf(type);
    }
    @Override
    public long computeRange(RangeRequest request, int position) {
        String s = request.context.info.schema.text;
        // Looks up the start and end offsets around the position in the schema text and packs the
        // pair into one long.
        return LongPacking.pack(TextPositions.start(s, position), TextPositions.end(s, position));
    }
    @Override
    public Vertex getTypeOfArgument(Path2 argument) {
        return TypeUtils.typeOfPath(this, argument);
    }
    @Override
    public void setUnused(int index, Object value) {
    }
    @Override
    public boolean isNoneType(Edge ctor) {
        return TypeUtils.isNoneType(ctor);
    }
    @Override
    public Vertex getBoundedType(Vertex captured) {
        return TypeUtils.bounded(this, captured);
    }
    @Override
    public Region getClassifierOfSupertype(Layer type) {
        return TypeUtils.regionOf(type);
    }
    public Vertex getLowerBoundIfFlexible(Vertex flexible) {
        flexible.getClass();
        PlainType simple = TypeUtils.simpleOf(flexible);
        if (simple != null) {
            PlainType flexibleBound = TypeUtils.flexibleBound(simple, true);
            // Falls back to the original type when it has no simple view or no flexible lower
            // bound.
            if (flexibleBound != null) return flexibleBound;
        }
        return flexible;
    }
    @Override
    public Vertex createIntersectionType(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            // A single-element list is returned as is, without building an intersection.
            if (size == 1) return (TypeMarker) CollectionUtils.single(list);
            ArrayList simpleTypes = new ArrayList(Lists.capacityFor(list, 10));
            boolean includesErrorType = false;
            boolean hasFlexibleType = false;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TypeMarker next = (TypeMarker) iterator.next();
                // One element for which Nullability.isNullable holds is enough to turn the whole
                // result into an error type.
                includesErrorType = includesErrorType || Nullability.isNullable(next);
                PlainType delegate;
                if (next instanceof PlainType) {
                    delegate = (PlainType) next;
                } else {
                    // Elements must be plain types or bounded types; anything else is reported and
                    // the method returns null at once.
                    if (!(next instanceof BoundedType)) {
                        ErrorReporter.report();
                        return null;
                    }
                    // Bounded types add their delegate to the simple list and switch the result to
                    // the two-part form below.
                    delegate = ((BoundedType) next).delegate;
                    hasFlexibleType = true;
                }

                simpleTypes.add(delegate);
            }

            if (includesErrorType) {
                // The error type carries the whole input list's string form as its only name.
                String[] errorNames = new String[]{list.toString()};
                return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, errorNames);
            } else {
                IntersectionTypes intersections = IntersectionTypes.INSTANCE;
                if (hasFlexibleType) {
                    // Builds a second list from the original elements made not-null, in input
                    // order, and intersects it with the delegate intersection; for [A, B] with B
                    // bounded, the result combines intersect(A, delegate of B) with
                    // intersect(notNull A, notNull B).
                    ArrayList nullables = new ArrayList(Lists.capacityFor(list, 10));
                    Iterator iterator1 = list.iterator();

                    while (iterator1.hasNext()) {
                        Object item = iterator1.next();
                        nullables.add(NotNullTypes.makeNotNull((TypeMarker) item));
                    }

                    return IntersectionTypeUtils.intersect(intersections.createIntersection(simpleTypes), intersections.createIntersection(nullables));
                } else {
                    // With only plain types, [A, B] simply becomes the intersection of A and B.
                    return intersections.createIntersection(simpleTypes);
                }


            }
        } else {
            // An empty list is an illegal state and never produces a type.
            ErrorLog.throwIllegalState("Expected some types");
            return null;
        }
    }
    @Override
    public Collection getSupertypeSet(NodeId type) {
        return TypeUtils.supertypeSet(this, type);
    }
    @Override
    public Path2 getArgumentOf(Vertex vertex) {
        return TypeUtils.argumentOf(vertex);
    }
    @Override
    public boolean isCapturedType(Vertex maybe) {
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
                TypeContainer tc = (TypeContainer) container;
                int d = Defaults.count;
                Collection members = tc.members();
                ArrayList result = new ArrayList(Lists.capacityFor(members, 10));
                Iterator it = members.iterator();
                while (it.hasNext()) { result.add(((TypeContainer) it.next()).asNode()); }
                return (Iterable) result; }
            default: {
                ArgumentTransformerBase at = (ArgumentTransformerBase) container;
                Collection c;
                // In every other mode the container is read as an argument transformer; a null
                // container or null values yields the shared empty list instead of null.
                if (at == null || (c = at.values()) == null) return (Iterable) EmptyLists.EMPTY;
                return (Iterable) c; }
        }
    }
    @Override
    public SlotLike getEnhancedType(NodeId vertex) {
        return TypeUtils.slotOf(this, vertex);
    }
    @Override
    public void touchType(Vertex maybe) {
        maybe.getClass();
        Ref ref = TypeUtils.refOf(maybe);
    }
}
