/*
 * Runs one of thirty small actions chosen by the kind number fixed at construction. Each action
 * works on the object held in the inherited field l, cast to whatever type that action needs. h()
 * is the only entry point: it switches on kind, performs the action and returns either a computed
 * value or Unit.INSTANCE when there is nothing to return. The actions cover content-capture setup for a
 * view, an invalidation pass that assigns FocusStateImpl states to pending nodes, model-download control,
 * building a reflective argument array, closing connection channels and forwarding user actions to
 * an AppService. Any Throwable raised inside is rethrown unchanged.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import cysarix.pebble.signal.SignalPermissionActivity;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.Unit;

import kotlin.reflect.KCallable;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatcher extends ki1 implements ch1 {
    /**
     * Selects the branch of h(). Values 0 through 28 each have their own case, and every other
     * value, including negatives, falls to the final default branch.
     */
    public final int kind;

    /**
     * Passes the arguments to ki1 in a different order, with flags second and the receiver fourth,
     * and keeps only kind itself.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Each branch returns directly, so no case falls through into the next.
     */
    @Override
    public final Object h() {
        try {
            Object obj;
            final FocusStateImpl inactive;
            int kind = this.kind;
            // Stays null unless the API-29 branch below finds a session, so case 0 returns null on
            // older platforms or when the view has none.
            CaptureSessionCompat captureSession = null;
            switch (kind) {
                case 0:
                    View view = (View) this.l;
                    int sdk = Build.VERSION.SDK_INT;
                    // g3.g runs only on API 30 and up. The session lookup below needs API 29
                    // because ContentCaptureSession exists only from that level.
                    if (sdk >= 30) {
                        g3.g(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureCompat.getContentCaptureSession(view);
                        if (session != null) {
                            captureSession = new CaptureSessionCompat(session, view);
                        }
                    }
                    return captureSession;
                case 1:
                    // Only checks that the receiver is present. The result is a fresh random UUID
                    // string unrelated to it, so each call yields a new id.
                    Objects.requireNonNull((ChatSession) this.l);
                    String uuid = UUID.randomUUID().toString();
                    return uuid;
                case 2:
                    // Kinds 2 and 3 run the same availability query and box its boolean result.
                    return ((AppService) this.l).isStationOpen();
                case 3:
                    return ((AppService) this.l).isStationOpen();
                case 4:
                    return ((AppService) this.l).captureSnapshot();
                case 5:
                    return ((tj5) this.l).u0();
                case 6:
                    // The sweeps below hand this state to each visited slot of pendingEvents.
                    inactive = FocusStateImpl.Inactive;
                    FocusInvalidationManager invalidationManager = (FocusInvalidationManager) this.l;
                    OpenHashSet pendingTargets = invalidationManager.c;
                    OpenHashSet pendingEvents = invalidationManager.d;
                    FocusOwner focusOwner = invalidationManager.a;
                    FocusTargetNode activeTarget = focusOwner.f();
                    // With no active target, every pending event node is swept to Inactive. With a
                    // target whose x flag is clear, neither branch runs and the sets are only
                    // reset afterwards.
                    if (activeTarget == null) {
                        // No focused target: every pending event node becomes inactive
                        Object[] elements = pendingEvents.elements;
                        // Slots are packed eight to a long word, one byte each, low byte first. A
                        // slot whose byte is below 128 is visited, and its element sits at group *
                        // 8 + slot.
                        long[] metadata = pendingEvents.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A group whose word meets this masked test is skipped without
                                // reading any of its slots.
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for lastGroup
                                    // itself, because group - lastGroup stays negative until then.
                                    // With metadata.length 3, lastGroup is 1, so group 0 covers
                                    // slots 0..7 and group 1 covers slots 8..14.
                                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 255) < 128) {
                                            ((FocusEventModifierNode) elements[(group << 3) + slot]).X(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the final group yields a count other than 8, so this
                                    // ends the scan after it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.active) {
                        // When pendingTargets.c accepts the target, Q0() runs first, so P0() is
                        // read only after it.
                        if (pendingTargets.contains(activeTarget)) {
                            activeTarget.Q0();
                        }
                        FocusStateImpl targetState = activeTarget.P0();
                        if (!activeTarget.active) {
                            Errors.illegalState("visitAncestors called on an unattached node");
                        }
                        BaseNode node = activeTarget;
                        LayoutNode layoutNode = activeTarget.layoutNode;
                        // Counts nodes along the walk that have bit 1024 set in m. Event nodes met
                        // while the count is 0 or 1 take the target's own state, and later ones
                        // get ActiveParent.
                        int targetCount = 0;
                        // Walk the ancestors, handing the target's state to the nearest event nodes
                        while (layoutNode != null) {
                            // A whole layout node is skipped unless O.f.n shares a bit with 5120;
                            // otherwise its node chain is walked through o.
                            if (layoutNode.nodes.has(5120)) {
                                while (node != null) {
                                    int kindSet = NodeChain.kindsOf(node);
                                    if ((kindSet & 5120) != 0) {
                                        if ((kindSet & 1024) != 0) {
                                            targetCount++;
                                        }
                                        if ((node instanceof FocusEventModifierNode) && pendingEvents.contains(node)) {
                                            // For example, an event node met before or at the
                                            // first counted node gets targetState, while one met
                                            // after a second counted node gets ActiveParent.
                                            FocusStateImpl eventState = targetCount <= 1 ? targetState : FocusStateImpl.ActiveParent;
                                            ((FocusEventModifierNode) node).X(eventState);
                                            pendingEvents.remove(node);
                                        }
                                    }
                                    node = node.sibling;
                                }
                            }
                            // Moves on via u() and restarts from the head of that node's O.e
                            // chain. A null result or a null chain ends the walk.
                            layoutNode = layoutNode.parent;
                            NodeChain nodeChain;
                            node = (layoutNode == null || (nodeChain = layoutNode.nodes) == null) ? null : nodeChain.tail;
                        }
                        // Same eight-per-word sweep as in the no-target branch, run after the walk
                        // has handled the nodes it reached.
                        Object[] elements = pendingEvents.elements;
                        long[] metadata = pendingEvents.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 255) < 128) {
                                            ((FocusEventModifierNode) elements[(group << 3) + slot]).X(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // This check comes after both branches, so it sees the states just assigned
                    // when deciding whether to call focusOwner.c().
                    if (focusOwner.f() == null || focusOwner.c.P0() == inactive) {
                        focusOwner.c();
                    }
                    // b() is called on both sets, and e is set false only after the passes above
                    // have read them.
                    pendingTargets.clear();
                    pendingEvents.clear();
                    invalidationManager.e = false;
                    return Unit.INSTANCE;
                case 7:
                    obj = FocusTargetNode.S0(((se1) this.l).F);
                    return obj;
                case 8:
                    ((ModelDownload) this.l).execute();
                    return Unit.INSTANCE;
                case 9:
                    ((ModelDownload) this.l).execute();
                    return Unit.INSTANCE;
                case 10:
                    // g(null) is called on the controller's job only when one exists; nothing else
                    // changes.
                    d72 downloadJob = ((ModelController) this.l).job;
                    if (downloadJob != null) {
                        downloadJob.g(null);
                    }
                    return Unit.INSTANCE;
                case 11:
                    final ModelController controller = (ModelController) this.l;
                    final ToolCallUtils toolCallUtils = ToolCallUtils.instance;
                    final Context context = controller.context;
                    // Everything below runs while holding the ToolCallUtils monitor, so it is
                    // ordered against other code that synchronizes on the same instance.
                    synchronized (toolCallUtils) {
                        ToolCallUtils.initialized = true;
                        // A new random attempt id is written with commit(), which writes
                        // synchronously, before the active download is touched.
                        context.getSharedPreferences("model_download", 0).edit().putString("attempt", UUID.randomUUID().toString()).commit();
                        ModelDownload download = ToolCallUtils.activeDownload;
                        if (download != null) {
                            // The download is flagged cancelled before its connection is
                            // disconnected. Any error from disconnect() is swallowed so the rest
                            // still runs.
                            download.cancelled = true;
                            try {
                                HttpURLConnection connection = download.connection;
                                if (connection != null) {
                                    connection.disconnect();
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        ((JobScheduler) context.getSystemService(JobScheduler.class)).cancel(7300);
                        // Only the partial file's size is read below. File.length() gives 0 when
                        // the file does not exist, so bytes then becomes 0.
                        File file = new File(context.getNoBackupFilesDir(), "models");
                        Objects.requireNonNull(ModelInfo.INSTANCE);
                        File modelFile = new File(file, "gemma-4-E2B-it.litertlm");
                        File partFile = new File(file, "gemma-4-E2B-it.litertlm.part");
                        File verifiedFile = new File(file, "gemma-4-E2B-it.litertlm.verified");
                        long partLength = partFile.length();
                        // activeDownload is not cleared here, so the stored state is CANCELLING
                        // whenever a download was active on entry and IDLE otherwise.
                        DownloadState downloadState = ToolCallUtils.activeDownload != null ? DownloadState.CANCELLING : DownloadState.IDLE;
                        // Stored with apply(), which writes asynchronously, unlike the commit()
                        // above. total is always the fixed 2588147712, and putting a null message
                        // removes that key.
                        context.getSharedPreferences("model_download", 0).edit().putString("state", downloadState.name()).putLong("bytes", partLength).putLong("total", 2588147712L).putString("message", null).apply();
                    }
                    return Unit.INSTANCE;
                case 12:
                    KCallable callable = (KCallable) this.l;
                    List parameters = callable.getParameters();
                    // One slot per parameter, plus one more when i() is true.
                    int size = parameters.size() + (callable.isSuspend() ? 1 : 0);
                    int valueCount;
                    if (parameters.isEmpty()) {
                        valueCount = 0;
                    } else {
                        Iterator kindIterator = parameters.iterator();
                        valueCount = 0;
                        while (kindIterator.hasNext()) {
                            KParameter parameter = (KParameter) kindIterator.next();
                            // Counts VALUE and CONTEXT parameters. The ++valueCount < 0 test fires
                            // only on int overflow, and then x80.u() is called and the code
                            // throws.
                            if ((parameter.getKind() == KParameter.Kind.VALUE || parameter.getKind() == KParameter.Kind.CONTEXT) && ++valueCount < 0) {
                                x80.u();
                                throw null;
                            }
                        }
                    }
                    // Rounds the count up to whole groups of 32: 0 gives 0, 1 to 32 give 1, and 33
                    // gives 2. For example, 3 parameters with i() true and 2 value parameters give
                    // size 4, maskCount 1 and an array of 6, where index 4 is set to 0 and index 5
                    // stays null.
                    int paddedCount = valueCount + 31;
                    int maskCount = paddedCount / 32;
                    Object[] arguments = new Object[size + maskCount + 1];
                    Iterator it = parameters.iterator();
                    while (it.hasNext()) {
                        KParameter param = (KParameter) it.next();
                        // An optional parameter whose type fails xy5.i gets xy5.f of its Java
                        // Type. Otherwise, a vararg one gets n44.e of its type, and the rest
                        // stay null.
                        if (param.isOptional() && !xy5.i(param.getType())) {
                            int index = param.getIndex();
                            KType paramType = param.getType();
                            // The copy's KTypeImpl (s0, still out of the build) kept this Java type
                            // in a lazy provider; the stdlib computes the same Type from the KType.
                            Type type = TypesJVMKt.getJavaType(paramType);
                            arguments[index] = xy5.f(type);
                        } else if (param.isVararg()) {
                            arguments[param.getIndex()] = n44.e(param.getType());
                        }
                    }
                    for (int mask = 0; mask < maskCount; mask++) {
                        // Each mask slot holds the boxed Integer 0; the final array slot is not
                        // written here.
                        arguments[size + mask] = 0;
                    }
                    return arguments;
                case 13:
                    final ConnectionController connectionController = (ConnectionController) this.l;
                    CoroutineScope coroutineScope = connectionController.coroutineScope;
                    // Both fields must be set. A null one is reported by name through m32.i,
                    // followed by throw null.
                    if (coroutineScope == null) {
                        m32.i("coroutineScope");
                        throw null;
                    }
                    // The order is uo6.g on the scope, then stop(), then closing the primary
                    // channel, then the secondary one only if present.
                    uo6.g(coroutineScope, null);
                    connectionController.stop();
                    ConnectionManager connectionManager = connectionController.connectionManager;
                    if (connectionManager == null) {
                        m32.i("connectionManager");
                        throw null;
                    }
                    ((qf0) connectionManager.primaryChannel).close();
                    Closeable secondary = (ke5) connectionManager.secondaryChannel;
                    if (secondary != null) {
                        secondary.close();
                    }
                    return Unit.INSTANCE;
                case 14:
                    ((ea0) this.l).g();
                    return Unit.INSTANCE;
                case 15:
                    ScreenActions.refresh((AppService) ((Reporter) this.l));
                    return Unit.INSTANCE;
                case 16:
                    AppService fetchService = (AppService) ((Reporter) this.l);
                    CaptureSource fetchArgs = ((SignalState) fetchService.state.getValue()).lookupReview;
                    // Nothing is launched when no fetch is pending.
                    if (fetchArgs != null) {
                        fetchService.launchAction(true, new LookupCoroutine(fetchArgs, fetchService, null));
                    }
                    return Unit.INSTANCE;
                case 17:
                    ScreenActions.refresh((AppService) ((Reporter) this.l));
                    return Unit.INSTANCE;
                case 18:
                    ChatSession chatSession = ((AppService) ((Reporter) this.l)).chatSession();
                    Objects.requireNonNull(chatSession);
                    // Kinds 18 and 20 launch the same HomeActionCoroutine and differ only in its
                    // last argument: 2 here and 3 in kind 20.
                    chatSession.launch(new HomeActionCoroutine(chatSession, null, 2));
                    return Unit.INSTANCE;
                case 19:
                    AppService chatService = (AppService) ((Reporter) this.l);
                    // Runs only while homeReady is set in the current state. g(null) is called
                    // on any previous poll job, and the new launch replaces the stored reference,
                    // so pollJob holds the latest one.
                    if (((SignalState) chatService.state.getValue()).homeReady) {
                        ChatSession pollingSession = chatService.chatSession();
                        d72 pollJob = pollingSession.pollJob;
                        if (pollJob != null) {
                            pollJob.g(null);
                        }
                        pollingSession.pollJob = pollingSession.launch(new ChatPollCoroutine(pollingSession, null, 0));
                    }
                    return Unit.INSTANCE;
                case 20:
                    ChatSession homeSession = ((AppService) ((Reporter) this.l)).chatSession();
                    Objects.requireNonNull(homeSession);
                    homeSession.launch(new HomeActionCoroutine(homeSession, null, 3));
                    return Unit.INSTANCE;
                case 21:
                    AppService resetService = (AppService) ((Reporter) this.l);
                    // reset() runs before refresh().
                    resetService.chatSession().reset();
                    ScreenActions.refresh(resetService);
                    return Unit.INSTANCE;
                case 22:
                    ScreenActions.refresh((AppService) ((Reporter) this.l));
                    return Unit.INSTANCE;
                case 23:
                    ScreenActions.refresh((AppService) ((Reporter) this.l));
                    return Unit.INSTANCE;
                case 24:
                    AppService importService = (AppService) ((Reporter) this.l);
                    // With no station available, only a message is shown. Otherwise a
                    // WatchSyncCoroutine with argument 2 is launched through launchTask(true,
                    // ...).
                    if (!importService.isStationOpen()) {
                        importService.showMessage("Open Signal Station to import health readings.");
                    } else {
                        importService.launchAction(true, new WatchSyncCoroutine(importService, null, 2));
                    }
                    return Unit.INSTANCE;
                case 25:
                    ((AppService) ((Reporter) this.l)).requestPermissions();
                    return Unit.INSTANCE;
                case 26:
                    ((AppService) ((Reporter) this.l)).dismiss();
                    return Unit.INSTANCE;
                case 27:
                    AppService reloadService = (AppService) ((Reporter) this.l);
                    ya5 stateFlow = reloadService.state;
                    // Loads History's next page (appending) only when more records match and none
                    // is loading. The state is read separately for each check, so each sees the value
                    // current at that moment.
                    if (!((SignalState) stateFlow.getValue()).historyLoading && ((SignalState) stateFlow.getValue()).historyHasMore) {
                        reloadService.loadRange(reloadService.cursor, reloadService.exportSettings, true);
                    }
                    return Unit.INSTANCE;
                case 28:
                    ((AppService) ((Reporter) this.l)).dismiss();
                    return Unit.INSTANCE;
                default:
                    // Reached for kind 29 and any other value not listed above.
                    AppService permissionService = (AppService) ((Reporter) this.l);
                    Context appContext = permissionService.context;
                    // The prompt is cleared before the missing sources are read, and no activity
                    // starts when the collection is empty.
                    permissionService.clearPrompt();
                    Collection collection = permissionService.missingSources();
                    if (!collection.isEmpty()) {
                        // The sources go across as a String array extra; 268435456 is
                        // Intent.FLAG_ACTIVITY_NEW_TASK.
                        appContext.startActivity(new Intent(appContext, (Class<?>) SignalPermissionActivity.class).putExtra("sources", (String[]) collection.toArray(new String[0])).addFlags(268435456));
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without a return statement.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original Throwable propagates as
        // is.
        throw (T) thrown;
    }
}
