/*
 * A general-purpose holder that plays a different role for each `kind` code set by its
 * constructors, and reuses three untyped slots (first, second, third) in a different way for each
 * role. As a completion callback (kind 12) it passes a success or failure to a ResultCompleter and
 * then drops its task from a FailureSignal's pending list. As an inference logger (kind 17) it
 * keeps a PromptMode, a SessionDescriptor and an EventLogger. It builds records for create,
 * inference, count-tokens and close events, and selectRequestType picks each event's type. Other
 * kinds serve as a per-thread value slot, a linked name=value list printed by toString, a
 * TypedArray reader for drawables and fonts, an encoder factory, and a provider that assembles
 * objects from three other providers; every slot is cast without checks, so callers must only call
 * the methods that match the kind they built.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import org.xmlpull.v1.XmlPullParserException;

public class SwitchingAiCoreHolder implements qy3, CompletionCallback, j00, InferenceLogger {
    /**
     * Chooses the role. get() and toString() switch on it, and the (int) constructor uses it to
     * choose the slot layout: kind 7 gets three WeakHashMaps, and any other kind gets an
     * AtomicReference plus a lock object.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind: in kind 17, first is the PromptMode, second the
     * SessionDescriptor and third the EventLogger; in kind 12, first is the completer, second the
     * pending task and third the FailureSignal.
     */
    public Object first;
    public Object second;
    public Object third;

    public SwitchingAiCoreHolder(Object f, Object s, Object t, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
        this.third = t;
    }

    /**
     * Kind 12 completion callback built by l(). It holds the completer that receives the
     * outcome, the task to remove, and the provider whose pending list holds that task.
     */
    public SwitchingAiCoreHolder(FailureSignal sp, ResultCompleter cust, TaskRunnable task) {
        this.kind = 12;
        this.second = task;
        this.first = cust;
        this.third = sp;
    }

    /**
     * Kind 17 logger. The session descriptor is built from a fresh CanvasState set to the
     * regenerative generation mode, and the default EventLogger is used.
     */
    public SwitchingAiCoreHolder(LlmServiceOptions settings, PromptMode mode) {
        this.kind = 17;
        this.first = mode;
        CanvasState state = new CanvasState(28, false);
        state.generationMode = GenerationModeValue.GENERATION_MODE_REGENERATIVE;
        this.second = new SessionDescriptor(state);
        EventLogger logger = LoggerRegistry.defaultLogger();
        // getClass() serves as a null check, so a missing default logger fails here with
        // NullPointerException instead of on the first log call.
        logger.getClass();
        this.third = logger;
    }

    public SwitchingAiCoreHolder(String s, Function f1, Function f2) {
        this.kind = 14;
        this.second = s;
        this.first = f1;
        this.third = f2;
    }

    /**
     * Turns any failure into an AiCoreError. An AiCoreError passes through unchanged, a
     * CancellationException is wrapped with code 7, and anything else is wrapped with code 0. In
     * every branch the task is removed from the provider's pending list only after the completer
     * has been given the exception.
     */
    @Override
    public void onError(Throwable th) {
        ResultCompleter cust = (ResultCompleter) this.first;
        if (th instanceof AiCoreError) {
            cust.setException(th);
        } else if (th instanceof CancellationException) {
            cust.setException(AiCoreError.of(7, "Operation was cancelled.", th));
        } else {
            cust.setException(AiCoreError.of(0, "AiCore request could not be completed.", th));
        }
        ((FailureSignal) this.third).removePending((TaskRunnable) this.second);
    }

    /**
     * Completes with the value, then removes the finished task from the pending list, in the same
     * order as onError.
     */
    @Override
    public void onSuccess(Object obj) {
        ((ResultCompleter) this.first).set(obj);
        ((FailureSignal) this.third).removePending((TaskRunnable) this.second);
    }

    /**
     * Logs an inference outcome that carries only a status and an error code. A kind 11 entry
     * holds this session in first and a fresh metrics record in third, and goes in the record's
     * third slot. A non-null schema on the call selects the structured-output event type.
     */
    public void sendInference(PromptCall call, int i, int i2) {
        RecordBuilder record = new RecordBuilder();
        SwitchingAiCoreHolder entry = new SwitchingAiCoreHolder(11, false);
        entry.first = (SessionDescriptor) this.second;
        DeserializerWrapper wrapper = new DeserializerWrapper(6);
        wrapper.status = i;
        wrapper.errorCode = InferenceLogger.errorCodeFor(i2);
        entry.third = new RequestMetrics(wrapper);
        record.third = new ServiceBundle2(entry);
        MultiHolder multiHolder = new MultiHolder(record);
        // call is null when reached through onInference(int, int), so the schema lookup is guarded
        // and a null call counts as having no schema.
        TypeKey typeKey = call != null ? call.schema : null;
        PromptMode mode = (PromptMode) this.first;
        EventLogger logger = (EventLogger) this.third;
        boolean hasSchema = typeKey != null;
        logger.log(multiHolder, selectRequestType(mode, RequestKind.INFERENCE, hasSchema));
    }

    /**
     * Logs session creation: the record's fourth slot carries a CreateLogEntry for this session,
     * and the event type never uses the structured-output variant.
     */
    @Override
    public void createRequest() {
        RecordBuilder record = new RecordBuilder();
        SessionRef sessionRef = new SessionRef();
        sessionRef.session = (SessionDescriptor) this.second;
        record.fourth = new CreateLogEntry(sessionRef);
        MultiHolder multiHolder = new MultiHolder(record);
        LogEventType eventType = selectRequestType((PromptMode) this.first, RequestKind.CREATE, false);
        ((EventLogger) this.third).log(multiHolder, eventType);
    }

    /**
     * Mirrors createRequest but puts a CloseLogEntry in the fifth slot and uses the CLOSE event
     * type.
     */
    @Override
    public void close() {
        RecordBuilder record = new RecordBuilder();
        SessionRef sessionRef = new SessionRef();
        sessionRef.session = (SessionDescriptor) this.second;
        record.fifth = new CloseLogEntry(sessionRef);
        MultiHolder multiHolder = new MultiHolder(record);
        LogEventType eventType = selectRequestType((PromptMode) this.first, RequestKind.CLOSE, false);
        ((EventLogger) this.third).log(multiHolder, eventType);
    }

    /**
     * Logs a completed inference together with its size figures: the characters in the system
     * instruction plus all PlainTextPart texts, and the length of the longest output candidate.
     * These go into a kind 11 entry whose second slot is the request config and whose third slot
     * is the metrics built from the caller's wrapper.
     */
    @Override
    public void onInferenceRequest(DeserializerWrapper wrapper, Object requestObj, Object paramObj) {
        PromptCall call = (PromptCall) requestObj;
        InferenceOutput inputs = (InferenceOutput) paramObj;
        // Null check on the output object before any work is done.
        inputs.getClass();
        PromptInput input = call.input;
        ArrayList objects = new ArrayList();
        Iterator blocks = input.contents.iterator();
        while (blocks.hasNext()) {
            // Iterates the parts without using them.
            for (PlainTextPart part : (List<PlainTextPart>) ((ContentBlock) blocks.next()).parts) {
            }
        }
        // Kind 9 usage record for text modality: second holds the estimated token count and third
        // the breakdown of total and system characters.
        SwitchingAiCoreHolder usage = new SwitchingAiCoreHolder(9, false);
        usage.first = ModalityKind.MODALITY_TYPE_TEXT;
        usage.second = (long) estimateTokens(input);

        SystemInstruction instruction = input.systemInstruction;
        // A missing system instruction counts as zero characters.
        int length_system = instruction != null ? instruction.text.length() : 0;

        // i sums the text lengths of every PlainTextPart across all content blocks. For example,
        // system text "Be brief" (8) and parts "Hi" and "there" give i = 7, so the breakdown
        // becomes first = 15 and second = 8.
        int i = 0;
        Iterator blocks2 = input.contents.iterator();
        while (blocks2.hasNext()) {
            for (PlainTextPart part : (List<PlainTextPart>) ((ContentBlock) blocks2.next()).parts) {
                if (part instanceof PlainTextPart) {
                    i += part.text.length();
                }
            }
        }
        MultiHolder tokenCounts = new MultiHolder(12);
        PromptMode mode = (PromptMode) this.first;
        int ordinal = mode.ordinal();
        // Only the first two PromptMode constants are supported. Any other mode reports an error
        // and returns before anything is logged.
        if (ordinal != 0 && ordinal != 1) {
            ErrorReporter.report();
            return;
        }
        tokenCounts.first = i + length_system;
        tokenCounts.second = length_system;
        usage.third = new TokenBreakdown(tokenCounts);
        objects.add(new ModalityUsage(usage));
        EventLogger logger = (EventLogger) this.third;
        RecordBuilder record = new RecordBuilder();
        SwitchingAiCoreHolder entry = new SwitchingAiCoreHolder(11, false);
        entry.first = (SessionDescriptor) this.second;
        // Copies the input's five configuration slots and an immutable copy of the usage list into
        // the logged RequestConfig.
        RecordBuilder config = new RecordBuilder();
        config.first = input.first;
        config.second = input.second;
        config.third = input.third;
        config.fourth = input.fourth;
        config.fifth = input.fifth;
        config.sixth = List.copyOf(objects);
        entry.second = new RequestConfig(config);
        // estimateTokens recomputes the same character total used for the breakdown above.
        wrapper.inputTokens = estimateTokens(input);
        Integer num;
        // Finds the longest candidate text, counting null text as zero. With no candidates, num
        // stays null and 0 is logged. For example, candidates "abc", null and "hello" give 5.
        Iterator it = inputs.candidates.iterator();
        if (!it.hasNext()) {
            num = null;
        } else {
            String text = ((OutputCandidate) it.next()).text;
            num = text != null ? text.length() : 0;
            while (it.hasNext()) {
                String text2 = ((OutputCandidate) it.next()).text;
                Integer length2 = text2 != null ? text2.length() : 0;
                // The test is strictly less-than, so only a longer text replaces the current
                // maximum; equal lengths keep the earlier value.
                if (((Comparable) num).compareTo(length2) < 0) {
                    num = length2;
                }
            }
        }
        wrapper.longestOutputLength = num != null ? num.intValue() : 0;
        entry.third = new RequestMetrics(wrapper);
        record.third = new ServiceBundle2(entry);
        MultiHolder multiHolder2 = new MultiHolder(record);
        // A schema on the call selects the structured-output inference type.
        boolean b = call.schema != null ? true : false;
        logger.log(multiHolder2, selectRequestType(mode, RequestKind.INFERENCE, b));
    }

    /**
     * Logs a count-tokens event using the caller's wrapper. A kind 10 entry holds the session in
     * first, the metrics in second and the count i in third, and goes in the record's sixth slot.
     */
    @Override
    public void onTokenCount(DeserializerWrapper wrapper, Object obj, int i, Duration duration) {
        PromptCall call = (PromptCall) obj;
        call.getClass();
        // The mask is not an absolute value: -1 ms becomes Long.MAX_VALUE, while 5 ms stays 5. A
        // null duration leaves the wrapper's field untouched.
        if (duration != null) {
            // Clears the sign bit.
            wrapper.durationMillis = duration.toMillis() & 0x7fffffffffffffffL;
        }
        EventLogger logger = (EventLogger) this.third;
        RecordBuilder record = new RecordBuilder();
        SwitchingAiCoreHolder entry = new SwitchingAiCoreHolder(10, false);
        entry.first = (SessionDescriptor) this.second;
        entry.third = i;
        // The input size comes from estimateTokens, which is 0 for unsupported modes.
        wrapper.inputTokens = estimateTokens(call.input);
        entry.second = new RequestMetrics(wrapper);
        record.sixth = new CountTokensLogEntry(entry);
        MultiHolder multiHolder = new MultiHolder(record);
        PromptMode mode = (PromptMode) this.first;
        boolean b = call.schema != null;
        logger.log(multiHolder, selectRequestType(mode, RequestKind.COUNT_TOKENS, b));
    }

    /**
     * Failure path with no call, so the event is always logged as a plain, non-structured
     * inference.
     */
    @Override
    public void onInference(int status, int code) {
        sendInference((PromptCall) null, status, code);
    }

    @Override
    public void onCountTokens(int status, int code) {
        sendCountTokens((PromptCall) null, status, code);
    }

    /**
     * Uses the character count as the token estimate: system instruction length plus every
     * PlainTextPart length, with no division. Modes beyond the first two ordinals report an error
     * and yield 0.
     */
    public int estimateTokens(PromptInput input) {
        SystemInstruction instruction = input.systemInstruction;
        int length_system = instruction != null ? instruction.text.length() : 0;
        Iterator blocks = input.contents.iterator();
        int i = 0;
        while (blocks.hasNext()) {
            for (PlainTextPart part : (List<PlainTextPart>) ((ContentBlock) blocks.next()).parts) {
                if (part instanceof PlainTextPart) {
                    i += part.text.length();
                }
            }
        }
        int ordinal = ((PromptMode) this.first).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            return length_system + i;
        }
        ErrorReporter.report();
        return 0;
    }

    @Override
    public void onInference(int i, int i2, Object obj) {
        sendInference((PromptCall) obj, i, i2);
    }

    @Override
    public void onCountTokens(int i, int i2, Object obj) {
        sendCountTokens((PromptCall) obj, i, i2);
    }

    /**
     * Maps the mode ordinal and request kind to an event type. Ordinal 0 uses the plain
     * SAPI_PROMPT types, and ordinal 1 uses the WITH_CACHE types for create, inference and close.
     * hasExtensions picks a structured-output variant only for inference and count-tokens, and the
     * count-tokens types are the same in both modes. Any other ordinal or kind reports an error
     * and returns null, which callers pass on to the logger as is.
     */
    public static final LogEventType selectRequestType(PromptMode mode, RequestKind requestType, boolean hasExtensions) {
        LogEventType type;

        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter.report();
                type = null;
            } else {
                switch (requestType) {
                    case CREATE:
                        type = LogEventType.SAPI_PROMPT_INFERENCE_WITH_CACHE_CREATE;
                        break;
                    case INFERENCE:
                        if (hasExtensions) {
                            type = LogEventType.SAPI_PROMPT_STRUCTURED_OUTPUT_INFERENCE_WITH_CACHE_INFERENCE;
                            break;
                        } else {
                            type = LogEventType.SAPI_PROMPT_INFERENCE_WITH_CACHE_INFERENCE;
                            break;
                        }
                    case COUNT_TOKENS:
                        if (hasExtensions) {
                            type = LogEventType.SAPI_PROMPT_STRUCTURED_OUTPUT_COUNT_TOKENS;
                            break;
                        } else {
                            type = LogEventType.SAPI_PROMPT_COUNT_TOKENS;
                            break;
                        }
                    case CLOSE:
                        type = LogEventType.SAPI_PROMPT_INFERENCE_WITH_CACHE_CLOSE;
                        break;
                    default:
                        ErrorReporter.report();
                        type = null;
                        break;
                }
            }
        } else {
            switch (requestType) {
                case CREATE:
                    type = LogEventType.SAPI_PROMPT_CREATE;
                    break;
                case INFERENCE:
                    if (hasExtensions) {
                        type = LogEventType.SAPI_PROMPT_STRUCTURED_OUTPUT_INFERENCE;
                        break;
                    } else {
                        type = LogEventType.SAPI_PROMPT_INFERENCE;
                        break;
                    }
                case COUNT_TOKENS:
                    if (hasExtensions) {
                        type = LogEventType.SAPI_PROMPT_STRUCTURED_OUTPUT_COUNT_TOKENS;
                        break;
                    } else {
                        type = LogEventType.SAPI_PROMPT_COUNT_TOKENS;
                        break;
                    }
                case CLOSE:
                    type = LogEventType.SAPI_PROMPT_CLOSE;
                    break;
                default:
                    ErrorReporter.report();
                    type = null;
                    break;
            }
        }
        return type;
    }

    /**
     * Mirrors sendInference for count-tokens: the metrics go in the entry's second slot rather
     * than third, and the entry goes in the record's sixth slot.
     */
    public void sendCountTokens(PromptCall call, int i, int i2) {
        RecordBuilder record = new RecordBuilder();
        SwitchingAiCoreHolder entry = new SwitchingAiCoreHolder(10, false);
        entry.first = (SessionDescriptor) this.second;
        DeserializerWrapper wrapper = new DeserializerWrapper(6);
        wrapper.status = i;
        wrapper.errorCode = InferenceLogger.errorCodeFor(i2);
        entry.second = new RequestMetrics(wrapper);
        record.sixth = new CountTokensLogEntry(entry);
        MultiHolder multiHolder = new MultiHolder(record);
        TypeKey typeKey = call != null ? call.schema : null;
        PromptMode mode = (PromptMode) this.first;
        EventLogger logger = (EventLogger) this.third;
        boolean hasSchema = typeKey != null;
        logger.log(multiHolder, selectRequestType(mode, RequestKind.COUNT_TOKENS, hasSchema));
    }

    /**
     * Sets only kind and leaves every slot null. The methods use this form for the kind 9, 10 and
     * 11 entries and for kind 15 list nodes.
     */
    public SwitchingAiCoreHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 16 name=value list. second is the name printed before '{', and first is an empty kind
     * 15 head node. third starts at that same head and is the tail, so appendEntry links new nodes
     * after it.
     */
    public SwitchingAiCoreHolder(String str) {
        this.kind = 16;
        this.second = str;
        this.first = new SwitchingAiCoreHolder(15, false);
        this.third = (SwitchingAiCoreHolder) this.first;
    }

    /**
     * Kind 6 links a state with an optional nested holder and stores the state's
     * value at that time in third, which isComplete compares against.
     */
    public SwitchingAiCoreHolder(StateEntry map, SwitchingAiCoreHolder next) {
        this.kind = 6;
        this.first = map;
        this.second = next;
        this.third = map.getValue();
    }

    /**
     * Kind 8 stores a reflection target, a method array and a method; getClass() rejects a null
     * target.
     */
    public SwitchingAiCoreHolder(Object target, Method[] methodArr, Method method) {
        this.kind = 8;
        target.getClass();
        this.first = target;
        this.second = methodArr;
        this.third = method;
    }

    /**
     * Kind 3 wraps a Context and a TypedArray for attribute reads. third is filled later by
     * loadFont with a reusable TypedValue.
     */
    public SwitchingAiCoreHolder(Context context, TypedArray typedArray) {
        this.kind = 3;
        this.first = context;
        this.second = typedArray;
    }

    /**
     * Kind 7 gets three weak-keyed maps. Every other kind gets an AtomicReference that starts at
     * ThreadValueMap.EMPTY and a separate lock object, which is the layout that get() case 2 and
     * putValue depend on.
     */
    public SwitchingAiCoreHolder(int i) {
        this.kind = i;
        int i2 = this.kind;
        if (i2 == 7) {
            this.first = new WeakHashMap();
            this.second = new WeakHashMap();
            this.third = new WeakHashMap();
        } else {
            this.first = new AtomicReference(ThreadValueMap.EMPTY);
            this.second = new Object();
        }
    }

    /**
     * Only kind 16 has a custom form. For example, name "Foo" after appendEntry(3, "count") prints
     * "Foo{count=3}", and a node with a null name prints only its value.
     */
    @Override
    public String toString() {
        if (this.kind != 16) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(32);
        sb.append((String) this.second);
        sb.append('{');
        String str = "";
        // Starts at the head's third to skip the empty head node, and follows third links until
        // null.
        for (SwitchingAiCoreHolder next = (SwitchingAiCoreHolder) ((SwitchingAiCoreHolder) this.first).third; next != null; next = (SwitchingAiCoreHolder) next.third) {
            Object obj = next.first;
            sb.append(str);
            String str2 = (String) next.second;
            if (str2 != null) {
                sb.append(str2);
                sb.append('=');
            }
            // An array is printed through deepToString of a one-element wrapper with the outer
            // brackets trimmed, so an int array {1, 2} shows as "[1, 2]" rather than its identity
            // string.
            if (obj != null && obj.getClass().isArray()) {
                String deepToString = Arrays.deepToString(new Object[]{obj});
                sb.append(deepToString, 1, deepToString.length() - 1);
            } else {
                sb.append(obj);
            }
            // The separator is added only from the second entry on.
            str = ", ";
        }
        return sb.append('}').toString();
    }

    /**
     * Kind 1 builds a ContextBundle from three providers. Kind 2 reads the current thread's value.
     * Every other kind falls to the default and builds a DeliveryRuntime from two fresh clocks and
     * three provided objects.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                Context context = (Context) ((qy3) this.first).get();
                ConfigStore configStore = (ConfigStore) ((qy3) this.second).get();
                PriorityConfig priorityConfig = (PriorityConfig) ((ToolCallUtils) this.third).get();

                return new ContextBundle(context, configStore, priorityConfig, 18);
            case 2:
                long j = ThreadMarkers.currentThreadId();
                // The main thread's value lives directly in third, so it needs neither a map
                // lookup nor a lock.
                if (j == ThreadMarkers.MAIN_THREAD_ID) {
                    return this.third;
                }
                // Reads the current map without locking; a negative index means this thread has no
                // entry, and null is returned.
                ThreadValueMap data = (ThreadValueMap) ((AtomicReference) this.first).get();
                int data_slot = data.indexOf(j);
                return data_slot >= 0 ? data.values[data_slot] : null;
            default:
                WallClock wallClock = WallClock.INSTANCE;
                ClockSource clockSource = new ClockSource();
                EventScheduler scheduler = (EventScheduler) ((qy3) this.first).get();
                EventUploader uploader = (EventUploader) ((qy3) this.second).get();
                WorkInitializer initializer = (WorkInitializer) ((qy3) this.third).get();

                return new DeliveryRuntime(wallClock, clockSource, scheduler, uploader, initializer);
        }

    }

    /**
     * The main thread writes third directly. Other threads lock on second and either overwrite
     * their existing slot or publish a new map from impl.with(...) through the AtomicReference, so
     * a lock-free reader in get() sees either the old map or the new one.
     */
    public void putValue(Object value) {
        long data_slot = ThreadMarkers.currentThreadId();
        if (data_slot == ThreadMarkers.MAIN_THREAD_ID) {
            this.third = value;
        } else {
            synchronized (this.second) {
                ThreadValueMap impl = (ThreadValueMap) ((AtomicReference) this.first).get();
                int tryPut = impl.indexOf(data_slot);
                if (tryPut >= 0) {
                    impl.values[tryPut] = value;
                } else {
                    ((AtomicReference) this.first).set(impl.with(data_slot, value));
                }
            }
        }
    }

    /**
     * Adds a node whose first holds the index as text and whose second holds value, so
     * appendEntry(3, "count") prints as "count=3".
     */
    public void appendEntry(int index, String value) {
        String str = String.valueOf(index);
        // The new node must be linked after the old tail before third is moved to it; in the other
        // order the node would never be reachable from the head.
        SwitchingAiCoreHolder entry = new SwitchingAiCoreHolder(15, false);
        ((SwitchingAiCoreHolder) this.third).third = entry;
        this.third = entry;
        entry.first = str;
        entry.second = value;
    }

    /**
     * Removes the action in third from the list stored under the key in second. An absent key
     * changes nothing, and a list that still has entries is written back under the same key.
     */
    public void removeListener() {
        Map slotMap = (Map) this.first;
        String key = (String) this.second;
        List list = (List) slotMap.get(key);
        if (list != null) {
            list.remove((Action) this.third);
        }

        if (list != null) {
            if (!list.isEmpty()) {
                slotMap.put(key, list);
            }
        }
    }

    /**
     * When the attribute holds a non-zero resource reference, the drawable is loaded through
     * ContextCompat with the stored Context. A missing attribute, or a value that is not a
     * resource reference, falls back to TypedArray.getDrawable.
     */
    public Drawable getDrawableAttr(int i) {
        TypedArray array = (TypedArray) this.second;
        if (array.hasValue(i)) {
            int resourceId = array.getResourceId(i, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                return ContextCompat.getDrawable(context, resourceId);
            }
        }

        return array.getDrawable(i);
    }

    /**
     * Returns false only when the tracked value is still the same object as the stored snapshot
     * and the nested holder is absent or itself incomplete. Once the value has changed, the result
     * is true whatever the nesting.
     */
    public boolean isComplete() {
        if (((StateEntry) this.first).getValue() == this.third) {
            SwitchingAiCoreHolder nested = (SwitchingAiCoreHolder) this.second;
            if (nested == null || !nested.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * After this the TypedArray must not be read again, so call it only after every attribute
     * read.
     */
    public void recycleArray() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * Resolves a font attribute. Id 0 gives null without a callback, and a path outside "res/"
     * fails with -3. A cached typeface is returned and also posted to the callback. An .xml path
     * is parsed as a font family, and anything else is created directly and cached. XML parse or
     * read errors are logged and reported to the callback as -3.
     */
    public Typeface loadFont(int isXmlFont, int index, ResourcesCompat.FontCallback fontCallback) {
        TypedArray array = (TypedArray) this.second;
        int resourceId = array.getResourceId(isXmlFont, 0);
        if (resourceId == 0) {
            return null;
        }
        // The TypedValue is created once and kept in third for later calls.
        TypedValue typedValue = (TypedValue) this.third;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.third = typedValue;
        }

        Context context = (Context) this.first;
        // A restricted context returns null without notifying the callback.
        if (context.isRestricted()) return null;
        Resources resources = context.getResources();
        resources.getValue(resourceId, typedValue, true);
        CharSequence charSequence = typedValue.string;
        // A null string means the resource is not file-backed, which is reported with its name and
        // hexadecimal id.
        if (charSequence == null) {
            throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" (" + Integer.toHexString(resourceId) + ") is not a Font: " + typedValue);
        }

        String str = charSequence.toString();
        if (!str.startsWith("res/")) {
            fontCallback.onFontRetrievalFailed(-3);
            return null;
        }

        int i = typedValue.assetCookie;
        // The cache key combines the resources, id, path, asset cookie and index, so the same file
        // at a different index is cached separately.
        Typeface typeface = TypefaceCompat.findFromCache(resources, resourceId, str, i, index);
        if (typeface != null) {
            // Even on a cache hit the callback runs later on the main looper, while the typeface
            // is also returned at once.
            Handler handler = new Handler(Looper.getMainLooper());
            CallbackRunnable callback = new CallbackRunnable(5, fontCallback, typeface);
            handler.post(callback);
            return typeface;
        }

        try {
            if (str.toLowerCase().endsWith(".xml")) {
                XmlResourceParser xmlResourceParser = resources.getXml(resourceId);
                FontResourcesParserCompat.FamilyResourceEntry fontFamily = FontResourcesParserCompat.parse(xmlResourceParser, resources);
                if (fontFamily == null) {
                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                    fontCallback.onFontRetrievalFailed(-3);
                    return null;
                }

                // For XML families, loading, caching and the callback are all left to
                // TypefaceCompat (its callback handler null: the main looper's).
                return TypefaceCompat.createFromResourcesFamilyXml(context, fontFamily, resources, resourceId, str, typedValue.assetCookie, index, fontCallback, null, true);
            }

            int cookie = typedValue.assetCookie;
            // TypefaceCompat caches only non-null typefaces, so a failed load is tried again next time.
            Typeface typeface2 = TypefaceCompat.createFromResourcesFontFile(context, resources, resourceId, str, cookie, index);

            if (typeface2 != null) {
                Handler handler2 = new Handler(Looper.getMainLooper());
                CallbackRunnable callback2 = new CallbackRunnable(5, fontCallback, typeface2);
                handler2.post(callback2);
                return typeface2;
            } else {
                fontCallback.onFontRetrievalFailed(-3);
                return typeface2;
            }

        } catch (XmlPullParserException e) {
            Log.e("ResourcesCompat", "Failed to parse xml resource " + str, e);
        } catch (IOException e2) {
            Log.e("ResourcesCompat", "Failed to read xml resource " + str, e2);
        }

        fontCallback.onFontRetrievalFailed(-3);
        return null;
    }

    /**
     * Rejects an encoding that is not in the supported set held in first by throwing
     * IllegalArgumentException listing that set. Otherwise it builds a transport from the target
     * in second and the runtime in third.
     */
    public EncodedTransport createEncoder(EncodingKind dataType, Function partMetadata) {
        if (!((Set) this.first).contains(dataType)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", dataType, (Set) this.first));
        }
        DeliveryRuntime joiner = (DeliveryRuntime) this.third;
        return new EncodedTransport((TransportTarget) this.second, dataType, partMetadata, joiner);
    }

    /**
     * Wires cont to the future in second. A canceller on cont's future cancels that future once
     * cont is done (a no-op when it is already done), a task that fails cont with the
     * ErrorSupplier's error is run or queued, and a kind 12 callback on the future completes cont
     * and later removes that task. The returned string is a fixed label.
     */
    @Override
    public String l(ResultCompleter cont) {
        FailureSignal settingsProvider = (FailureSignal) this.first;
        v1 array = (v1) this.second;
        ErrorSupplier task = (ErrorSupplier) this.third;

        FutureCanceller canceller = new FutureCanceller(10, array);
        SimpleExecutor context = new SimpleExecutor(12);
        v1 future = cont.c;
        // When cont has no future, cancelling it does not reach the handle.
        if (future != null) {
            future.a(canceller, context);
        }

        TaskRunnable pendingTask = new TaskRunnable(8, cont, task);
        // The ready check and the queueing happen under the same lock, so a task cannot be queued
        // after the provider has become ready. When ready, the task runs at once on this thread
        // while the lock is held.
        synchronized (settingsProvider.lock) {
            if (settingsProvider.ready) {
                pendingTask.run();
            } else {
                ((ArrayList) settingsProvider.pending).add(pendingTask);
            }
        }

        // The callback receives the same pendingTask instance that was queued, which is what
        // removePending looks up.
        SwitchingAiCoreHolder holder2 = new SwitchingAiCoreHolder(settingsProvider, cont, pendingTask);
        FutureCallbackRunner callbackRunner = new FutureCallbackRunner(0, array, holder2);
        array.a(callbackRunner, context);
        return "FailureSignal.propagate";
    }
}
