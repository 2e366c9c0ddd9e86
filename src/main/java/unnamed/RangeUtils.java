/*
 * Static helpers: recursive flattening of nested value events into a sink, clamping numbers into
 * closed ranges, building stepped and half-open int ranges, locating the constant for a property
 * or field declaration, and starting a continuation through its dispatcher. The methods share no
 * state; each validates its arguments up front and throws IllegalArgumentException or
 * IllegalStateException for inverted ranges, non-positive steps or a missing isConst flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;

public abstract class RangeUtils {
    /**
     * Walks the event tree depth-first: ItemValue leaves go to the sink in encounter order,
     * ListValue, WrappedValue, PairValue and ReferenceValue are unwrapped recursively, EmptyValue
     * adds nothing, and any other type goes to ErrorReporter.report. For example a PairValue with
     * first Item(a) and rest [List[Item(b)], Empty] adds a, then b.
     */
    public static final void collectValues(CollectionSink collectionSink, Event event) {
        if (event instanceof ItemValue) {
            collectionSink.add(((ItemValue) event).value);
            return;
        }
        if (event instanceof ListValue) {
            for (ElementValue elementValue : (ArrayList<ElementValue>) ((ListValue) event).elements) {
                collectValues(collectionSink, elementValue);
            }
            return;
        }
        if (!(event instanceof EmptyValue)) {
            if (event instanceof WrappedValue) {
                WrappedValue wrappedValue = (WrappedValue) event;
                collectValues(collectionSink, wrappedValue.value);
                return;
            }
            if (event instanceof PairValue) {
                PairValue pairValue = (PairValue) event;
                // The first element is visited before the rest list, keeping left-to-right order
                // in the sink.
                collectValues(collectionSink, pairValue.first);
                for (Event restEvent : (ArrayList<Event>) pairValue.rest) {
                    collectValues(collectionSink, restEvent);
                }
                return;
            }
            if (!(event instanceof ReferenceValue)) {
                ErrorReporter.report();
            } else {
                ReferenceValue referenceValue = (ReferenceValue) event;
                collectValues(collectionSink, referenceValue.value);
            }
        }
    }

    /**
     * Returns at least 16: an input of 3 becomes 16, 40 stays 40, and negative inputs also give
     * 16.
     */
    public static final int initialCapacity(int i) {
        if (i < 16) {
            return 16;
        }
        return i;
    }

    public static final double coerceInDouble(double value, double minimumValue, double maximumValue) {
        // An inverted range fails fast instead of picking a bound; equal bounds are accepted and
        // collapse the range to a single point.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        // Example: coerceInDouble(7.5, 0, 5) returns 5 and -1 returns 0. A NaN value fails both
        // comparisons and comes back unchanged, and a NaN bound makes the inverted-range check
        // false, so it is not rejected.
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static final float coerceInFloat(float value, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static final int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        // Example: coerceInInt(12, 1, 10) gives 10 and coerceInInt(0, 1, 10) gives 1.
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static final long coerceInLong(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException(Checks.buildMessage(maximumValue, "Cannot coerce value to an empty range: maximum ", " is less than minimum ").append(minimumValue).append('.').toString());
        }
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static final Comparable coerceInFloatRange(Float f, ClosedFloatRange closedFloatRange) {
        closedFloatRange.getClass();
        float end = closedFloatRange.endInclusive;
        float start = closedFloatRange.start;
        // The negated comparison also rejects a range whose start or end is NaN, since every
        // comparison with NaN is false.
        if (!(start <= end)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + closedFloatRange + ".");
        }
        // Returns start when f orders strictly below it under lessThan, end when f orders strictly
        // above it, and f itself otherwise.
        if (ClosedFloatRange.lessThan(f, start) && !ClosedFloatRange.lessThan(start, f)) {
            return Float.valueOf(start);
        }
        if (ClosedFloatRange.lessThan(Float.valueOf(end), f) && !ClosedFloatRange.lessThan(f, Float.valueOf(end))) {
            return Float.valueOf(end);
        }
        return f;
    }

    /**
     * Tries, in order: for a property in an interface container, the constant of its nested
     * DefaultImpls class; for a const property in a file container with a deserialized header, the
     * value of a class found from the header's class name; for a field in a companion object whose
     * outer class is a class or enum, or, with allowInterfaceCompanion, an interface or annotation
     * class, the outer class's binary-source constant; and for a file container with a
     * deserialized source, its held constant or one loaded from its proto. Otherwise null.
     */
    public static final Constant loadPropertyConstant(DeclarationContainer declarationContainer, boolean property, boolean field, Boolean isConst, boolean allowInterfaceCompanion, ClassFinder classFinder, ConstantResolver constantResolver) {
        ClassHeader classHeader;
        declarationContainer.getClass();
        SourceElement sourceElement = declarationContainer.source;
        ClassKind classKind = ClassKind.INTERFACE;
        constantResolver.getClass();
        if (property) {
            // A property must say whether it is const; a null flag throws IllegalStateException
            // naming the container.
            if (isConst == null) {
                String str = "isConst should not be null for property (container=" + declarationContainer + ")";
                throw new IllegalStateException(str);
            }
            ClassContainer classContainer = declarationContainer instanceof ClassContainer ? (ClassContainer) declarationContainer : null;
            if (classContainer != null && classContainer.kind == classKind) {
                return ConstantLoader.loadConstant(classFinder, classContainer.classDescriptor.getNested(NameSegment.of("DefaultImpls")), constantResolver);
            }
            if (isConst.booleanValue() && (declarationContainer instanceof FileContainer)) {
                DeserializedSource deserializedSource = sourceElement instanceof DeserializedSource ? (DeserializedSource) sourceElement : null;
                if (deserializedSource != null) {
                    classHeader = deserializedSource.header;
                } else {
                    classHeader = null;
                }
                if (classHeader != null) {
                    ClassId classId = ClassId.ROOT;
                    String str2 = classHeader.className;
                    if (str2 != null) {
                        // Slashes in the header's class name are replaced with dots before the
                        // name is split into an outer id and a short name.
                        ClassId byInternalName = new ClassId((String) Objects.requireNonNull(str2.replace('/', '.')));
                        ClassId outerClassId = byInternalName.parent();
                        NameSegment shortName = byInternalName.fqName.shortName();
                        ClassId classId2 = ClassId.ROOT;
                        QualifiedName relativeName = ClassResolver.resolve(shortName).name;
                        relativeName.normalize();
                        // Dots in the relative name become '$', the nested-class separator in
                        // binary names, and the outer id is prefixed with a dot only when it is
                        // not the root.
                        String replaceChars = StringBytes.replaceChars(relativeName.text, '.', '$');
                        ClassLookup findClass = classFinder.findClass(!outerClassId.fqName.isRoot() ? outerClassId + "." + replaceChars : replaceChars);
                        return findClass != null ? (Constant) findClass.value : null;
                    }
                    // A header with no class name reaches ClassHeader.fail; throw null ends the
                    // branch with a NullPointerException if fail returns.
                    ClassHeader.fail(10);
                    throw null;
                }
            }
        }
        if (field && (declarationContainer instanceof ClassContainer)) {
            ClassContainer companionContainer = (ClassContainer) declarationContainer;
            if (companionContainer.kind == ClassKind.COMPANION_OBJECT) {
                ClassContainer outerClass = companionContainer.outerClass;
                if (outerClass != null) {
                    ClassKind outerKind = outerClass.kind;
                    // && binds tighter than ||, so allowInterfaceCompanion only gates the
                    // interface and annotation-class cases; class and enum outers qualify
                    // regardless.
                    if (outerKind == ClassKind.CLASS || outerKind == ClassKind.ENUM_CLASS || allowInterfaceCompanion && (outerKind == classKind || outerKind == ClassKind.ANNOTATION_CLASS)) {
                        SourceElement outerSource = outerClass.source;
                        BinarySource binarySource = outerSource instanceof BinarySource ? (BinarySource) outerSource : null;
                        if (binarySource != null) {
                            return binarySource.constant;
                        }
                        // An outer class whose source is not binary returns null at once rather
                        // than trying the file-container step below.
                        return null;
                    }
                }
            }
        }
        if ((declarationContainer instanceof FileContainer) && (sourceElement instanceof DeserializedSource)) {
            DeserializedSource deserializedSource2 = (DeserializedSource) sourceElement;
            Constant constant = deserializedSource2.constant;
            // A constant already held on the source is preferred; only when it is null is one
            // loaded from the proto.
            if (constant != null) {
                return constant;
            }
            return ConstantLoader.loadConstant(classFinder, deserializedSource2.getProto(), constantResolver);
        }
        return null;
    }

    /**
     * Keeps the range's first and last and applies the given magnitude in the direction of the
     * range's own step; for example step 3 on a range whose step is -1 becomes -3.
     */
    public static final IntProgression withStep(IntRange intRange, int step) {
        intRange.getClass();
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(step) + ".");
        }
        int first = intRange.first;
        int last = intRange.last;
        if (intRange.step <= 0) {
            step = -step;
        }
        return new IntProgression(first, last, step);
    }

    public static final IntRange rangeUntil(int from, int to) {
        // A to at or below Integer.MIN_VALUE gives EMPTY because to - 1 would overflow to
        // Integer.MAX_VALUE; otherwise the range is from..to-1, so rangeUntil(0, 5) covers 0 to 4.
        if (to <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(from, to - 1, 1);
    }

    /**
     * A continuation that is not a DispatchedContinuation yields Unit. A dispatcher that needs
     * dispatch takes the continuation and COROUTINE_SUSPENDED is returned; otherwise the
     * dispatcher is still called, with an UndispatchedMarker added to the context so it can signal
     * that it declined, and in that case the continuation may run in place on the thread's event
     * loop. The result is always either COROUTINE_SUSPENDED or Unit.
     */
    public static final Object startUnintercepted(BaseContinuation baseContinuation) {
        CoroutineContext coroutineContext = baseContinuation.getContext();
        CoroutineContextKt.checkContext(coroutineContext);
        Continuation intercepted = IntrinsicsHelper.intercept(baseContinuation);
        DispatchedContinuation dispatchedContinuation;
        if (intercepted instanceof DispatchedContinuation) {
            dispatchedContinuation = (DispatchedContinuation) intercepted;
        } else {
            dispatchedContinuation = null;
        }
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object result;
        if (dispatchedContinuation != null) {
            CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
            if (DispatchUtils.isDispatchNeeded(coroutineDispatcher, coroutineContext)) {
                // value and mode are set before dispatch so the dispatched task resumes with Unit
                // in mode 1.
                dispatchedContinuation.value = unit;
                dispatchedContinuation.mode = 1;
                coroutineDispatcher.dispatch(coroutineContext, dispatchedContinuation);
                result = coroutineSingletons;
            } else {
                UndispatchedMarker undispatchedMarker = new UndispatchedMarker(UndispatchedMarker.KEY);
                CoroutineContext coroutineContext2 = coroutineContext.plus(undispatchedMarker);
                dispatchedContinuation.value = unit;
                dispatchedContinuation.mode = 1;
                coroutineDispatcher.dispatch(coroutineContext2, dispatchedContinuation);
                // The marker's flag is read after dispatch returns; if it stayed false the
                // dispatcher took the task and the call reports suspension.
                if (undispatchedMarker.undispatched) {
                    EventLoop eventLoop = ThreadLocalRegistry.getCurrent();
                    EventQueue eventQueue = eventLoop.queue;
                    if (eventQueue != null ? eventQueue.isEmpty() : true) {
                        result = unit;
                    } else if (eventLoop.useCount < 4294967296L) {
                        // Run the continuation in place on the current event loop.
                        eventLoop.incrementUseCount(true);
                        try {
                            // Runs the continuation, then drains the loop until processNextEvent
                            // reports no more work; a throw is passed to resumeWithException, and
                            // the use count is decremented both on the normal path and when that
                            // resume itself throws.
                            dispatchedContinuation.run();
                            while (eventLoop.processNextEvent()) {
                            }
                        } catch (Throwable th) {
                            try {
                                dispatchedContinuation.resumeWithException(th);
                            } catch (Throwable th2) {
                                eventLoop.decrementUseCount(true);
                                throw th2;
                            }
                        }
                        eventLoop.decrementUseCount(true);
                        result = unit;
                    } else {
                        // When the use count is at or above 2^32 the continuation is handed to
                        // dispatchUnconfined instead of running nested, and the call reports
                        // suspension.
                        dispatchedContinuation.value = unit;
                        dispatchedContinuation.mode = 1;
                        eventLoop.dispatchUnconfined(dispatchedContinuation);
                        result = coroutineSingletons;
                    }
                } else {
                    result = coroutineSingletons;
                }
            }
        } else {
            result = unit;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }

    /** The value kept inside [minimumValue, maximumValue]. */
    public static final float coerceIn(float value, float minimumValue, float maximumValue) {
        return coerceInFloat(value, minimumValue, maximumValue);
    }
}
