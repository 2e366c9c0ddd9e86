/*
 * Runs one of a dozen unrelated continuation steps, chosen by kind, each reading its four captured
 * objects plus the argument given to invokeSuspend. The branches merge tile records and grants
 * into a new home state, start a pipeline connection, settle drags and flings, step frame
 * animations, sum measured sizes, build a listener, report model download progress, read from a
 * channel, filter and score cell records, toggle a controller's visibility, and fill a list
 * provider with grouped source items. No state is shared between kinds, and each step mutates only
 * the objects it captured or was handed. Every throwable leaves unchanged through rethrow.
 */
package unnamed;

import kotlin.Unit;

import android.app.job.JobParameters;
import android.os.Build;

import com.norveren.localmodels.ModelDownloadJobService;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Shared callback whose behaviour is selected by {@code kind}; the four captured
 * values are interpreted differently for each kind.
 */
public final class MultiStepContinuation2 implements Callback2 {
    /**
     * Selects the branch of invokeSuspend: values 0 to 10 each have a case, and any other value
     * runs the default branch, which fills a list provider.
     */
    public final int kind;
    /**
     * The four captured values are cast to the types the chosen branch expects, so a mismatch
     * between kind and arguments shows up as a ClassCastException only when invokeSuspend runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiStepContinuation2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Always builds a kind 4 step, with the arguments placed in the slots that case 4 casts back
     * and the config moved to the last slot; the int argument is not stored.
     */
    public MultiStepContinuation2(ArrayList arrayList, ExportCounter counterHolder, List list, int i, MeasureConfig measureConfig) {
        this.kind = 4;
        this.first = arrayList;
        this.second = counterHolder;
        this.third = list;
        this.fourth = measureConfig;
    }

    /**
     * The argument's type depends on kind: a state, scope, time, measurement, byte count, buffer,
     * record or list provider. Most branches return Unit.INSTANCE, and the others return a new
     * state, a result object, a continuation step or null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        TileRecord newerRecord;
        try {
            int i = this.kind;
            // Declared once for all branches: case 3 uses it as a loop index and case 9 as its
            // match count, both starting at zero.
            int totalFraction = 0;
            Object obj2 = null;
            switch (i) {
                case 0:
                    // Keeps a tile when some connection of the incoming state has the tile's
                    // provider and also appears among the captured state's connections; the
                    // labelled continue stops after the first match, so a tile is added at most
                    // once.
                    Iterable iterable = (List) this.first;
                    ChatSession chatSession = (ChatSession) this.second;
                    Map map = (Map) this.third;
                    HomeState homeState = (HomeState) this.fourth;
                    HomeState homeState2 = (HomeState) obj;
                    homeState2.getClass();
                    ArrayList arrayList = new ArrayList();
                    matchTiles:
                    for (Object obj3 : iterable) {
                        TileRecord tileRecord = (TileRecord) obj3;
                        List connections = homeState2.connections;
                        if (connections != null && connections.isEmpty()) {
                            continue;
                        }
                        for (ResolvedItem resolvedItem : (List<ResolvedItem>) connections) {
                            if (Objects2.areEqual(resolvedItem.id, tileRecord.provider)) {
                                List activeConnections = homeState.connections;
                                if (activeConnections != null && activeConnections.isEmpty()) {
                                    continue;
                                }
                                Iterator it = activeConnections.iterator();
                                while (it.hasNext()) {
                                    if (Objects2.areEqual((ResolvedItem) it.next(), resolvedItem)) {
                                        arrayList.add(obj3);
                                        continue matchTiles;
                                    }
                                }
                            }
                        }
                    }
                    // For each kept tile, takes the first snapshot record with the same provider
                    // and kind and uses it only if its rank is strictly higher. For example, a
                    // record of rank 3 against a tile of rank 3 keeps the tile, while rank 4
                    // against 3 takes the record.
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
                    for (Object obj4 : arrayList) {
                        TileRecord tileRecord2 = (TileRecord) obj4;
                        Iterator<TileRecord> it3 = homeState2.snapshot.records.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                newerRecord = null;
                                break;
                            }
                            TileRecord next = it3.next();
                            if (Objects2.areEqual(next.provider, tileRecord2.provider) && Objects2.areEqual(next.kind, tileRecord2.kind)) {
                                newerRecord = next;
                                break;
                            }
                        }
                        if (newerRecord != null) {
                            tileRecord2 = newerRecord.rank > tileRecord2.rank ? newerRecord : tileRecord2;
                        }
                        arrayList2.add(tileRecord2);
                    }
                    // The ledger is stamped with the session timer's current time and the captured
                    // map.
                    HomeSnapshot ledger = new HomeSnapshot((List<TileRecord>) arrayList2, ((Number) chatSession.clock.invoke()).longValue(), (Map<String, String>) map);
                    Iterable iterable6 = homeState2.grants;
                    ArrayList arrayList3 = new ArrayList();
                    keepGrants:
                    for (Object obj5 : iterable6) {
                        HomeActionRecord grant = (HomeActionRecord) obj5;
                        // An empty merged list keeps every grant, since no record can contradict
                        // one.
                        if (!arrayList2.isEmpty()) {
                            Iterator it4 = arrayList2.iterator();
                            while (it4.hasNext()) {
                                TileRecord tileRecord3 = (TileRecord) it4.next();
                                // A grant whose value no longer matches its record is dropped
                                if (Objects2.areEqual(tileRecord3.provider, grant.connectionId) && Objects2.areEqual(tileRecord3.kind, grant.capabilityId) && !Objects2.areEqual(tileRecord3.value, grant.capabilityBinding)) {
                                    continue keepGrants;
                                }
                            }
                        }
                        arrayList3.add(obj5);
                    }
                    // Only the grants and the ledger are supplied, and the incoming state is the
                    // base of the copy.
                    return HomeState.copy(homeState2, null, null, (List<HomeActionRecord>) arrayList3, null, ledger, null, 0L, null, 235);
                case 1:
                    Pipeline pipeline = (Pipeline) this.first;
                    InputHolder holder = (InputHolder) this.second;
                    TextSelectionRange textSelectionRange = (TextSelectionRange) this.third;
                    Endpoint endpoint = (Endpoint) this.fourth;
                    vx0 scope2 = (vx0) obj;
                    // Nothing is connected when the pipeline is no longer active, but the same
                    // result is still returned.
                    if (pipeline.isActive()) {
                        g02 handler2 = pipeline.handler;
                        mh1 sink = pipeline.onSuccess;
                        mh1 sink2 = pipeline.onFailure;
                        e34 completionState = new e34();
                        OpDispatcher opDispatcher = new OpDispatcher(handler2, sink, completionState, 20);
                        Connector connector = holder.connector;
                        // The connector is started before the subscription exists. Failures go
                        // straight to onFailure, while successes go through the dispatcher, which
                        // shares the completion state.
                        connector.connect(textSelectionRange, endpoint, opDispatcher, sink2);
                        // The one subscription is stored in the holder, the completion state and
                        // the pipeline, so all three refer to the same object.
                        Subscription subscription = new InputSession(holder, connector);
                        holder.pending.set(subscription);
                        completionState.k = subscription;
                        pipeline.subscription = subscription;
                    }
                    return kotlinx.coroutines.NonDisposableHandle.INSTANCE;
                case 2:
                    FloatValue floatValue = (FloatValue) this.first;
                    Decelerator decelerator = (Decelerator) this.second;
                    FloatValue floatValue2 = (FloatValue) this.third;
                    Object owner = this.fourth;
                    ij dragState = (ij) obj;
                    // The delta is how far the offset moved since the last call; the stored value
                    // then moves to the current offset, so the next call sees only new movement.
                    float abs = ((Number) dragState.e.getValue()).floatValue() - floatValue.value;
                    float f = decelerator.step(abs);
                    floatValue.value = ((Number) dragState.e.getValue()).floatValue();
                    floatValue2.value = ((Number) dragState.velocity.getValue()).floatValue();
                    // When the decelerator's step differs from the delta by more than half a unit,
                    // dragging ends and the settle action runs. For example, a delta of 20 with a
                    // step of 12 differs by 8 and settles, while 20 against 19.8 continues.
                    if (Math.abs(abs - f) > 0.5f) {
                        dragState.i.setValue(false);
                        dragState.d.run();
                    }
                    owner.getClass();
                    return Unit.INSTANCE;
                case 3:
                    MutableFlag mutableFlag = (MutableFlag) this.first;
                    AnimationFlags frameClock = (AnimationFlags) this.second;
                    FloatValue floatValue3 = (FloatValue) this.third;
                    gj0 coroutineScope = (gj0) this.fourth;
                    // The argument is the frame time. A value in the captured flag, when present,
                    // replaces it for the elapsed-time math, while a reset below records the
                    // argument itself.
                    long longValue = ((Long) obj).longValue();
                    StateEntry stateEntry = (StateEntry) mutableFlag.getValue();
                    long j = longValue;
                    if (stateEntry != null) {
                        j = ((Number) stateEntry.getValue()).longValue();
                    }
                    long j2 = frameClock.lastFrameTime;
                    w83 frameList = frameClock.frames;
                    // Restart all items when the clock is new or the duration scale changed
                    if (j2 == Long.MIN_VALUE || floatValue3.value != coroutineScope.c()) {
                        frameClock.lastFrameTime = longValue;
                        Object[] objArr = frameList.k;
                        int i2 = frameList.m;
                        for (int i3 = 0; i3 < i2; i3++) {
                            ((RangeAnimationState) objArr[i3]).running = true;
                        }
                        floatValue3.value = coroutineScope.c();
                    }
                    float f2 = floatValue3.value;
                    boolean z2 = true;
                    // A scale of zero snaps every item to its animation's initial value and marks
                    // it dirty, without touching the running flag.
                    if (f2 == 0.0f) {
                        Object[] objArr2 = frameList.k;
                        int i4 = frameList.m;
                        while (totalFraction < i4) {
                            RangeAnimationState frameItem = (RangeAnimationState) objArr2[totalFraction];
                            Object obj6 = frameItem.animation.initial;
                            frameItem.value.setValue(obj6);
                            frameItem.running = true;
                            totalFraction++;
                        }
                    } else {
                        // Elapsed time is divided by the scale and truncated; for example, a start
                        // of 1000, a time of 3000 and a scale of 2 give 1000.
                        long j3 = (long) ((j - frameClock.lastFrameTime) / f2);
                        Object[] objArr3 = frameList.k;
                        int i5 = frameList.m;
                        for (int i6 = 0; i6 < i5; i6++) {
                            RangeAnimationState frameItem2 = (RangeAnimationState) objArr3[i6];
                            boolean z3 = frameItem2.finished;
                            if (!z3) {
                                frameItem2.flags.dirty.setValue(false);
                                // A dirty item starts at the current elapsed time, so its play
                                // time begins at zero. In the example above, the next frame at
                                // 5000 gives an elapsed 2000 and a play time of 1000.
                                if (frameItem2.running) {
                                    frameItem2.running = false;
                                    frameItem2.startOffset = j3;
                                }
                                long j4 = j3 - frameItem2.startOffset;
                                Object obj7 = frameItem2.animation.valueAt(j4);
                                frameItem2.value.setValue(obj7);
                                z3 = frameItem2.animation.isFinishedAt(j4);
                                frameItem2.finished = z3;
                            }
                            // Finished items are skipped but still counted, and the clock keeps
                            // running while any item is unfinished.
                            if (!z3) {
                                z2 = false;
                            }
                        }
                        frameClock.running.setValue(!z2);
                    }
                    return Unit.INSTANCE;
                case 4:
                    List list = (List) this.first;
                    ExportCounter counterHolder = (ExportCounter) this.second;
                    List list2 = (List) this.third;
                    MeasureConfig measureConfig = (MeasureConfig) this.fourth;
                    MeasuredSizes measurement = (MeasuredSizes) obj;
                    SizeArray sizeArray = measurement.sizes;
                    // Missing sizes count as an empty array, giving a sum of zero.
                    int size = sizeArray != null ? sizeArray.size() : 0;
                    int i7 = 0;
                    // Sizes are packed as width in the high and height in the low 32 bits
                    for (int i8 = 0; i8 < size; i8++) {
                        // Vertical sums the low halves and any other orientation sums the high
                        // halves; for example, a packed value of (100 << 32) | 40 adds 40 when
                        // vertical and 100 otherwise.
                        if (measureConfig.orientation == Orientation.Vertical) {
                            SizeArray sizeArray2 = measurement.sizes;
                            i7 += (int) (0xffffffffL & (sizeArray2 != null ? sizeArray2.get(i8) : 0L));
                        } else {
                            SizeArray sizeArray3 = measurement.sizes;
                            i7 += (int) ((sizeArray3 != null ? sizeArray3.get(i8) : 0L) >> 32);
                        }
                    }
                    // The sum is recorded only when a target list was captured.
                    if (list != null) {
                        list.add(Integer.valueOf(i7));
                    }
                    // The counter advances by one per call and stops advancing once it equals the
                    // second list's size.
                    if (counterHolder.count != list2.size()) {
                        counterHolder.count++;
                    }
                    return Unit.INSTANCE;
                case 5:
                    ListenerBuilder builder = (ListenerBuilder) this.first;
                    Callback2 listenerTarget = (Callback2) this.second;
                    Callback2 predicate = (Callback2) this.third;
                    Callback2 transform = (Callback2) this.fourth;
                    vx0 scope22 = (vx0) obj;
                    // The builder gets a registry built from the target, predicate and transform
                    // before the next step is handed the builder.
                    builder.listener = new ListenerRegistry(listenerTarget, predicate, transform);
                    return new StepContinuation(8, builder);
                case 6:
                    ModelDownload downloader = (ModelDownload) this.first;
                    ExportCounter counterHolder2 = (ExportCounter) this.second;
                    ModelDownloadJobService modelDownloadJobService = (ModelDownloadJobService) this.third;
                    JobParameters jobParameters = (JobParameters) this.fourth;
                    long longValue2 = ((Long) obj).longValue();
                    int i10 = ModelDownloadJobService.JOB_ID;
                    // A cancelled downloader aborts through a CancellationException thrown from
                    // this callback.
                    if (downloader.cancelled) {
                        throw new CancellationException();
                    }
                    // Progress is only persisted when the whole percentage changes
                    int i11 = (int) (100 * longValue2 / 2588147712L);
                    // The counter holds the last written percentage, so repeated calls within one
                    // percent cause no preference writes.
                    if (i11 != counterHolder2.count) {
                        counterHolder2.count = i11;
                        // The message is cleared with null on each progress write, and apply
                        // stores the values asynchronously.
                        modelDownloadJobService.getSharedPreferences("model_download", 0).edit().putString("state", "DOWNLOADING").putLong("bytes", longValue2).putLong("total", 2588147712L).putString("message", null).apply();
                        // The job notification is refreshed only on API level 34 and above.
                        if (Build.VERSION.SDK_INT >= 34) {
                            JobNotifications.update(modelDownloadJobService, jobParameters, modelDownloadJobService.buildNotification(longValue2, false));
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    FloatValue floatValue4 = (FloatValue) this.first;
                    Scroller scroller = (Scroller) this.second;
                    Decelerator flingState = (Decelerator) this.third;
                    kotlin.jvm.functions.Function1<Float, Boolean> stopCondition = (kotlin.jvm.functions.Function1<Float, Boolean>) this.fourth;
                    ij dragState2 = (ij) obj;
                    Unit unit = Unit.INSTANCE;
                    ok3 mutableValue = dragState2.e;
                    Action action = dragState2.d;
                    ok3 mutableValue2 = dragState2.i;
                    // The delta is the offset change measured against the accumulated value.
                    float floatValue5 = ((Float) mutableValue.getValue()).floatValue() - floatValue4.value;
                    if (!FloatUtils.isNaN(floatValue5)) {
                        if (Math.abs(floatValue5 - scroller.delta(flingState, floatValue5)) > 0.5f) {
                            mutableValue2.setValue(false);
                            action.run();
                            return unit;
                        }
                        floatValue4.value += floatValue5;
                    }
                    // The accumulated value is tested against the stop condition; when it holds,
                    // dragging ends and the settle action runs, the same shutdown as above.
                    if (stopCondition.invoke(floatValue4.value).booleanValue()) {
                        mutableValue2.setValue(false);
                        action.run();
                    }
                    return unit;
                case 8:
                    ExportCounter counterHolder3 = (ExportCounter) this.first;
                    ReadableByteChannel channel = (ReadableByteChannel) this.second;
                    io.ktor.client.request.HttpRequestData session = (io.ktor.client.request.HttpRequestData) this.third;
                    kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) this.fourth;
                    ByteBuffer byteBuffer = (ByteBuffer) obj;
                    try {
                        // The number of bytes read, or -1 at end of stream, is left in the counter
                        // for the caller.
                        int read = channel.read(byteBuffer);
                        counterHolder3.count = read;
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Prefer the job's cancellation cause over the read failure
                        try {
                            obj2 = kotlinx.coroutines.JobKt.getJob(coroutineContext).getCancellationException();
                        } catch (Throwable th2) {
                            // If the lookup itself throws, its Failure wrapper is discarded and
                            // the read error stays.
                            obj2 = new Failure(th2);
                        }
                        CancellationException cancellationException = (CancellationException) (obj2 instanceof Failure ? null : obj2);
                        if (cancellationException != null) {
                            th = cancellationException;
                        }
                        // A timeout that survives the replacement above is wrapped with the
                        // session; every other error is rethrown unchanged.
                        if (th instanceof SocketTimeoutException) {
                            th = io.ktor.client.plugins.HttpTimeoutKt.SocketTimeoutException(session, th);
                        }
                        throw th;
                    }
                case 9:
                    TimeZoneRef zoneSource = (TimeZoneRef) this.first;
                    LinkedHashSet linkedHashSet = (LinkedHashSet) this.second;
                    SelectionFilter selectionFilter = (SelectionFilter) this.third;
                    ArrayList arrayList4 = (ArrayList) this.fourth;
                    CellRecord cellRecord2 = (CellRecord) obj;
                    cellRecord2.getClass();
                    List list3 = cellRecord2.evidence;
                    ArrayList arrayList5 = new ArrayList();
                    // Each evidence tag needs a date for the filter. Its ISO text is parsed first,
                    // and a parse failure is caught and turned into null rather than ending the
                    // scan.
                    Iterator it5 = list3.iterator();
                    while (it5.hasNext()) {
                        Object next2 = it5.next();
                        EvidenceTag evidenceTag = (EvidenceTag) next2;
                        String str = evidenceTag.reportingDate;
                        String str2 = evidenceTag.kind;
                        IsoDate isoDate = null;
                        if (str != null) {
                            Object parsed;
                            try {
                                parsed = CalendarDates.parse(IsoDate.Companion, str);
                            } catch (Throwable th) {
                                parsed = new Failure(th);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            isoDate = (IsoDate) parsed;
                        }
                        // Fall back to the numeric timestamp when the text is absent or unparsable
                        if (isoDate == null) {
                            // The tag's own timestamp wins over its collectedAt, and the instant is
                            // converted to a local date in the captured zone.
                            isoDate = ContextUtils.toLocalDateTime(Instants.fromEpochMillis(evidenceTag.observedAt != null ? evidenceTag.observedAt.longValue() : evidenceTag.collectedAt), zoneSource).build();
                        }
                        if (!selectionFilter.matches(isoDate)) {
                            continue;
                        } else if (linkedHashSet.isEmpty()) {
                            arrayList5.add(next2);
                        } else {
                            // Keep the tag when its key equals a selected key or lies beneath it
                            Iterator it6 = linkedHashSet.iterator();
                            while (it6.hasNext()) {
                                String str3 = (String) it6.next();
                                // For example, a selected key heart keeps tags heart and
                                // heart.rate but not heartbeat; the break after the first hit adds
                                // a tag only once.
                                if (Objects2.areEqual(str2, str3) || StringBytes.startsWith(str2, str3 + ".", false)) {
                                    arrayList5.add(next2);
                                    break;
                                }
                            }
                        }
                    }
                    EpochInstant zoneHolder = EpochInstant.reference;
                    IsoDate build = ContextUtils.toLocalDateTime(Instants.fromEpochMillis(cellRecord2.timestamp), zoneSource).build();
                    // The record is dropped when it has no evidence and either keys are selected
                    // or its own date fails the filter, or when it has evidence but none of it
                    // survived.
                    if (list3.isEmpty() ? !linkedHashSet.isEmpty() || !selectionFilter.matches(build) : arrayList5.isEmpty()) {
                        return null;
                    }
                    // The search text joins type, name and the kept tags, lower-cased with
                    // Locale.ROOT so matching does not vary with the device locale.
                    String lowerCase = (cellRecord2.kind + " " + cellRecord2.title + " " + CollectionUtils.joinToString(arrayList5, null, null, null, new EvidenceTagText(), 31)).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    if (!arrayList4.isEmpty()) {
                        Iterator it7 = arrayList4.iterator();
                        while (it7.hasNext()) {
                            // Counts the search terms for which the check on the search text
                            // returns true; the negative test guards against overflow of the int
                            // count.
                            if (jc5.z(lowerCase, (String) it7.next(), false)) {
                                totalFraction++;
                                if (totalFraction < 0) {
                                    CollectionUtils2.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // With search terms given, a record with no hits is dropped unless keys are
                    // selected.
                    if (!arrayList4.isEmpty() && totalFraction == 0 && linkedHashSet.isEmpty()) {
                        return null;
                    }
                    // The record is kept whole when no date bounds or keys narrow it, or when it
                    // has no evidence. Otherwise a copy titled Selected observations carries only
                    // the kept tags, and the hit count travels with the entry.
                    return new CellEntry(cellRecord2, (selectionFilter.start == null && selectionFilter.end == null && linkedHashSet.isEmpty()) || list3.isEmpty() ? cellRecord2 : CellRecord.copy(cellRecord2, "Selected observations", "", "", null, null, arrayList5, null, null, null, null, null, null, 8387527), totalFraction);
                case 10:
                    AppService appService = (AppService) this.first;
                    StateHolder stateHolder3 = (StateHolder) this.second;
                    StateHolder stateHolder32 = (StateHolder) this.third;
                    StateHolder stateHolder33 = (StateHolder) this.fourth;
                    ((vx0) obj).getClass();
                    // The controller is shown only on the Home page with no detail open and the
                    // field test closed, and it is left unchanged until the state is initialized.
                    boolean z4 = ScreenPanelsKt.currentPage(stateHolder3) == Page.Home;
                    if (ScreenPanelsKt.detailId(stateHolder32) != null) {
                        z4 = false;
                    }
                    if (ScreenPanelsKt.isFieldTestOpen(stateHolder33)) {
                        z4 = false;
                    }
                    if (((SignalState) appService.state.getValue()).initialized) {
                        appService.controller().setVisible(z4);
                    }
                    // The effect is returned whether or not the visibility was set.
                    return new Effect(appService, 2);
                default:
                    SignalState signalState = (SignalState) this.first;
                    AppService appService2 = (AppService) this.second;
                    MutableFlag mutableFlag2 = (MutableFlag) this.third;
                    Action action2 = (Action) this.fourth;
                    LazyListScope itemProvider = (LazyListScope) obj;
                    itemProvider.getClass();
                    // A header item is added before any group.
                    ub0 composableContent = new ub0(-29304253, new ScreenContent(signalState, appService2, 8), true);
                    co2.h(itemProvider, null, composableContent, 3);
                    Iterable iterable7 = signalState.sources;
                    // Sources are grouped by their group value in first-seen order; for example,
                    // groups A, B, A give A with the first and third source, then B with the
                    // second.
                    LinkedHashMap<String, List> linkedHashMap = new LinkedHashMap<>();
                    for (Object obj8 : iterable7) {
                        SourceOption sourceEntry = (SourceOption) obj8;
                        List destination = linkedHashMap.get(sourceEntry.group);
                        if (destination == null) {
                            destination = new ArrayList();
                            linkedHashMap.put(sourceEntry.group, destination);
                        }
                        destination.add(obj8);
                    }
                    for (Map.Entry<String, List> entry : linkedHashMap.entrySet()) {
                        String key = entry.getKey();
                        List<SourceOption> sources = entry.getValue();
                        ub0 composableContent2 = new ub0(1524964766, new GroupRow(key, mutableFlag2, sources, signalState, appService2), true);
                        // Each group row is keyed by group: plus the group name, so keys are
                        // unique among the group rows.
                        String key2 = StringConcat.concat("group:", key);
                        co2.h(itemProvider, key2, composableContent2, 2);
                        // Items of a group are only listed while the group is expanded
                        if (((Set) mutableFlag2.getValue()).contains(key)) {
                            // An expanded group adds one item per source, with keys and types
                            // derived from the same source list.
                            itemProvider.items(sources.size(), new KeyFactory(4, new Keyer(11), sources), new TypeFactory(17, sources), new ub0(802480018, new ItemContent(sources, signalState, appService2, action2), true));
                        }
                    }
                    // The footer is always added last, after every group.
                    ub0 composableContent3 = new ub0(-81324486, new Footer(2, action2), true);
                    co2.h(itemProvider, null, composableContent3, 3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th3) {
            // Every branch's throwable passes through here, so checked exceptions such as a failed
            // channel read leave invokeSuspend unchanged and undeclared.
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown. The
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
