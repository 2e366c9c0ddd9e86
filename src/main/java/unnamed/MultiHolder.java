/*
 * A multipurpose holder whose int kind decides what its two untyped slots, first and second,
 * contain and which of its methods are meaningful. Each constructor sets up one layout, and each
 * method casts the slots to the types its layout expects, so calling a method on an instance of
 * another kind fails with ClassCastException. The layouts cover a thread-safe string-to-id
 * allocator, listener and updater maps notified together, a factory registry, prompt-cache
 * telemetry that builds requests and submits them wrapped in kind-13 holders, inset bounds,
 * whitespace-skipping cursor moves over text, Kotlin type-parameter erasure backed by a lazy value
 * and a memoized function, and a toolbar request launcher. Several methods create further
 * MultiHolder instances of fixed kinds as plain carriers.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Pair;
import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.text.BreakIterator;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.LinkedHashSet;
import java.util.Arrays;

public final class MultiHolder implements SegmentFinder, qy3, CompletionListener, FactoryRegistry, PromptCacheCallback {
    /**
     * Fixed at construction; every kind-dependent branch in toString and the constructors keys off
     * this value.
     */
    public final int kind;
    /**
     * Mutable so that carriers such as kind 12 can have their slots filled after construction.
     */
    public Object second;
    public Object first;

    /**
     * Stores both slots as given; the caller is responsible for matching them to the kind.
     */
    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument form but with the slot arguments in the opposite order, second
     * before first.
     */
    public MultiHolder(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds the self-contained layouts; a kind not listed leaves first null and marks second
     * Uninitialized, which checkToolbarState warns about.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                // Kind 1: map from key to id plus the counter getOrAssignId draws new ids from,
                // starting at 0.
                first = new ConcurrentHashMap();
                second = new AtomicInteger(0);
                break;
            case 3:
                // Kind 3 starts with an initial capacity of 16 in the growable array.
                first = new HashMap();
                second = new ArrayList(16);
                break;
            case 6:
                first = new AtomicReferenceArray(new Reference[16]);
                second = new ReferenceQueue();
                break;
            case 10:
                // Kind 10: listener and updater maps with weak keys, each wrapped so its own
                // monitor guards it; notifyAllListeners copies them under those monitors.
                first = Collections.synchronizedMap(new WeakHashMap());
                second = Collections.synchronizedMap(new WeakHashMap());
                break;
            case 12:
                // Kind 12 leaves both slots null; requestTextInference fills them itself.
                break;
            case 15:
                // Kind 15: first maps contracts to factories and second holds entries that
                // putFactory clears when a factory is registered.
                first = new HashMap();
                second = new HashMap();
                break;
            case 16:
                // The CanvasState only lives in first briefly: its generation mode is set and it
                // is then wrapped into the PromptCacheConfig that replaces it, so first ends up
                // holding the config all request methods read.
                this.first = new CanvasState(28, false);
                CanvasState param = (CanvasState) this.first;
                param.generationMode = GenerationModeValue.GENERATION_MODE_REGENERATIVE;
                this.first = new SessionDescriptor(param);
                // second holds the telemetry logger every request method submits through.
                this.second = LoggerRegistry.defaultLogger();
                break;
            default:
                this.second = RequesterState.Uninitialized;
        }
    }

    /**
     * Kind 2: first is a lazily computed fallback used by resolveTypeParameter, and second is a
     * memoized function from a locked storage used by resolveTypeArgument; both callbacks capture
     * this holder.
     */
    public MultiHolder(TypeParameterErasureOptions upperBound) {
        this.kind = 2;
        LockBasedStorageManager factory = new LockBasedStorageManager("Type parameter upper bound erasure results");
        this.first = new LazyKey(new CaseProvider(17, this));
        this.second = factory.createMemoizedFunction(new CaseFunction(4, this));
    }

    /**
     * Kind 13 carries a built request for submission; constructing one also calls
     * LoggerRegistry.defaultLogger every time, which sets up the log on first use.
     */
    public MultiHolder(RecordBuilder request) {
        this.kind = 13;
        this.second = new AtomicInteger(0);
        this.first = request;
        LoggerRegistry.defaultLogger();
    }

    /**
     * Kind 7: converts the platform animation bounds into lower and upper inset values, which
     * toString prints.
     */
    public MultiHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 7;
        this.first = Insets.toCompatInsets(bounds.getLowerBound());
        this.second = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Kind 14: the two descriptors become one Pair inside a single-element frozen list, validated
     * for length 1 before wrapping, and the executor goes to second.
     */
    public MultiHolder(ParcelFileDescriptor first, ParcelFileDescriptor second, Executor executor) {
        this.kind = 14;
        Object[] pairs = {Pair.create(first, second)};
        Iterator emptyIterator = Collections.emptyIterator();
        ArrayChecks.checkElementsNotNull(1, pairs);
        this.first = List.of(pairs);
        this.second = executor;
    }

    /**
     * An empty list always maps to the shared EMPTY instance, so no wrapper is allocated for it;
     * any other list is wrapped.
     */
    public static List wrapList(List src) {
        if (src.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            return Collections.unmodifiableList(src);
        }
    }

    @Override
    public String toString() {
        String text;
        switch (this.kind) {
            case 7:
                // For example, lower insets L and upper insets U print as "Bounds{lower=L
                // upper=U}".
                text = "Bounds{lower=" + this.first + " upper=" + this.second + "}";
                return text;
            default:
                return super.toString();
        }
    }


    /**
     * Expects the kind-10 layout. Each map is copied while holding its own lock, so iteration
     * below runs without locks and is unaffected if a callback adds or removes entries. An entry's
     * Boolean value marks it for notification even when success is false; when success is true
     * every entry qualifies.
     */
    public void notifyAllListeners(boolean success, Status result) {
        Map statusListenersCopy;
        // Make a copy of the status listeners.
        synchronized ((Map) this.first) {
            statusListenersCopy = new HashMap((Map) this.first);
        }
        // Make a copy of the status updaters.
        Map statusUpdatersCopy;
        synchronized ((Map) this.second) {
            statusUpdatersCopy = new HashMap((Map) this.second);
        }
        // Keys of the listener map are null-checked through getClass before the failure call.
        for (Map.Entry entry : (Set<Map.Entry>) statusListenersCopy.entrySet()) {
            if (success || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                Preconditions.fail();
                return;
            }
        }
        // Notify status updaters.
        for (Map.Entry entry : (Set<Map.Entry>) statusUpdatersCopy.entrySet()) {
            if (success || (Boolean) entry.getValue()) {
                ((ResultCompleter) entry.getKey()).setException(new ApiException(result));
            }
        }
    }

    /**
     * Kind-15 layout: registering a contract's factory drops any entry for that contract from the
     * second map, so afterwards only the first map holds it. Returns this for chaining.
     */
    @Override
    public FactoryRegistry putFactory(Class contract, RecordEncoder factory) 
    {
        ((HashMap) this.first).put(contract, factory);
        ((HashMap) this.second).remove(contract);
        return this;
    }

    @Override
    public void removeListener(v1 listener) 
    {
        // This holder is used with first as the receiver to remove and second as the kind-10
        // holder that owns the updater map, so only that map changes and listener entries stay.
        ResultCompleter key = (ResultCompleter) this.first;
        MultiHolder listenerHolder = (MultiHolder) this.second;
        Map statusUpdaters = (Map) listenerHolder.second;
        statusUpdaters.remove(key);
    }

    /**
     * Kind-1 layout. A plain lookup answers known keys without locking; only a miss takes the
     * map's monitor and looks again, so two threads asking for the same new key cannot draw two
     * different ids. Example: on a fresh holder "a" gets 0, "b" gets 1, and "a" again returns 0.
     */
    public int getOrAssignId(String key)
    {
        ConcurrentHashMap map = (ConcurrentHashMap) this.first;
        Integer current = (Integer) map.get(key);
        if (current != null)
        {
            return current;
        }
        else
        {
            synchronized (map)
            {
                Integer existing = (Integer) map.get(key);
                if (existing != null)
                {
                    return existing;
                }
                else
                {
                    AtomicInteger atomic = (AtomicInteger) this.second;
                    // Ids are drawn only inside the lock and only for keys still absent, so each
                    // new key consumes exactly one counter value and ids stay dense.
                    int created = atomic.getAndIncrement();
                    // Within the lock no other thread can assign this key, so the insert always
                    // lands and the returned id matches the stored one.
                    map.putIfAbsent(key, created);
                    return created;
                }
            }
        }
    }

    /**
     * Kind-16 layout: builds a create event around the shared cache config, wraps the request in a
     * kind-13 holder and submits it under the creation log type.
     */
    @Override
    public void requestCacheCreate()
    { 
        RecordBuilder request = new RecordBuilder();
        SessionRef createRequestDetails = new SessionRef();
        createRequestDetails.session = (SessionDescriptor) this.first;
        request.fourth = new CreateLogEntry(createRequestDetails);
        MultiHolder interactionRequest = new MultiHolder(request);
        ((EventLogger) this.second).log(interactionRequest, LogEventType.SAPI_PROMPT_CACHE_CREATION_CREATE);
    }

    /**
     * Same shape as requestCacheCreate but sets the close field of the request and uses the close
     * log type.
     */
    @Override
    public void requestCacheClose()
    { 
        MultiHolder receiver;
        RecordBuilder request = new RecordBuilder();
        SessionRef cacheRequestDetails = new SessionRef();
        cacheRequestDetails.session = (SessionDescriptor) this.first;
        request.fifth = new CloseLogEntry(cacheRequestDetails);
        receiver = new MultiHolder(request);
        ((EventLogger) this.second).log(receiver, LogEventType.SAPI_PROMPT_CACHE_CREATION_CLOSE);
    }


    /**
     * status becomes the inference mode and id is mapped through InferenceLogger.errorCodeFor
     * before both are wrapped as inference parameters.
     */
    @Override
    public void requestInference(int status, int id)
    { 
        RecordBuilder request = new RecordBuilder();
        SwitchingAiCoreHolder promptRequest = new SwitchingAiCoreHolder(11, false);
        promptRequest.first = (SessionDescriptor) this.first;
        DeserializerWrapper promptBody = new DeserializerWrapper(6);
        promptBody.status = status;
        promptBody.errorCode = InferenceLogger.errorCodeFor(id);
        promptRequest.third = new RequestMetrics(promptBody);
        request.third = new ServiceBundle2(promptRequest);
        MultiHolder enumReceiver = new MultiHolder(request);
        ((EventLogger) this.second).log(enumReceiver, LogEventType.SAPI_PROMPT_CACHE_CREATION_INFERENCE);
    }
    
    /**
     * Records one text content part whose size is the text length, then submits an inference
     * request that reuses the caller's wrapper. input must be a PromptContent and second a
     * non-null Boolean, since getClass throws on null. A missing text counts as length 0. Example:
     * text "hello" gives second 5L, both feedback slots 5, and wrapper.offset 5 with length 0.
     */
    @Override
    public void requestTextInference(DeserializerWrapper wrapper, Object input, Object second)
    {
        PromptContent input2 = (PromptContent) input;
        ((Boolean) second).getClass();
        List feedbackOptions = new ArrayList<>();
        SwitchingAiCoreHolder inferenceAction = new SwitchingAiCoreHolder(9, false);
        inferenceAction.first = ModalityKind.MODALITY_TYPE_TEXT;
        TextPart text = input2.text;
        // Stored as a long here, while the kind-12 feedback slots below hold the same length as
        // Integer.
        inferenceAction.second = (long) (text != null ? text.value.length() : 0);
        int textLength = text != null ? text.value.length() : 0;
        // Kind 12 is used only as a two-slot carrier; both slots hold the same length.
        MultiHolder feedback = new MultiHolder(12);
        feedback.second = feedback.first = textLength;
        inferenceAction.third = new TokenBreakdown(feedback);
        feedbackOptions.add(new ModalityUsage(inferenceAction));
        EventLogger provider = (EventLogger) this.second;
        RecordBuilder request = new RecordBuilder();
        SwitchingAiCoreHolder inferenceRequestDetails = new SwitchingAiCoreHolder(11, false);
        inferenceRequestDetails.first = (SessionDescriptor) this.first;
        RecordBuilder inferenceSettings = new RecordBuilder();
        // The single content part is copied into a frozen list for the settings.
        inferenceSettings.sixth = List.copyOf(feedbackOptions);
        inferenceRequestDetails.second = new RequestConfig(inferenceSettings);
        // The caller's wrapper is modified in place: its offset becomes the text length and its
        // length is reset to 0 before it is sent.
        wrapper.inputTokens = text != null ? text.value.length() : 0;
        wrapper.longestOutputLength = 0;
        inferenceRequestDetails.third = new RequestMetrics(wrapper);
        request.third = new ServiceBundle2(inferenceRequestDetails);
        MultiHolder feedbackReceiver = new MultiHolder(request);
        provider.log(feedbackReceiver, LogEventType.SAPI_PROMPT_CACHE_CREATION_INFERENCE);
    }

    @Override
    public Object get()
    {
        // first must be a wrapper whose converter is a ComputationScope and second a ValueMapping;
        // both are bound into a kind-22 SavedStateHost that drives the collection.
        DeserializerWrapper schema = (DeserializerWrapper) this.first;
        ValueMapping zeroIndexedProjection = (ValueMapping) this.second;
        ComputationScope intLengthValues = (ComputationScope) schema.errorCode;
        intLengthValues.getClass();
        return (Iterable) intLengthValues.collect(new SavedStateHost(22, intLengthValues, zeroIndexedProjection));
    }

    /**
     * Moves forward through boundaries from BreakIterator.following and tests the character at the
     * new boundary i, stopping at the first non-whitespace one; -1 means no further boundary before
     * the end of the text.
     */
    @Override
    public int findNextNonWhitespace(int i) 
    {
        do 
        {
            i = ((BreakIterator) this.second).following(i);
            if (i == -1 || i == ((CharSequence) this.first).length()) 
            {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    /**
     * Moves backward through boundaries and tests the character just before the boundary, i - 1,
     * so the result is a boundary directly after a non-whitespace character, or -1.
     */
    @Override
    public int findPrevNonWhitespace(int i) 
    {
        do
        {
            i = ((BreakIterator) this.second).preceding(i);
            if (i == -1 || i == 0)
            {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }
    
    /**
     * Despite the name this steps backward with previousIndex; it tests the character at i and
     * also gives -1 when the boundary equals the text length, where no character exists at i.
     */
    @Override
    public int findNextNonWhitespaceBounded(int i)
    {
        CharSequence charSequence = ((CharSequence) this.first);
        do {
            i = ((BreakIterator) this.second).preceding(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    /**
     * Despite the name this steps forward with nextIndex; it tests the character before the
     * boundary and also gives -1 at boundary 0, where no such character exists.
     */
    @Override
    public int findPrevNonWhitespaceBounded(int i)
    {
        do
        {
            i = ((BreakIterator) this.second).following(i);
            if (i == -1 || i == 0)
            {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    /**
     * Uses the declared bound when present and convertible; otherwise falls back to the lazily
     * computed error type held in first by the kind-2 constructor.
     */
    public UnwrappedType resolveTypeParameter(ErasureTypeAttributes unwrappedType)
    {
        SimpleType firstUpperBound;
        firstUpperBound = unwrappedType.getDefaultType();
        if (firstUpperBound != null)
        {
            UnwrappedType res = TypeUtilsKt.replaceArgumentsWithStarProjections(firstUpperBound).unwrap();
            if (res != null)
            {
                return res;
            }
        }
        return (ErrorType) ((LazyKey) this.first).getValue();
    }

    /**
     * Both arguments are null-checked through getClass, then paired into a key, so repeated
     * requests for the same parameter and eraser reuse the memoized result in second.
     */
    public KotlinType resolveTypeArgument(TypeParameterDescriptor typeParameterDescriptor, ErasureTypeAttributes typeParameterUpperBoundEraser)
    {
        typeParameterDescriptor.getClass();
        typeParameterUpperBoundEraser.getClass();
        final MemoizedFunctionToNotNull memoizedFunction = (MemoizedFunctionToNotNull) this.second;
        return (KotlinType) memoizedFunction.invoke(new ErasureKey(typeParameterDescriptor, typeParameterUpperBoundEraser));
    }

    /**
     * Only the first element of unsubstitutedUpperBounds is examined, because the iterator is
     * advanced once under an if; an empty list returns an empty set.
     */
    public Set collectUpperBounds(TypeSubstitutor substitutor, List unsubstitutedUpperBounds, ErasureTypeAttributes typeParameterUpperBoundEraser)
    {
        TypeSubstitution substitution = substitutor.getSubstitution();
        final LinkedHashSet upperBounds = new LinkedHashSet();
        Iterator substitutedUpperBoundIterator = unsubstitutedUpperBounds.iterator();
        if (substitutedUpperBoundIterator.hasNext())
        {
            KotlinType unsubstitutedUpperBound = (KotlinType) substitutedUpperBoundIterator.next();
            ClassifierDescriptor declaration = unsubstitutedUpperBound.getConstructor().getDeclarationDescriptor();
            // A class bound keeps a type argument only if its parameter is not in the excluded set
            // and the substitution table knows the argument's type; any other argument, including
            // a missing one, becomes a star projection for that parameter. Example: List<T> with T
            // excluded becomes List<*>.
            if (declaration instanceof ClassDescriptor)
            {
                UnwrappedType substitutedUpperBound;
                Set erasureTypeParameters = typeParameterUpperBoundEraser.getVisitedTypeParameters();
                UnwrappedType unsubstitutedUnwrappedSimpleUpperBound = unsubstitutedUpperBound.unwrap();
                // A flexible bound has its lower and upper halves rewritten separately by the same
                // rule and then recombined into one flexible type.
                if (unsubstitutedUnwrappedSimpleUpperBound instanceof FlexibleType)
                {
                    FlexibleType unsubstitutedSimpleUpperBound = (FlexibleType) unsubstitutedUnwrappedSimpleUpperBound;
                    SimpleType projectedLowerBound = unsubstitutedSimpleUpperBound.getLowerBound();
                    if (!projectedLowerBound.getConstructor().getParameters().isEmpty() && projectedLowerBound.getConstructor().getDeclarationDescriptor() != null)
                    {
                        Iterable projectionsList = projectedLowerBound.getConstructor().getParameters();
                        projectionsList.getClass();
                        ArrayList sourceCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projectionsList, 10));
                        for (TypeParameterDescriptor parameterDescriptor : (Iterable<TypeParameterDescriptor>) projectionsList)
                        {
                            List argumentsList = unsubstitutedUpperBound.getArguments();
                            // getOrNull returns null when the bound has fewer arguments than the
                            // constructor has parameters, which sends that parameter to the star
                            // branch.
                            TypeProjection existingTypeProjection = (TypeProjection) CollectionUtils.getOrNull(parameterDescriptor.getIndex(), argumentsList);
                            boolean excluded = erasureTypeParameters != null && erasureTypeParameters.contains(parameterDescriptor);
                            keepLower:
                            {
                                // An argument is kept only when it is not erased and the substitution knows its type
                                if (existingTypeProjection != null && !excluded)
                                {
                                    KotlinType argumentType = existingTypeProjection.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null)
                                    {
                                        break keepLower;
                                    }
                                }
                                existingTypeProjection = new StarProjectionImpl(parameterDescriptor);
                            }
                            sourceCollection.add(existingTypeProjection);
                        }
                        // Bounds whose constructor has no parameters or no declaration are left
                        // unchanged.
                        projectedLowerBound = TypeSubstitutionKt.replace(projectedLowerBound, sourceCollection, projectedLowerBound.getAttributes());
                    }
                    SimpleType projectedUpperBound = unsubstitutedSimpleUpperBound.getUpperBound();
                    if (!projectedUpperBound.getConstructor().getParameters().isEmpty() && projectedUpperBound.getConstructor().getDeclarationDescriptor() != null)
                    {
                        Iterable projectionList = projectedUpperBound.getConstructor().getParameters();
                        projectionList.getClass();
                        ArrayList eraserTypeParameterList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projectionList, 10));
                        for (TypeParameterDescriptor eraserTypeParameter : (Iterable<TypeParameterDescriptor>) projectionList)
                        {
                            List sourceProjectionList = unsubstitutedUpperBound.getArguments();
                            TypeProjection sourceProjection = (TypeProjection) CollectionUtils.getOrNull(eraserTypeParameter.getIndex(), sourceProjectionList);
                            boolean excluded = erasureTypeParameters != null && erasureTypeParameters.contains(eraserTypeParameter);
                            keepUpper:
                            {
                                if (sourceProjection != null && !excluded)
                                {
                                    KotlinType argumentType = sourceProjection.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null)
                                    {
                                        break keepUpper;
                                    }
                                }
                                sourceProjection = new StarProjectionImpl(eraserTypeParameter);
                            }
                            eraserTypeParameterList.add(sourceProjection);
                        }
                        projectedUpperBound = TypeSubstitutionKt.replace(projectedUpperBound, eraserTypeParameterList, projectedUpperBound.getAttributes());
                    }
                    substitutedUpperBound = KotlinTypeFactory.flexibleType(projectedLowerBound, projectedUpperBound);
                }
                else
                {
                    // A bound that is neither flexible nor simple is reported as an error and the
                    // whole method returns null.
                    if ((unsubstitutedUnwrappedSimpleUpperBound instanceof SimpleType) == false) {
                        ErrorReporter.report();
                        return null;
                    }
                    
                    SimpleType unsubstitutedSimpleUpperBound = (SimpleType) unsubstitutedUnwrappedSimpleUpperBound;
                    if (!unsubstitutedSimpleUpperBound.getConstructor().getParameters().isEmpty() && unsubstitutedSimpleUpperBound.getConstructor().getDeclarationDescriptor() != null)
                    {
                        Iterable typeProjectionList = unsubstitutedSimpleUpperBound.getConstructor().getParameters();
                        typeProjectionList.getClass();
                        ArrayList newTypeProjection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeProjectionList, 10));
                        for (TypeParameterDescriptor parameterDescriptor2 : (Iterable<TypeParameterDescriptor>) typeProjectionList)
                        {
                            List sourceTypeProjectionList = unsubstitutedUpperBound.getArguments();
                            TypeProjection sourceTypeProjection = (TypeProjection) CollectionUtils.getOrNull(parameterDescriptor2.getIndex(), sourceTypeProjectionList);
                            boolean excluded = erasureTypeParameters != null && erasureTypeParameters.contains(parameterDescriptor2);
                            keepSimple:
                            {
                                if (sourceTypeProjection != null && !excluded)
                                {
                                    KotlinType argumentType = sourceTypeProjection.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null)
                                    {
                                        break keepSimple;
                                    }
                                }
                                sourceTypeProjection = new StarProjectionImpl(parameterDescriptor2);
                            }
                            newTypeProjection.add(sourceTypeProjection);
                        }
                        substitutedUpperBound = TypeSubstitutionKt.replace(unsubstitutedSimpleUpperBound, newTypeProjection, unsubstitutedSimpleUpperBound.getAttributes());
                    }
                    else
                    {
                        // A simple bound without parameters or declaration is used as is.
                        substitutedUpperBound = unsubstitutedSimpleUpperBound;
                    }
                }
                // The rewritten bound is captured against the original one, then projected by the
                // substitutor with out variance before it is added.
                upperBounds.add(substitutor.substitute(TypeWithEnhancementKt.inheritEnhancement(substitutedUpperBound, unsubstitutedUnwrappedSimpleUpperBound), Variance.OUT_VARIANCE));
            }
            else if (declaration instanceof TypeParameterDescriptor) 
            {
                Set erasureTypeParameters2 = typeParameterUpperBoundEraser.getVisitedTypeParameters();
                // An excluded type parameter is replaced by its declared bound or the error
                // fallback rather than being expanded; any other one has its own upper bounds
                // collected recursively with the same substitutor and eraser.
                if (erasureTypeParameters2 != null && erasureTypeParameters2.contains(declaration))
                {
                    upperBounds.add(resolveTypeParameter(typeParameterUpperBoundEraser));                    
                } 
                else 
                {
                    List declarationUpperBounds = ((TypeParameterDescriptor) declaration).getUpperBounds();
                    declarationUpperBounds.getClass();
                    upperBounds.addAll(collectUpperBounds(substitutor, declarationUpperBounds, typeParameterUpperBoundEraser));
                }
            }
        }
        // The accumulated set is returned through CollectionsKt.toSet.
        return (CollectionsKt.toSet(upperBounds));
    }

     public void checkToolbarState()
     {
         // The warning is only logged; execution continues, and a missing or inactive scope below
         // still ends the call.
         if ((RequesterState) this.second == RequesterState.Uninitialized)
         {
             Log2.error("ToolbarRequester is not initialized.");
         }
         Engine2 scope = (Engine2) this.first;
         if (scope == null || !scope.active)
         {
             return;
         }
         // A pending job that is still active blocks a new launch, so at most one request started
         // here runs at a time.
         Job job = scope.pendingJob;
         if (job != null && job.isActive())
         {
             return;
         }
         // Without a handler registered under the toolbar key there is nothing to launch.
         Handler2 element = (Handler2) Channel2.find(scope, ToolbarKeys.KEY);
         if (element == null)
         {
             return;
         }
         kotlinx.coroutines.CoroutineScope coroutineScope = scope.getScope();
         CoroutineTask requestTask = new CoroutineTask(scope, element, null, 25);
         // The new job is stored in pendingJob, which is what the active-job check above sees on
         // the next call.
         scope.pendingJob = kotlinx.coroutines.BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, requestTask);
     }

}
