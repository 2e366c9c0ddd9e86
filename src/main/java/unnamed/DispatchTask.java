/*
 * Runs one of several small UI actions, chosen by the integer type, on the two captured objects
 * target and unusedVar. The runtime types of those objects depend on type and are cast inside each
 * case. Most cases pass a value to a callback or state holder and return Unit.INSTANCE. Case 14
 * returns a PackedOffset for a text-selection handle, and the default case returns a URL path
 * string. Case 4 runs the Live view scan start and stop flow through AppService and
 * LiveViewController, and sneakyThrow rethrows any Throwable from a case unchanged and unchecked.
 */
package unnamed;

import kotlin.Unit;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DispatchTask implements Action {
    /**
     * Selects the branch of run(); values 0 to 15 have their own cases and any other value falls
     * to the URL path case.
     */
    public final int type;
    /**
     * First captured value; type fixes its class, for example a Callback2 in cases 0 and 13 or an
     * AnnotationRange in case 15.
     */
    public final Object target;
    /**
     * Second captured value, cast per case like target; every case reads it.
     */
    public final Object unusedVar;

    public DispatchTask(int type, Object target, Object unusedVar) {
        this.type = type;
        this.target = target;
        this.unusedVar = unusedVar;
    }

    /**
     * Builds a type 15 task: range becomes target and sink becomes unusedVar, so run() can open
     * the range's link through the sink when the link has no listener.
     */
    public DispatchTask(LinkHost host, AnnotationRange range, Sink sink) {
        this.type = 15;
        this.target = range;
        this.unusedVar = sink;
    }

    /**
     * Builds a type 13 task; the callback goes to target and the scope to unusedVar, the reverse
     * of the parameter order.
     */
    public DispatchTask(CoroutineScope scope, Callback2 callback) {
        this.type = 13;
        this.unusedVar = scope;
        this.target = callback;
    }

    @Override
    public final Object run() {
        // The whole switch sits in one try, so a checked exception from any case leaves as itself
        // rather than wrapped. One example is PendingIntent.CanceledException from send() in case
        // 12 below SDK 34.
        try {
            switch (this.type) {
                case 0: {
                    Callback2 callback = (Callback2) this.target;
                    // Sorts the captured ItemList's items with ItemComparator and passes a new
                    // ItemList wrapping the sorted result to the callback.
                    ArrayList sorted = CollectionUtils.sortedWith(((ItemList) this.unusedVar).items, new ItemComparator());
                    callback.invoke(new ItemList(sorted));
                    return Unit.INSTANCE;
                }
                case 1: {
                    SignalState state = (SignalState) this.target;
                    ((MutableValue) this.unusedVar).setValue(state.home.connections.isEmpty() ? "connections" : "catalog");
                    return Unit.INSTANCE;
                }
                case 2:
                    ((Sink) this.target).accept(((LinkItem) this.unusedVar).url);
                    return Unit.INSTANCE;
                case 3: {
                    ((Callback2) this.target).invoke(StringHelpers.trim((String) ((MutableValue) this.unusedVar).getValue()).toString());
                    return Unit.INSTANCE;
                }
                case 4: {
                    LiveState liveState = (LiveState) this.target;
                    AppService appService = (AppService) this.unusedVar;
                    // When scanning is already on, this case stops Live view; otherwise it tries
                    // to start a scan.
                    if (liveState.scanning) {
                        appService.stopLiveView();
                    } else {
                        LiveScanState scanState = appService.liveScanState();
                        // A start needs the service active, scanning enabled, and the state
                        // neither busy nor suspended; if any check fails nothing happens and no
                        // message is shown.
                        if (appService.active && scanState.scanEnabled
                                && !scanState.busy
                                && !scanState.suspended) {
                            Iterable activeStatuses = (Iterable) ArrayHelpers.listOf(new String[]{"running", "paused"});
                            ObservationSession session = scanState.session;
                            // A session whose status is "running" or "paused" blocks the start
                            // with a message instead of touching the controller.
                            if (CollectionUtils.contains(activeStatuses, session != null ? session.status : null)) {
                                appService.showMessage("Stop the observation session before starting Live view.");
                            } else {
                                LiveViewController controller = (LiveViewController) appService.liveView.getValue();
                                SourceSettings sources = scanState.sources;
                                TimeSource clock = controller.clock;
                                // The earlier scan is cancelled before the radio and canScan
                                // checks, so it is cancelled even when those checks stop the new
                                // start.
                                LiveViewController.cancelScan(controller, null, 2);
                                Set radios = SetHelpers.toSet(sources.selectedRadios);
                                // With no radio selected, or when canScan reports false, the
                                // controller state becomes a copy carrying an explanatory message
                                // and no scan is launched.
                                if (radios.isEmpty()) {
                                    controller.update(LiveState.copy(controller.state, false, 0L, 0L, null, null,
                                            "Choose Bluetooth signal strength or Wi-Fi signal and frequency in Sources first.",
                                            0, 0, 895));
                                } else if (!(Boolean) controller.canScan.run()) {
                                    controller.update(LiveState.copy(controller.state, false, 0L, 0L, null, null,
                                            "Open Live view before starting a scan.", 0, 0, 895));
                                } else {
                                    // Incrementing scanCounter gives this launch a new generation
                                    // number. That number goes to LiveScanTask together with the
                                    // interval, sources and radio set, and the launched job is
                                    // kept in controller.job.
                                    long generation = controller.scanCounter += 1L;
                                    long interval = ((Number) controller.interval.run()).longValue();
                                    // The clock is read twice, once for each time argument of the
                                    // new state.
                                    controller.update(new LiveState(((Number) clock.run()).longValue(),
                                            ((Number) clock.run()).longValue(),
                                            "Scanning selected radios. Nothing is saved or sent automatically.", 874));
                                    controller.job = Coroutines.launch(controller.scope, null, null,
                                            new LiveScanTask(controller, generation, interval, sources, radios, null), 3);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    AppService appService = (AppService) this.target;
                    String text = (String) this.unusedVar;
                    // Text is submitted only while the service is active and not busy. The session
                    // id is read here, so the launched SubmitTextTask gets the session current
                    // when this case runs.
                    if (appService.active && !((SignalState) appService.stateFlow.getValue()).busy) {
                        long sessionId = appService.sessionId;
                        Coroutines.launch(appService.scope, null, null, new SubmitTextTask(appService, text, sessionId, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    AppService appService = (AppService) this.target;
                    // The screen switches to Home before the shared state is reset.
                    Navigation.setScreen((NavigationState) this.unusedVar, Page.Home);
                    StateCell stateFlow = appService.stateFlow;
                    // Each attempt rebuilds the copy from the value just read, so a concurrent
                    // change made between read and write is not overwritten.
                    Object current;
                    // Retry until the state update is applied atomically.
                    while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                            SignalState.copy((SignalState) current, null, null, false, false, false, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, null, null, false, null, null, null, null,
                            null, null, null, null, false, null, null, null, null, null, false, false, 0L, false,
                            0L, null, null, false, null, -257, -1))) {}
                    return Unit.INSTANCE;
                }
                case 7: {
                    NavigationState screenState = (NavigationState) this.target;
                    NavigationState argumentState = (NavigationState) this.unusedVar;
                    // Switches to Conversation and clears the argument; the screen and the
                    // argument may live in different NavigationState holders.
                    Navigation.setScreen(screenState, Page.Conversation);
                    Navigation.setArgument(argumentState, null);
                    return Unit.INSTANCE;
                }
                case 8: {
                    DialogSpec dialog = (DialogSpec) this.target;
                    ((MutableValue) this.unusedVar).setValue(null);
                    dialog.onDismiss.run();
                    return Unit.INSTANCE;
                }
                case 9: {
                    Navigator navigator = (Navigator) this.target;
                    Page screen = (Page) this.unusedVar;
                    List empty = EmptyLists.INSTANCE;
                    // The back stack is emptied first and then a fresh NavEntry for the screen is
                    // set, leaving no earlier entries behind it.
                    navigator.backStack.setValue(empty);
                    PageEntry entry = new PageEntry(screen, null, false);
                    navigator.current.setValue(entry);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ClearAction action = (ClearAction) this.target;
                    MutableValue query = (MutableValue) this.unusedVar;
                    // The action runs before the query is set to the empty string.
                    action.run();
                    query.setValue("");
                    return Unit.INSTANCE;
                }
                case 11: {
                    ((Callback2) this.target).invoke(((Choice) this.unusedVar).value);
                    return Unit.INSTANCE;
                }
                case 12: {
                    Context context = (Context) this.target;
                    TextClassification textClassification = (TextClassification) this.unusedVar;
                    String text = textClassification.getText();
                    // The request code is the text's hash code, or 0 when the classification has
                    // no text, so different texts usually get different request codes.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            textClassification.getIntent(), 201326592);
                    // From SDK 34 the send carries the ActivityOptions built by
                    // ActivityOptionsHelper.configure, and a cancelled intent is only logged.
                    // Below 34 a CanceledException is not caught here and leaves through the outer
                    // catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    CoroutineScope scope = (CoroutineScope) this.unusedVar;
                    Callback2 callback = (Callback2) this.target;
                    // Starts a CallbackTask for the callback in the given scope with
                    // DispatchMode.UNDISPATCHED; the value returned by launch is not kept.
                    Coroutines.launch(scope, null, DispatchMode.UNDISPATCHED, new CallbackTask(callback, null, 5), 1);
                    return Unit.INSTANCE;
                }
                case 14: {
                    TextSelectionController controller = (TextSelectionController) this.target;
                    // Its high 32 bits serve as a width below, and the whole value is also
                    // compared with 0.
                    long containerSize = ((PackedSize) ((MutableValue) this.unusedVar).getValue()).packed;
                    PackedOffset dragPosition = controller.dragPosition();
                    // Both coordinates NaN: no position.
                    long result = 9205357640488583168L;
                    // A position is computed only with an active drag, non-empty text and a known
                    // handle; otherwise the NaN result is returned.
                    if (dragPosition != null) {
                        long position = dragPosition.packed;
                        AnnotatedText text = controller.text();
                        if (text != null && text.content.length() != 0) {
                            DragHandle handle = (DragHandle) controller.handleState.getValue();
                            int handleCase;
                            if (handle == null) {
                                handleCase = -1;
                            } else {
                                handleCase = DragHandleSwitch.$SwitchMap$unnamed$DragHandle[handle.ordinal()];
                            }
                            if (handleCase != -1) {
                                long offsetBits;
                                // Handle cases 1 and 2 take the high 32 bits of the packed
                                // selection and case 3 takes the low 32 bits. Any other mapped
                                // case reports an error and returns null instead of a
                                // PackedOffset.
                                if (handleCase != 1 && handleCase != 2) {
                                    if (handleCase != 3) {
                                        ErrorReporter.report();
                                        return null;
                                    }
                                    long selection = controller.currentValue().selection;
                                    int defaultValue = TextRange.defaultValue;
                                    offsetBits = selection & 0xffffffffL;
                                } else {
                                    long selection = controller.currentValue().selection;
                                    int defaultValue = TextRange.defaultValue;
                                    offsetBits = selection >> 32;
                                }
                                int offset = (int) offsetBits;
                                FieldState state = controller.state;
                                if (state != null) {
                                    LayoutProxy layoutProxy = state.layoutResult();
                                    if (layoutProxy != null) {
                                        FieldState currentState = controller.state;
                                        if (currentState != null) {
                                            AnnotatedText currentText = (AnnotatedText) currentState.textHolder.value;
                                            if (currentText != null) {
                                                // The selection offset is mapped into the
                                                // transformed text and clamped to 0 through its
                                                // length, so an offset past the end still finds a
                                                // line.
                                                int transformed = MathHelpers.clampInt(controller.offsetMapping.toTransformed(offset), 0,
                                                        currentText.content.length());
                                                // The drag position is converted to layout
                                                // coordinates, and its high 32 bits are read as the
                                                // x float.
                                                float x = Float.intBitsToFloat((int) (layoutProxy.toLayoutPosition(position) >> 32));
                                                TextLayout layout = layoutProxy.layout;
                                                Paragraphs paragraphs = layout.paragraphs;
                                                int line = paragraphs.lineForOffset(transformed);
                                                float left = layout.lineLeft(line);
                                                float right = layout.lineRight(line);
                                                // x is clamped into the line's horizontal extent;
                                                // using min and max allows left and right in either
                                                // order.
                                                float clampedX = MathHelpers.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // The result is set only when the container size is
                                                // zero or x lies within half the container width of
                                                // the line. Example: width 200 gives a limit of 100,
                                                // and a line from 0 to 300 with x at 350 clamps to
                                                // 300, off by 50, so the point is (300, line
                                                // centre). With x at 450 it is off by 150 and the
                                                // NaN result stays; integer division makes width 201
                                                // also give 100.
                                                if (PackedSize.isEqual(containerSize, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                    float top = paragraphs.lineTop(line);
                                                    float centerY = (paragraphs.lineBottom(line) - top) / 2.0F + top;
                                                    // Packs x into the high 32 bits and the line's
                                                    // vertical centre into the low 32 bits, both as raw
                                                    // float bits.
                                                    result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new PackedOffset(result);
                }
                case 15: {
                    AnnotationRange range = (AnnotationRange) this.target;
                    Sink sink = (Sink) this.unusedVar;
                    Link link = (Link) range.item;
                    // Only UrlLink annotations act, and a listener, when set, takes precedence
                    // over the sink; other link kinds do nothing.
                    if (link instanceof UrlLink) {
                        LinkListener listener = ((UrlLink) link).listener;
                        if (listener != null) {
                            listener.onClick(link);
                        } else {
                            try {
                                // An IllegalArgumentException from the sink is swallowed, so the
                                // click then has no effect.
                                sink.accept(((UrlLink) link).url);
                            } catch (IllegalArgumentException unused) {
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ArrayList segments = (ArrayList) this.target;
                    ParsedUrl parsedUrl = (ParsedUrl) this.unusedVar;
                    String url = parsedUrl.url;
                    // The path stays empty when segments is empty or no '/' follows the scheme
                    // separator.
                    String path = "";
                    if (!segments.isEmpty()) {
                        // Skip past "<scheme>://" to the start of the path.
                        int pathStart = StringHelpers.indexOf(url, '/', parsedUrl.scheme.name.length() + 3, 4);
                        if (pathStart != -1) {
                            int pathEnd = StringHelpers.indexOfAny(url, new char[]{'?', '#'}, pathStart, 4);
                            path = pathEnd == -1 ? url.substring(pathStart) : url.substring(pathStart, pathEnd);
                        }
                    }
                    return path;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
