/*
 * A session of home actions: each session gets a fresh id, listed in sessionIds while the app
 * runs, and reads the time of its records from its clock (epoch milliseconds). CANCELLABLE_STATUSES
 * are the ledger statuses of home actions that can still be cancelled (not yet sent nor cancelled).
 * The session's jobs (launch) run on the main thread under a supervisor job of its own, so one
 * failing action does not stop the others.
 */
package unnamed;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatSession {
    public static final Set<String> sessionIds = ConcurrentHashMap.newKeySet();
    public static final Set<LedgerStatus> CANCELLABLE_STATUSES = EnumSet.of(LedgerStatus.AWAITING_CONFIRMATION, LedgerStatus.READY);

    public final String id;
    public final ch1 clock;
    /** The session's home rules by key, set through SendCommandCoroutine. */
    public final SessionRules rules = new SessionRules();
    /**
     * The session's launched jobs that have not finished, in launch order: launch adds each one and
     * it leaves when it completes. A new conversation empties it after the work is cancelled.
     */
    public final ConcurrentLinkedQueue<d72> queue = new ConcurrentLinkedQueue<>();
    /** Where the session's jobs run. */
    public final ServiceScope scope = new ServiceScope(JobFactory.create().plus(ContextElements.instance.dispatcher));

    public ChatSession(ch1 clock) {
        this.id = UUID.randomUUID().toString();
        this.clock = clock;
        sessionIds.add(this.id);
    }

    /**
     * Runs block, a suspend block of no parameters (a suspend lambda of the copy, or a Kotlin
     * suspend function), as a job of the session. The new coroutine starts block through the Kotlin
     * runtime, as a coroutine of its own that completes the job with its end: a suspend lambda runs
     * in a fresh copy bound to it, so one block can be launched more than once.
     */
    public d72 launch(Function1<? super kotlin.coroutines.Continuation<? super Unit>, ?> block) {
        Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> body = (jobScope, job) -> {
            ContinuationKt.startCoroutine(block, job);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        d72 job = Launches.d(scope, null, null, body, 3);
        queue.add(job);
        job.invokeOnCompletion(cause -> {
            queue.remove(job);
            return Unit.INSTANCE;
        });
        return job;
    }

    // ActionConfirmation: the session's home state (its ledger of actions awaiting confirmation),
    // the live checks a confirmation runs by binding, and the loads and completion it calls.
    /** The session's home state, changed by its home actions. */
    public final HomeStore store = new HomeStore(this);
    /** By binding, whether the model turn that was granted home actions still allows them. */
    public final java.util.Map<String, kotlin.jvm.functions.Function0<Boolean>> turnPermissions = new ConcurrentHashMap<>();
    /** By binding, whether the watch session an action is bound to is still live. */
    public final java.util.Map<String, kotlin.jvm.functions.Function0<Boolean>> watchSessionChecks = new ConcurrentHashMap<>();

    /** The connection the store keeps under connectionId; NoSuchElementException when it is gone. */
    public ResolvedItem loadSession(String connectionId) {
        for (Object connection : store.currentState().connections) {
            if (((ResolvedItem) connection).id.equals(connectionId)) {
                return (ResolvedItem) connection;
            }
        }
        throw new java.util.NoSuchElementException("No home connection " + connectionId);
    }

    /**
     * The store snapshot's record for capabilityId on connectionId (its value is the capability's
     * binding); NoSuchElementException when the snapshot has none.
     */
    public TileRecord loadAction(String connectionId, String capabilityId) {
        for (Object record : store.currentState().snapshot.records) {
            TileRecord tile = (TileRecord) record;
            if (tile.provider.equals(connectionId) && tile.kind.equals(capabilityId)) {
                return tile;
            }
        }
        throw new java.util.NoSuchElementException("No capability " + capabilityId + " on " + connectionId);
    }

    /**
     * Completes a confirmed entry: the ledger records it handed on (sentAt) at the session clock's
     * time, in the follow-up's status and with its message, or the entry's own when it has none.
     * Returns the entry as the ledger now holds it.
     */
    public HomeLedgerEntry completeEntry(HomeLedgerEntry entry, EntryFollowUp followUp) {
        return store.updateEntry(entry.action.id, current -> {
            long now = store.now();
            // Keeps confirmedAt, receiptId and cancelRequested, and message when none is given.
            int keep = 0x10 | 0x80 | 0x200 | (followUp.message == null ? 0x100 : 0);
            return HomeLedgerEntry.copy(current, LedgerStatus.values()[followUp.status], now, null, now, null, followUp.message, keep);
        });
    }

    // The home controller's side, as AssistantWorker uses it: the keys still pending for each
    // request, the rule store, the encrypted repository that holds the rules' secrets, and the
    // state the controller shows, which sync brings up to date with the rule store.
    public final ConcurrentHashMap<String, List<String>> pending = new ConcurrentHashMap<>();
    public final HomeRuleStore ruleStore = new HomeRuleStore();
    public EncryptedSignalRepository repository;
    private volatile HomeSessionState homeState = new HomeSessionState(new HomeState(), ruleStore.load().getRules());

    public ChatSession(ch1 clock, EncryptedSignalRepository repository) {
        this(clock);
        this.repository = repository;
    }

    public HomeSessionState state() {
        return homeState;
    }

    public synchronized void updateState(Function1<? super HomeSessionState, HomeSessionState> change) {
        homeState = change.invoke(homeState);
    }

    /** Active while the session's scope has not been cancelled. */
    public boolean getActive() {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** Ready when it is active and its home has a connection to act on. */
    public boolean getReady() {
        return getActive() && !homeState.getHome().connections.isEmpty();
    }

    /** Puts the rule store's rules into the state; unless force, only when they differ. */
    public void sync(boolean force) {
        List<HomeRule> rules = ruleStore.load().getRules();
        if (force || !rules.equals(homeState.getRules())) {
            updateState(state -> new HomeSessionState(state.getHome(), rules));
        }
    }

    // ActionHandler2: a change of the session's state sent to it.
    /** Runs update, a suspend block of the session's scope, as a job of the session. */
    public d72 dispatch(SessionUpdate update) {
        d72 job = Launches.d(scope, null, null, update, 3);
        queue.add(job);
        job.invokeOnCompletion(cause -> {
            queue.remove(job);
            return Unit.INSTANCE;
        });
        return job;
    }

    // ActionDispatcher: the home poll (kind 19) and a new conversation's reset (kind 21).
    /** The job that keeps the home state current (ChatPollCoroutine); a new poll cancels it. */
    public volatile d72 pollJob;

    /**
     * Suspends until every job of the session still queued has finished, joining them in launch
     * order; continuation is the caller's, or this call's frame (SuspendContinuation4, which keeps
     * no locals: each resumption looks at the queue again) resuming after a join.
     */
    public Object handleSuspend(kotlin.coroutines.Continuation<? super Unit> continuation) {
        SuspendContinuation4 frame;
        if (continuation instanceof SuspendContinuation4 && (((SuspendContinuation4) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation4) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation4(this, continuation);
        }
        if (frame.state == 1) {
            kotlin.ResultKt.throwOnFailure(frame.result);
        }
        for (d72 job : queue) {
            if (!job.isCompleted()) {
                frame.state = 1;
                if (job.join(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        }
        frame.state = 0;
        return Unit.INSTANCE;
    }

    /**
     * Runs callSite's step for the home call name, made under context, and hands its result to the
     * context's receiver, which process also returns. While the step runs, name is a key pending
     * under the context's request (so clearing the session's keys deletes its rule) and written to
     * the session's rules; when it ends, the key leaves the pending list, also when the step fails.
     * continuation is the caller's, or this call's frame (SuspendCallState) resuming after the step.
     */
    public Object process(ContextInfo context, String name, CallSiteInfo callSite, kotlin.coroutines.Continuation<Object> continuation) {
        SuspendCallState frame;
        if (continuation instanceof SuspendCallState && (((SuspendCallState) continuation).suspendFlags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallState) continuation;
            frame.suspendFlags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallState(this, continuation);
        }
        Object result;
        if (frame.suspendFlags == 0) {
            frame.context = context;
            frame.name = name;
            frame.callSite = callSite;
            frame.scope = scope;
            frame.engine = this;
            frame.tag = context.requestId();
            frame.key = name;
            frame.receiver = context.receiver();
            pending.compute(frame.tag, (request, keys) -> {
                List<String> next = keys == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(keys);
                next.add(frame.key);
                return next;
            });
            rules.write(frame.key);
            frame.suspendFlags = 1;
            try {
                result = callSite.run(frame.key, frame);
            } catch (Throwable failure) {
                leavePending(frame.tag, frame.key);
                throw failure;
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            result = frame.result;
        }
        leavePending(frame.tag, frame.key);
        kotlin.ResultKt.throwOnFailure(result);
        frame.receiver.receive(frame.key, result);
        return result;
    }

    // ConnectSuspendLambda: a connection is opened over a transport of its own (closing the
    // connection closes it), timed by the session clock; a connect request whose timestamp is no
    // longer lastTimestamp is superseded; its result is posted to tiles, which saves the entry in
    // the rule store; currentName is the secret of the connection last posted.
    public volatile long lastTimestamp;
    public volatile String currentName = "";
    public final TaskResults tiles = new TaskResults(ruleStore);

    public Transport getTransport() {
        return new Transport();
    }

    public ch1 getConfig() {
        return clock;
    }

    private void leavePending(String request, String key) {
        pending.computeIfPresent(request, (id, keys) -> {
            List<String> next = new java.util.ArrayList<>(keys);
            next.remove(key);
            return next.isEmpty() ? null : next;
        });
    }

    // SignalRecordCoroutine: home actions handed in for confirmation, and the ones still pending on
    // each connection, which removeRecordsByKey drops from the ledger.
    /** By connection id, the ids of the actions submitted on it (submit) that removeRecordsByKey has not dropped. */
    public final ConcurrentHashMap<String, Set<String>> pendingTypes = new ConcurrentHashMap<>();
    /** How long a submitted action waits for its confirmation (ms), as long as a watch request does. */
    public static final long CONFIRMATION_WINDOW_MS = 120_000L;

    /**
     * Puts home action id (capabilityId of entityId on connectionId, with parameters) into the
     * ledger, awaiting confirmation until the window ends, and notes it pending on its connection.
     */
    public void submit(String id, String connectionId, String entityId, String capabilityId, java.util.Map<String, String> parameters) {
        long now = store.now();
        // 0x3F: id, connectionId, entityId, capabilityId, parameters and createdAt given.
        HomeAction action = new HomeAction(0x3F, id, connectionId, entityId, capabilityId, parameters, now, null, null, null, null);
        // 15: action, status, updatedAt and the deadline given; the rest take their defaults.
        store.add(new HomeLedgerEntry(15, action, LedgerStatus.AWAITING_CONFIRMATION, now, now + CONFIRMATION_WINDOW_MS, null, null, null, null, null, false, null, null, null, 0));
        pendingTypes.computeIfAbsent(connectionId, key -> ConcurrentHashMap.newKeySet()).add(id);
    }

    /** Cancels the session's jobs that have not finished, the poll among them, and forgets them. */
    public void reset() {
        d72 poll = pollJob;
        if (poll != null) {
            poll.g(null);
            pollJob = null;
        }
        for (d72 job : queue) {
            job.g(null);
        }
        queue.clear();
    }
}
