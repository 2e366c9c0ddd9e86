/*
 * Runs one of many parameterless callbacks through h(). The label, fixed at construction, picks
 * the case, and three untyped captured values feed it; each case casts them to its own types.
 * Labels 0 to 28 have their own cases, and any other label falls to the default, which builds a
 * PanelRequest. Most cases update UI state holders, settings or chat sessions and return Unit.INSTANCE,
 * while cases 1, 2, 5 and 9 return values they compute. A caller must pair each label with
 * captures of the types that case casts to.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.Build;

import com.norveren.localmodels.ModelDownloadJobService;
import com.norveren.signalstation.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

// One callback class shared by many call sites; label selects which body runs.
public final class StateMachineContinuation implements ch1 {
    /**
     * Captures mean different things for each label. For label 8, for example, they are the cancel
     * signal, the job service and its JobParameters.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Because the label is final, one instance always runs the same case on every h() call.
     */
    public final int label;

    public StateMachineContinuation(Object captured1, Object captured2, Object captured3, int disambiguator) {
        this.label = disambiguator;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    // The fourth argument is not stored.
    public StateMachineContinuation(jj1 composer, u20 context, w65 state, v53 ignored) {
        // This constructor always uses label 4. That case runs the composer with currentState and
        // restores the composer afterward.
        this.label = 4;
        this.captured1 = composer;
        this.captured2 = context;
        this.captured3 = state;
    }

    @Override
    public final Object h() {
        switch (this.label) {
            case 0: {
                cq first = (cq) this.captured1;
                dq owner = (dq) this.captured2;
                c34 expected = (c34) this.captured3;
                first.a();
                // Decrement only while bits 27..30 hold the expected value.
                AtomicInteger hysteresis = (nn) owner.n;
                // Worked example: with held 3 and snapshot 0x18000005, bits = (0x18000005 >>> 27)
                // & 0xF = 3, so updated becomes 0x18000004. With any other held value, the counter
                // is written back unchanged.
                int held = expected.k;
                int snapshot;
                int updated;
                // The loop retries whenever another thread changed the counter between get and
                // compareAndSet. This means the decision always rests on the value that actually
                // gets replaced.
                do {
                    snapshot = hysteresis.get();
                    int bits = (snapshot >>> 27) & 0x0F;
                    updated = (bits == held) ? (snapshot - 1) : snapshot;
                } while (!hysteresis.compareAndSet(snapshot, updated));
                return Unit.INSTANCE;
            }
            case 1: {
                SessionFlow requester = (SessionFlow) this.captured1;
                // resolveResult yields a rect or null. When it is null, h() returns null without
                // touching the owner.
                x24 rect = SessionFlow.resolveResult(requester, (NodeCoordinator) this.captured2, (Provider) this.captured3);
                if (rect != null) {
                    yg0 owner = requester.owner;
                    // An owner.E equal to -1L is reported through wz1.c with the message, and the
                    // coordinate work then goes on.
                    if (y12.a(owner.E, -1L)) {
                        wz1.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long coords = owner.O0(rect, owner.L0(), 0L);
                    return rect.j(coords ^ 0x8000000080000000L);
                }
                return null;
            }
            case 2: {
                q20 source = (q20) this.captured1;
                hn1 displayList = (hn1) this.captured2;
                b5 view = (b5) this.captured3;
                ListConsumer target = source.b;
                // getClass() throws NullPointerException when source.b is null, before
                // displayList.a() is read.
                target.getClass();
                List consumed = displayList.a();
                return target.a(view.h.d, consumed);
            }
            case 3: {
                yg0 node = (yg0) this.captured1;
                tx5 target = (tx5) this.captured2;
                cv bounds = (cv) this.captured3;
                Object outer = Unit.INSTANCE;
                // Resume queued requests from the end while each one is satisfied.
                su queue = node.C;
                while (queue.a.m != 0) {
                    w83 vector = queue.a;
                    // If the vector is empty at this point, j94.l throws NoSuchElementException (the
                    // return null after it is not reached).
                    if (vector.m == 0) {
                        j94.l("MutableVector is empty.");
                        return null;
                    }
                    // Each pass peeks at the last entry. A null rect, or one that passes yg0.M0,
                    // pops the entry and resumes its continuation with Unit.INSTANCE. Otherwise the loop
                    // stops and the earlier entries stay queued.
                    x24 positioned = (x24) ((wg0) vector.k[vector.m - 1]).a.h();
                    if (positioned == null || yg0.M0(node, positioned, 0L, 0L, 3)) {
                        ((wg0) queue.a.l(queue.a.m - 1)).b.resumeWith(outer);
                    } else break;
                }
                // node.D is cleared only once node.B yields a rect that passes the same M0 check;
                // otherwise it stays set for a later call.
                if (node.D) {
                    x24 origin = (x24) node.B.h();
                    if (origin != null && yg0.M0(node, origin, 0L, 0L, 3)) {
                        node.D = false;
                    }
                }
                // This step runs after the queue work on every call that gets here, however many
                // requests were resumed.
                target.e = node.K0(bounds, 0L);
                return outer;
            }
            case 4: {
                jj1 composer = (jj1) this.captured1;
                u20 parentContext = (u20) this.captured2;
                w65 currentState = (w65) this.captured3;
                md0 context = composer.M;
                u20 savedContext = context.b;
                // Each swap is undone in its own finally block, innermost first. So context.e,
                // then composer.G, o and v, then context.b are restored even if composer.G(null,
                // null) throws.
                try {
                    context.b = parentContext;
                    w65 savedState = composer.G;
                    int[] savedIndices = composer.o;
                    q73 savedList = composer.v;
                    // o and v are null only during the nested call and get their saved values back
                    // afterward.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = currentState;
                        boolean flag = context.e;
                        try {
                            // context.e is forced false only while the call runs, and its earlier
                            // value, true or false, is put back.
                            context.e = false;
                            composer.G(null, null);
                        } finally {
                            context.e = flag;
                        }
                    } finally {
                        composer.G = savedState;
                        composer.o = savedIndices;
                        composer.v = savedList;
                    }
                } finally {
                    context.b = savedContext;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                va5 cache = (va5) this.captured1;
                ko2 state = (ko2) this.captured2;
                ol2 scope = (ol2) this.captured3;
                // The provider and index map are read fresh on every call, so each h() builds a
                // new jb and do2 from the current values.
                co2 provider = (co2) cache.getValue();
                jb indexMap = new jb((kotlin.ranges.IntRange) state.e.f.getValue(), provider);
                return new do2(state, provider, scope, indexMap);
            }
            case 6: {
                qt2 target = (qt2) this.captured1;
                // A new na wrapping target is built on every call and passed to wn6.b along with
                // the two other captures.
                wn6.b((gj0) this.captured2, (u83) this.captured3, new na(target, null, 6));
                return Unit.INSTANCE;
            }
            case 7: {
                final MainActivity activity = (MainActivity) this.captured1;
                final u83 searchState = (u83) this.captured2;
                final u83 isRecording = (u83) this.captured3;
                final SpeechController speech = activity.speechController;
                // When speech is set, it is cancelled first, then the search text is emptied and
                // the recording flag becomes TRUE. When speech is null, none of the states change.
                if (speech != null) {
                    speech.cancel();
                    searchState.setValue("");
                    isRecording.setValue(Boolean.TRUE);
                } else {
                    m32.i("speech");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final CancelSignal signal = (CancelSignal) this.captured1;
                final ModelDownloadJobService service = (ModelDownloadJobService) this.captured2;
                final JobParameters params = (JobParameters) this.captured3;
                int jobId = ModelDownloadJobService.JOB_ID;
                // A cancelled signal throws CancellationException before any preference is
                // written, so a cancelled job never records the verifying state.
                if (signal.cancelled) throw new CancellationException();
                // Record full progress and switch to the verifying state.
                service.getSharedPreferences("model_download", 0).edit()
                        .putString("state", "VERIFYING")
                        .putLong("bytes", 2_588_147_712L).putLong("total", 2_588_147_712L)
                        .putString("message", null).apply();
                // The notification is refreshed only on API level 34 and above, using the same
                // byte count as the preferences and true. Lower levels update only the
                // preferences.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobNotifications.update(service, params, service.buildNotification(2_588_147_712L, true));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ej1 anchor = (ej1) this.captured1;
                a75 datasource = (a75) this.captured2;
                xg3 pages = (xg3) this.captured3;
                // A non-null anchor first calls datasource.a with datasource.c(anchor) minus
                // datasource.t. A null anchor skips that adjustment.
                if (anchor != null) {
                    datasource.a(datasource.c(anchor) - datasource.t);
                }
                // cursor is the b field of the cd0 that w80.S picks from these items. It is null
                // when w80.S returns null.
                List loadedItems = GroupTrace.a(datasource, null, datasource.t, null);
                cd0 loadedPage = (cd0) w80.S(loadedItems);
                Integer cursor = loadedPage != null ? loadedPage.b : null;
                List tailPages = pages.a(cursor);
                // Only when there is a cursor and pages.a(cursor) is not empty is the cd0 picked
                // by w80.I rebuilt. The rebuilt cd0 keeps its a value, gets a null middle field
                // and takes the cursor as its last field, and is then joined with w80.E(tailPages,
                // 1) through w80.b0.
                if (cursor != null && !tailPages.isEmpty()) {
                    cd0 currentPage = (cd0) w80.I(tailPages);
                    List otherPages = w80.E(tailPages, 1);
                    int loaded = currentPage.a;
                    cd0 currentCursor = new cd0(
                            loaded, null, cursor);
                    List restored = x80.o(currentCursor);
                    tailPages = w80.b0(restored, otherPages);
                }
                return new ad0(w80.b0(loadedItems, tailPages),
                        pages.e());
            }
            case 10: {
                final AppService appState = (AppService) this.captured1;
                final CellRecord item = (CellRecord) this.captured2;
                final u83 pendingId = (u83) this.captured3;
                appState.setCellSelected(item.id, false);
                pendingId.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                final ScreenState screen = (ScreenState) this.captured1;
                final String value = (String) this.captured2;
                final AppService app = (AppService) this.captured3;
                // onSelectionChanged runs only when m32.c on the old and new values is false, and
                // it runs before the new value is stored. value.getClass() then throws on a null
                // value before setValue.
                if (!m32.c((String) screen.selection.getValue(), value)) app.onSelectionChanged();
                value.getClass();
                screen.selection.setValue(value);
                return Unit.INSTANCE;
            }
            case 12: {
                final mh1 callback = (mh1) this.captured1;
                final Page target = (Page) this.captured2;
                final u83 visible = (u83) this.captured3;
                // The visible holder is already FALSE when callback.G runs. Cases 17 and 24 keep
                // the same order.
                visible.setValue(Boolean.FALSE);
                callback.G(target);
                return Unit.INSTANCE;
            }
            case 13: {
                final AppService app = (AppService) this.captured1;
                final Callback2 callback = (Callback2) this.captured2;
                final CaptureSource result = (CaptureSource) this.captured3;
                // app.dismiss() runs before the callback receives result.target.
                app.dismiss();
                callback.G(result.target);
                return Unit.INSTANCE;
            }
            case 14: {
                final AppService app = (AppService) this.captured1;
                final Ranked entry = (Ranked) this.captured2;
                final u83 selected = (u83) this.captured3;
                String id = entry.id;
                // id and session are checked for null through getClass() before launch, and
                // selected is cleared as soon as launch returns.
                id.getClass();
                ChatSession session = app.chatSession();
                session.getClass();
                session.launch(new SendCommandCoroutine(1, session, null, id));
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 15: {
                final AppService app = (AppService) this.captured1;
                final HomeLedgerEntry receipt = (HomeLedgerEntry) this.captured2;
                final va5 toggle = (u83) this.captured3;
                String optionId = receipt.action.id;
                // Unboxing throws NullPointerException if the toggle holds null. Otherwise its
                // Boolean at this moment is passed to ActionConfirmation.
                boolean momentary = (Boolean) toggle.getValue();
                optionId.getClass();
                ChatSession session = app.chatSession();
                session.getClass();
                session.launch(new ActionConfirmation(
                        session, optionId, momentary));
                return Unit.INSTANCE;
            }
            case 16: {
                final u83 first = (u83) this.captured1;
                final u83 text = (u83) this.captured2;
                final u83 flag = (u83) this.captured3;
                first.setValue(null);
                text.setValue("");
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                final Callback2 callback = (Callback2) this.captured1;
                final EvidenceTag entry = (EvidenceTag) this.captured2;
                final u83 visible = (u83) this.captured3;
                visible.setValue(Boolean.FALSE);
                callback.G(entry.value);
                return Unit.INSTANCE;
            }
            case 18: {
                final AppService app = (AppService) this.captured1;
                final va5 text = (u83) this.captured2;
                final va5 flag = (u83) this.captured3;
                // Integer.parseInt throws NumberFormatException for empty or non-numeric text, and
                // then updateOption is not called. A null flag value throws on unboxing.
                app.updateOption(Integer.parseInt((String) text.getValue()),
                        (Boolean) flag.getValue());
                return Unit.INSTANCE;
            }
            case 19: {
                final AppService app = (AppService) this.captured1;
                final Place fence = (Place) this.captured2;
                final u83 selected = (u83) this.captured3;
                String id = fence.id;
                id.getClass();
                SignalSettings signalSettings = ((SignalState) app.state.getValue()).settings;
                Iterable iterableList = ((SignalState) app.state.getValue()).settings.placeFences;
                // Only fences for which m32.c(fence id, id) is false are copied into the new list,
                // in their original order. Every match is dropped, including duplicates.
                ArrayList fences = new ArrayList();
                for (Object entry : iterableList) {
                    if (!m32.c(((Place) entry).id, id))
                        fences.add(entry);
                }
                SignalSettings modifiedSettings = SignalSettings.copy$default(signalSettings, false, false,
                        0, null, null, null, null, null, null, false, false, false,
                        null, null, null, fences, null, null, 0, false,
                        false, 0, false, null, 16_744_447);
                app.saveSettings(modifiedSettings, null);
                // selected is cleared only after saveSettings returns.
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                final AppService app = (AppService) this.captured1;
                final PresenceTarget target = (PresenceTarget) this.captured2;
                final u83 selected = (u83) this.captured3;
                String id = target.id;
                id.getClass();
                SignalSettings settings2 = ((SignalState) app.state.getValue()).settings;
                Iterable targets = ((SignalState) app.state.getValue()).settings.presenceTargets;
                // Filters presenceTargets by target id the same way case 19 filters place fences.
                ArrayList holders = new ArrayList();
                for (Object element : targets) {
                    if (!m32.c(((PresenceTarget) element).id, id))
                        holders.add(element);
                }
                SignalSettings newSettings = SignalSettings.copy$default(settings2, false, false,
                        0, null, null, null, null, null, null, false, false, false,
                        null, null, holders, null, null, null, 0,
                        false, false, 0, false, null, 16_760_831);
                app.saveSettings(newSettings, null);
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 21: {
                final AppService app = (AppService) this.captured1;
                final PageRequest request = (PageRequest) this.captured2;
                final u83 selection = (u83) this.captured3;
                // The selection is reset to v31.k before openPage runs.
                selection.setValue(v31.k);
                app.openPage(request);
                return Unit.INSTANCE;
            }
            case 22: {
                final AppService app = (AppService) this.captured1;
                final String sig = (String) this.captured2;
                final Set annex = (Set) this.captured3;
                // The export launches only when the app is ready and the current state is not
                // busy; otherwise the call does nothing. Settings and selectionVersion are read here
                // and handed to exportSelected as they are at this moment.
                if (app.ready && !((SignalState) app.state
                        .getValue()).busy) {
                    SignalSettings config = ((SignalState) app.state
                            .getValue()).settings;
                    long timestamp = app.selectionVersion;
                    ExportResultsJobKt.exportSelected(
                            app, annex, sig, config, timestamp);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final ScreenState screen = (ScreenState) this.captured1;
                final AppService app = (AppService) this.captured2;
                final SignalSettings settings = (SignalSettings) this.captured3;
                LinkedHashMap flags = screen.flags;
                Iterable keys = (Iterable) flags.keySet();
                // Matching keys are those for which qc5.w(key, "onboarding.", false) holds. They
                // are gathered into a separate list first, because removing entries from the
                // LinkedHashMap while iterating its keySet would throw
                // ConcurrentModificationException.
                ArrayList onboardingKeys = new ArrayList();
                for (Object key : keys) {
                    if (qc5.w((String) key, "onboarding.", false))
                        onboardingKeys.add(key);
                }
                Iterable toRemove = w80.t0(onboardingKeys);
                for (Object key : toRemove) {
                    flags.remove((String) key);
                }
                SignalSettings finalSettings = SignalSettings.copy$default(settings, false, false, 0, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, 0, false, false, 0, false, null, 16_777_214);
                Set defaultKeys = AppService.DEFAULT_KEYS;
                app.saveSettings(finalSettings, null);
                return Unit.INSTANCE;
            }
            case 24: {
                final Callback2 callback = (Callback2) this.captured1;
                final String value = (String) this.captured2;
                final u83 visible = (u83) this.captured3;
                visible.setValue(Boolean.FALSE);
                callback.G(value);
                return Unit.INSTANCE;
            }
            case 25: {
                final String detailId = (String) this.captured1;
                final AppService app = (AppService) this.captured2;
                final StateHolder panels = (StateHolder) this.captured3;
                ScreenPanelsKt.setDetailId(panels,
                        detailId);
                ScreenActions.dismissWatchPrompt(app);
                return Unit.INSTANCE;
            }
            case 26: {
                final AppService app = (AppService) this.captured1;
                final ScreenState status = (ScreenState) this.captured2;
                final ScreenState job = (ScreenState) this.captured3;
                app.cancelWork();
                // Work is cancelled and the session queue is already empty when AssistantWorker is
                // launched.
                ChatSession session = app.chatSession();
                session.queue.clear();
                session.launch(continuation -> new AssistantWorker().clearSessionKeys(
                        session, continuation));
                app.resetInput();
                v31 empty = v31.k;
                app.setSelectedIds(empty);
                ya5 slot = app.state;
                Object savedState;
                SignalState newData;
                // newData is rebuilt from a fresh read of slot on each pass, and the loop repeats
                // until slot.j(savedState, newData) returns true. The same empty v31.k set goes
                // into both setSelectedIds and the copied state.
                do {
                    savedState = slot.getValue();
                    newData = SignalState.copy((SignalState) savedState, null, empty, false, false, false, null, null, null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            null, false, "New conversation.",
                            AppService.defaultStatus(), null, null, null,
                            null, null, false, null, null,
                            null, null, null, null,
                            null, null, false, null,
                            null, null, null, null, false,
                            false, 0L, false, 0L, null,
                            null, false, null, 1_073_741_817, -2);
                } while (!slot.j(savedState, newData));
                // The screen's input and its open flag are reset only after the state loop ends.
                status.input.setValue("");
                job.setOpen(false);
                return Unit.INSTANCE;
            }
            case 27: {
                final AppService app = (AppService) this.captured1;
                final ScreenState screen = (ScreenState) this.captured2;
                final StateHolder page = (StateHolder) this.captured3;
                // The page switches to Conversation last, after the conversation has started and
                // the screen is open.
                app.startConversation();
                screen.setOpen(true);
                ScreenPanelsKt.setPage(page,
                          Page.Conversation);
                return Unit.INSTANCE;
            }
            case 28: {
                final AppService app = (AppService) this.captured1;
                // The captured WeatherPlace is passed in its slot of the copy, and the result is
                // saved with a null second argument.
                SignalSettings updated = SignalSettings.copy$default((SignalSettings) this.captured2, false, false, 0, null, null,
                        null, null, null, null, false, false, false, null, (WeatherPlace) this.captured3, null, null, null,
                        null, 0, false, false, 0, false, null, 16_769_023);
                Set defaultKeys = AppService.DEFAULT_KEYS;
                app.saveSettings(updated, null);
                return Unit.INSTANCE;
            }
            default: {
                // Every label outside 0 to 28 reaches this branch. It only builds the
                // PanelRequest and hands it to callback.G; the cy4 built from app, settings and 2
                // travels inside the dialog instead of running here.
                final Callback2 callback = (Callback2) this.captured1;
                final AppService app = (AppService) this.captured2;
                final SignalSettings settings = (SignalSettings) this.captured3;
                callback.G(new PanelRequest(
                        "Remove answer key?",
                        "You can add another key later.", "Remove key", true,
                        new cy4(app, settings, 2)));
                return Unit.INSTANCE;
            }
        }
    }
}
