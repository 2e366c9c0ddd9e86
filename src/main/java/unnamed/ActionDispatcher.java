/*
 * Runs one of thirty small actions chosen by the kind number fixed at construction. Each action
 * works on the object held in the inherited field l, cast to whatever type that action needs. h()
 * is the only entry point: it switches on kind, performs the action and returns either a computed
 * value or hw5.a when there is nothing to return. The actions cover content-capture setup for a
 * view, an invalidation pass that assigns oe1 states to pending nodes, model-download control,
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
            final oe1 inactive;
            int kind = this.kind;
            // Stays null unless the API-29 branch below finds a session, so case 0 returns null on
            // older platforms or when the view has none.
            g02 captureSession = null;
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
                        ContentCaptureSession session = ug0.a(view);
                        if (session != null) {
                            captureSession = new g02(session, view);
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
                    return ((AppService) this.l).isStationAvailable();
                case 3:
                    return ((AppService) this.l).isStationAvailable();
                case 4:
                    return ((AppService) this.l).snapshot();
                case 5:
                    return ((tj5) this.l).u0();
                case 6:
                    // The sweeps below hand this state to each visited slot of pendingEvents.
                    inactive = oe1.Inactive;
                    de1 invalidationManager = (de1) this.l;
                    p83 pendingTargets = invalidationManager.c;
                    p83 pendingEvents = invalidationManager.d;
                    ie1 focusOwner = invalidationManager.a;
                    pe1 activeTarget = focusOwner.f();
                    // With no active target, every pending event node is swept to Inactive. With a
                    // target whose x flag is clear, neither branch runs and the sets are only
                    // reset afterwards.
                    if (activeTarget == null) {
                        // No focused target: every pending event node becomes inactive
                        Object[] elements = pendingEvents.b;
                        // Slots are packed eight to a long word, one byte each, low byte first. A
                        // slot whose byte is below 128 is visited, and its element sits at group *
                        // 8 + slot.
                        long[] metadata = pendingEvents.a;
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
                                            ((zd1) elements[(group << 3) + slot]).X(inactive);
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
                    } else if (activeTarget.x) {
                        // When pendingTargets.c accepts the target, Q0() runs first, so P0() is
                        // read only after it.
                        if (pendingTargets.c(activeTarget)) {
                            activeTarget.Q0();
                        }
                        oe1 targetState = activeTarget.P0();
                        if (!activeTarget.k.x) {
                            tz1.b("visitAncestors called on an unattached node");
                        }
                        a43 node = activeTarget.k;
                        qj2 layoutNode = d73.i(activeTarget);
                        // Counts nodes along the walk that have bit 1024 set in m. Event nodes met
                        // while the count is 0 or 1 take the target's own state, and later ones
                        // get ActiveParent.
                        int targetCount = 0;
                        // Walk the ancestors, handing the target's state to the nearest event nodes
                        while (layoutNode != null) {
                            // A whole layout node is skipped unless O.f.n shares a bit with 5120;
                            // otherwise its node chain is walked through o.
                            if ((layoutNode.O.f.n & 5120) != 0) {
                                while (node != null) {
                                    int kindSet = node.m;
                                    if ((kindSet & 5120) != 0) {
                                        if ((kindSet & 1024) != 0) {
                                            targetCount++;
                                        }
                                        if ((node instanceof zd1) && pendingEvents.c(node)) {
                                            // For example, an event node met before or at the
                                            // first counted node gets targetState, while one met
                                            // after a second counted node gets ActiveParent.
                                            oe1 eventState = targetCount <= 1 ? targetState : oe1.ActiveParent;
                                            ((zd1) node).X(eventState);
                                            pendingEvents.l(node);
                                        }
                                    }
                                    node = node.o;
                                }
                            }
                            // Moves on via u() and restarts from the head of that node's O.e
                            // chain. A null result or a null chain ends the walk.
                            layoutNode = layoutNode.u();
                            lb3 nodeChain;
                            node = (layoutNode == null || (nodeChain = layoutNode.O) == null) ? null : nodeChain.e;
                        }
                        // Same eight-per-word sweep as in the no-target branch, run after the walk
                        // has handled the nodes it reached.
                        Object[] elements = pendingEvents.b;
                        long[] metadata = pendingEvents.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 255) < 128) {
                                            ((zd1) elements[(group << 3) + slot]).X(inactive);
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
                    pendingTargets.b();
                    pendingEvents.b();
                    invalidationManager.e = false;
                    return hw5.a;
                case 7:
                    obj = pe1.S0(((se1) this.l).F);
                    return obj;
                case 8:
                    ((ModelDownload) this.l).execute();
                    return hw5.a;
                case 9:
                    ((ModelDownload) this.l).execute();
                    return hw5.a;
                case 10:
                    // g(null) is called on the controller's job only when one exists; nothing else
                    // changes.
                    d72 downloadJob = ((ModelDownloadController) this.l).downloadJob;
                    if (downloadJob != null) {
                        downloadJob.g(null);
                    }
                    return hw5.a;
                case 11:
                    final ModelDownloadController controller = (ModelDownloadController) this.l;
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
                    return hw5.a;
                case 12:
                    m44 callable = (m44) this.l;
                    List parameters = callable.k();
                    // One slot per parameter, plus one more when i() is true.
                    int size = parameters.size() + (callable.i() ? 1 : 0);
                    int valueCount;
                    if (parameters.isEmpty()) {
                        valueCount = 0;
                    } else {
                        Iterator kindIterator = parameters.iterator();
                        valueCount = 0;
                        while (kindIterator.hasNext()) {
                            pd2 parameter = (pd2) kindIterator.next();
                            // Counts VALUE and CONTEXT parameters. The ++valueCount < 0 test fires
                            // only on int overflow, and then x80.u() is called and the code
                            // throws.
                            if ((parameter.g() == od2.VALUE || parameter.g() == od2.CONTEXT) && ++valueCount < 0) {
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
                        pd2 param = (pd2) it.next();
                        // A parameter with R() true whose type fails xy5.i gets xy5.f of its Java
                        // Type. Otherwise, one with O() true gets n44.e of its type, and the rest
                        // stay null.
                        if (param.R() && !xy5.i(param.b())) {
                            int index = param.getIndex();
                            yd2 paramType = param.b();
                            Type type;
                            // For an s0 type, the Java Type comes from its k provider when that is
                            // present and yields non-null; in every other case tu5.b(paramType,
                            // false) supplies it.
                            if (paramType instanceof s0) {
                                u44 javaType = ((s0) paramType).k;
                                if (javaType != null) {
                                    type = (Type) javaType.h();
                                } else {
                                    type = null;
                                }
                                if (type == null) {
                                    type = tu5.b(paramType, false);
                                }
                            } else {
                                type = tu5.b(paramType, false);
                            }
                            arguments[index] = xy5.f(type);
                        } else if (param.O()) {
                            arguments[param.getIndex()] = n44.e(param.b());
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
                    kz coroutineScope = connectionController.coroutineScope;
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
                    return hw5.a;
                case 14:
                    ((ea0) this.l).g();
                    return hw5.a;
                case 15:
                    ((AppService) ((Reporter) this.l)).onPrimaryAction();
                    return hw5.a;
                case 16:
                    AppService fetchService = (AppService) ((Reporter) this.l);
                    FetchArgs fetchArgs = fetchService.pendingFetch;
                    // Nothing is launched when no fetch is pending.
                    if (fetchArgs != null) {
                        fetchService.launchTask(true, new LookupCoroutine(fetchArgs, fetchService, null));
                    }
                    return hw5.a;
                case 17:
                    ((AppService) ((Reporter) this.l)).onPrimaryAction();
                    return hw5.a;
                case 18:
                    ChatSession chatSession = ((AppService) ((Reporter) this.l)).chatSession();
                    Objects.requireNonNull(chatSession);
                    // Kinds 18 and 20 launch the same HomeActionCoroutine and differ only in its
                    // last argument: 2 here and 3 in kind 20.
                    chatSession.launch(new HomeActionCoroutine(chatSession, null, 2));
                    return hw5.a;
                case 19:
                    AppService chatService = (AppService) ((Reporter) this.l);
                    // Runs only while chatEnabled is set in the current state. g(null) is called
                    // on any previous poll job, and the new launch replaces the stored reference,
                    // so pollJob holds the latest one.
                    if (((SignalState) chatService.state.getValue()).chatEnabled) {
                        ChatSession pollingSession = chatService.chatSession();
                        d72 pollJob = pollingSession.pollJob;
                        if (pollJob != null) {
                            pollJob.g(null);
                        }
                        pollingSession.pollJob = pollingSession.launch(new ChatPollCoroutine(pollingSession, null, 0));
                    }
                    return hw5.a;
                case 20:
                    ChatSession homeSession = ((AppService) ((Reporter) this.l)).chatSession();
                    Objects.requireNonNull(homeSession);
                    homeSession.launch(new HomeActionCoroutine(homeSession, null, 3));
                    return hw5.a;
                case 21:
                    AppService resetService = (AppService) ((Reporter) this.l);
                    // reset() runs before refresh().
                    resetService.chatSession().reset();
                    resetService.refresh();
                    return hw5.a;
                case 22:
                    ((AppService) ((Reporter) this.l)).retry();
                    return hw5.a;
                case 23:
                    ((AppService) ((Reporter) this.l)).retry();
                    return hw5.a;
                case 24:
                    AppService importService = (AppService) ((Reporter) this.l);
                    // With no station available, only a message is shown. Otherwise a
                    // WatchSyncCoroutine with argument 2 is launched through launchTask(true,
                    // ...).
                    if (!importService.isStationAvailable()) {
                        importService.showMessage("Open Signal Station to import health readings.");
                    } else {
                        importService.launchTask(true, new WatchSyncCoroutine(importService, null, 2));
                    }
                    return hw5.a;
                case 25:
                    ((AppService) ((Reporter) this.l)).requestAccess();
                    return hw5.a;
                case 26:
                    ((AppService) ((Reporter) this.l)).dismiss();
                    return hw5.a;
                case 27:
                    AppService reloadService = (AppService) ((Reporter) this.l);
                    ya5 stateFlow = reloadService.state;
                    // Reloads the stored range with true only when the state is connected and not
                    // loading. The state is read separately for each check, so each sees the value
                    // current at that moment.
                    if (!((SignalState) stateFlow.getValue()).loading && ((SignalState) stateFlow.getValue()).connected) {
                        reloadService.loadRange(reloadService.rangeStart, reloadService.rangeEnd, true);
                    }
                    return hw5.a;
                case 28:
                    ((AppService) ((Reporter) this.l)).dismiss();
                    return hw5.a;
                default:
                    // Reached for kind 29 and any other value not listed above.
                    AppService permissionService = (AppService) ((Reporter) this.l);
                    Context appContext = permissionService.context;
                    // The prompt is cleared before the missing sources are read, and no activity
                    // starts when the collection is empty.
                    permissionService.clearPrompt();
                    Collection collection = (Collection) eb6.f(((SignalState) permissionService.state.getValue()).permissionStatus.missingSources);
                    if (!collection.isEmpty()) {
                        // The sources go across as a String array extra; 268435456 is
                        // Intent.FLAG_ACTIVITY_NEW_TASK.
                        appContext.startActivity(new Intent(appContext, (Class<?>) SignalPermissionActivity.class).putExtra("sources", (String[]) collection.toArray(new String[0])).addFlags(268435456));
                    }
                    return hw5.a;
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
