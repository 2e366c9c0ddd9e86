/*
 * Runs one of the argument-free commands numbered 0 to 26 against an AppService, chosen by the
 * integer index fixed at construction. h() switches on index. Some cases call a single AppService
 * method, while others start work through launchAction or the service scope. The review, paging
 * and wake-listening cases first check the service's state flow and then update it in a retry loop
 * before starting work. Several indexes share one behaviour: for example 1, 6 and 26 all request
 * permissions.
 * The receiver is read from the inherited field l and cast, so it must be an AppService for every
 * index.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cysarix.pebble.signal.SignalPermissionActivity;
import kotlin.Unit;

public final class SignalStationActions extends ki1 implements ch1 {
    public final int index;

    /**
     * Generic form: the arguments reach ki1 in the order arity, flags, owner, receiver, name,
     * signature, and selector becomes index.
     */
    public SignalStationActions(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, flags, owner, receiver, name, signature);
        this.index = selector;
    }

    /**
     * Binds to appService with owner Reporter.class, arity 0 and flags 0. The name and signature
     * come from the selector: 18 gives capture, 19 dismissWatchHandoff, 20 cancel, and any other
     * value stopWakeListening. index still keeps the raw selector.
     */
    public SignalStationActions(AppService appService, int selector) {
        super(0, 0, Reporter.class, appService, selector == 18 ? "capture" : selector == 19 ? "dismissWatchHandoff" : selector == 20 ? "cancel" : "stopWakeListening", selector == 18 ? "capture()V" : selector == 19 ? "dismissWatchHandoff()V" : selector == 20 ? "cancel()V" : "stopWakeListening()V");
        this.index = selector;
    }

    @Override
    public final Object h() {
        switch (this.index) {
            case 0: {
                AppService appService = (AppService) this.l;
                appService.launchAction(true, new SessionStartJob(appService, null));
                return Unit.INSTANCE;
            }
            case 1:
                ((AppService) this.l).requestPermissions();
                return Unit.INSTANCE;
            case 2: {
                AppService appService = (AppService) this.l;
                appService.launchAction(true, new WatchSyncCoroutine(appService, null, 0));
                return Unit.INSTANCE;
            }
            case 3: {
                AppService appService = (AppService) this.l;
                ya5 stateFlow = appService.state;
                // Sending a reviewed draft is ignored while the state is busy, and nothing happens
                // if there is no reviewed draft or no payload.
                if (((SignalState) stateFlow.getValue()).busy) {
                    return Unit.INSTANCE;
                }
                DraftRecord draftRecord = appService.reviewedDraft;
                if (draftRecord != null) {
                    DraftPayload draftPayload = draftRecord.payload;
                    if (draftPayload != null) {
                        // A payload whose expiresAt is at or before now() is refused with a
                        // message, and reviewedDraft is left in place.
                        if (appService.now() >= draftPayload.validity.expiresAt) {
                            appService.showMessage("Review expired. Review the question again before sending.");
                            return Unit.INSTANCE;
                        }
                        // The draft is removed and reviewedDraft is cleared before sending starts,
                        // so a second press of the same command finds nothing to send.
                        appService.reviewDrafts.remove(draftRecord.id);
                        appService.reviewedDraft = null;
                        Object value;
                        SignalState signalState;
                        // Each pass rebuilds the copy from a fresh read of the state, and the loop
                        // repeats until stateFlow.j returns true, so a change made in between is
                        // not overwritten.
                        do {
                            value = stateFlow.getValue();
                            signalState = (SignalState) value;
                            signalState = SignalState.copy(signalState, null, null, false, false, false, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, null, null, null, null, null, null,
                                    null, false, null, null, null, null, null, null, null, null, false, null,
                                    null, null, null, null, false, false, 0L, false, 0L, null, null, false,
                                    null, -1048577, -1);
                        } while (!stateFlow.j(value, signalState));
                        // The leading 1 sets this send apart from the pending-review send in case
                        // 13, which passes 0.
                        appService.launchAction(true, new WatchPhoneSyncCoroutine(1, draftPayload, appService, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((AppService) this.l).dismissWatchQuestionReview();
                return Unit.INSTANCE;
            case 5: {
                AppService appService = (AppService) this.l;
                appService.launchAction(true, new WatchSyncCoroutine(appService, null, 1));
                return Unit.INSTANCE;
            }
            case 6:
                ((AppService) this.l).requestPermissions();
                return Unit.INSTANCE;
            case 7:
                ((AppService) this.l).openPermissionSettings();
                return Unit.INSTANCE;
            case 8: {
                AppService appService = (AppService) this.l;
                // Sharing happens only when diagnostics exist. They are encoded as JSON text with
                // the Diagnostics serializer and offered through a chooser for text/plain targets.
                Diagnostics diagnostics = ((SignalState) appService.state.getValue()).diagnostics;
                if (diagnostics != null) {
                    Context context = appService.context;
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                    g72 json = appService.json;
                    ib4 serializersModule = json.b;
                    String encodeToString = json.c((xd2) Diagnostics.Companion.serializer(), diagnostics);
                    intent.putExtra("android.intent.extra.TEXT", encodeToString);
                    Intent chooserIntent = Intent.createChooser(intent, "Share Signal Station diagnostics");
                    chooserIntent.addFlags(268435456);
                    context.startActivity(chooserIntent);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                AppService appService = (AppService) this.l;
                // Indexes 9 and 10 start the same SetupProbeCoroutine and differ only in its last
                // argument, 0 or 1.
                appService.launchAction(true, new SetupProbeCoroutine(appService, null, 0));
                return Unit.INSTANCE;
            }
            case 10: {
                AppService appService = (AppService) this.l;
                appService.launchAction(true, new SetupProbeCoroutine(appService, null, 1));
                return Unit.INSTANCE;
            }
            case 11: {
                AppService appService = (AppService) this.l;
                ya5 stateFlow = appService.state;
                // Watch dictation starts for any provider other than "openai"; with "openai"
                // nothing is started and only a settings message is shown.
                if (!m32.c(((SignalState) stateFlow.getValue()).settings.provider, "openai")) {
                    appService.launchAction(true, new WatchDictationJob(appService, null));
                } else {
                    DeviceSession deviceSession = appService.sessionManager.session;
                    appService.showMessage("Select Pebble app dictation in Settings for this watch connection. Your custom recognition key is preserved.");
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((AppService) this.l).openSetup();
                return Unit.INSTANCE;
            case 13: {
                AppService appService = (AppService) this.l;
                ya5 stateFlow = appService.state;
                // Sending the pending review needs an idle state and a non-null pendingReview
                // payload.
                if (!((SignalState) stateFlow.getValue()).busy) {
                    DraftPayload draftPayload = appService.pendingReview;
                    if (draftPayload != null) {
                        // The payload must still match the live state: it must not be expired and
                        // must have the same threadId, question and questionRevision. For example,
                        // a revision of 3 in the payload against 4 in the state clears the review
                        // and sends nothing.
                        if (appService.now() >= draftPayload.validity.expiresAt || !m32.c(((SignalState) stateFlow.getValue()).threadId, draftPayload.threadId) || !m32.c(((SignalState) stateFlow.getValue()).questionDraft, draftPayload.question) || ((SignalState) stateFlow.getValue()).questionRevision != draftPayload.questionRevision) {
                            appService.clearReview();
                            appService.showMessage("Review expired or changed. Review the question again; nothing was sent.");
                            return Unit.INSTANCE;
                        }
                        // pendingReview is cleared before the state update and the launch, so
                        // repeated presses cannot send the same payload twice.
                        appService.pendingReview = null;
                        Object value;
                        SignalState signalState;
                        do {
                            value = stateFlow.getValue();
                            signalState = (SignalState) value;
                            // Unlike case 3, this copy also sets the second field to v31.k.
                            signalState = SignalState.copy(signalState, null, v31.k, false, false, false, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, null, null, null, null, null, null, null, false,
                                    null, null, null, null, null, null, null, null, false, null, null, null, null,
                                    null, false, false, 0L, false, 0L, null, null, false, null, -524295, -1);
                        } while (!stateFlow.j(value, signalState));
                        appService.launchAction(true, new WatchPhoneSyncCoroutine(0, draftPayload, appService, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((AppService) this.l).clearEvidenceSelection();
                return Unit.INSTANCE;
            case 15: {
                AppService appService = (AppService) this.l;
                appService.launchAction(true, new WatchSyncCoroutine(appService, null, 3));
                return Unit.INSTANCE;
            }
            case 16: {
                AppService appService = (AppService) this.l;
                ya5 stateFlow = appService.state;
                ExportSettings exportSettings = appService.exportSettings;
                // More items load only when export settings exist, the page is not already
                // loading, and fewer items than the matching total are held. For example, 20 items
                // of 50 goes ahead, while 50 of 50 stops.
                if (exportSettings != null && !((SignalState) stateFlow.getValue()).scopedHistory.loading) {
                    ScopedHistory pageState = ((SignalState) stateFlow.getValue()).scopedHistory;
                    if (pageState.entries.size() < pageState.totalCount) {
                        // The cursor is read once here and handed to LoadMoreJob, so the job
                        // starts from the position current at the time of the press.
                        long cursor = appService.cursor;
                        Object value;
                        SignalState signalState;
                        do {
                            value = stateFlow.getValue();
                            signalState = (SignalState) value;
                        } while (!stateFlow.j(value,
                                SignalState.copy(signalState, null, null, false, false, false, null, null, null, null,
                                ScopedHistory.copy(signalState.scopedHistory, null, true, 111), null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, null, false, null, null,
                                null, null, null, false, false, 0L, false, 0L, null, null, false, null, -513, -1)));
                        // The job handle from ua6.d is stored in loadJob, replacing any earlier
                        // handle.
                        appService.loadJob = ua6.d(appService.scope, null, null, new LoadMoreJob(cursor, appService, exportSettings, null, 0), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                ((AppService) this.l).stopWakeListening();
                return Unit.INSTANCE;
            case 18: {
                AppService appService = (AppService) this.l;
                // Index 18 starts the same WatchSyncCoroutine as index 2, with last argument 0.
                appService.launchAction(true, new WatchSyncCoroutine(appService, null, 0));
                return Unit.INSTANCE;
            }
            case 19:
                ((AppService) this.l).dismissWatchHandoff();
                return Unit.INSTANCE;
            case 20:
                ((AppService) this.l).cancel();
                return Unit.INSTANCE;
            case 21: {
                AppService appService = (AppService) this.l;
                // Wake listening needs device support and the wakeWordEnabled setting; without
                // both, nothing happens and no message is shown.
                if (appService.wakeWordSupported && ((SignalState) appService.state.getValue()).wakeWordEnabled) {
                    WakeListenerState lock = WakeListenerState.INSTANCE;
                    n04 statusFlow = WakeListenerState.statusFlow;
                    // A non-empty voice draft blocks listening first, then a closed station. After
                    // that, only the stopped, error and draft phases allow a new request, and any
                    // other phase is ignored without a message.
                    if (((WakeStatus) statusFlow.k.getValue()).draft.length() > 0) {
                        appService.showMessage("Review or discard the voice draft before listening again.");
                    } else if (!appService.isStationOpen()) {
                        appService.showMessage("Open Signal Station before starting wake listening.");
                    } else if (en.N(new String[]{"stopped", "error", "draft"}).contains(((WakeStatus) statusFlow.k.getValue()).phase)) {
                        long wakeToken;
                        // The token is bumped under the lock so each listening request gets a fresh one.
                        synchronized (lock) {
                            z35 current = WakeListenerState.current;
                            // For example, a current token of 4 gives a WakeStatus with token 5,
                            // which is stored, published to mutableStatusFlow and sent as the
                            // wakeToken extra.
                            WakeStatus next = new WakeStatus(8, ((WakeStatus) current.l).token + 1L);
                            current.l = next;
                            wakeToken = next.token;
                            ya5 mutableStatusFlow = WakeListenerState.mutableStatusFlow;
                            mutableStatusFlow.l(null, next);
                        }
                        // The activity is started after the lock is released, carrying the token
                        // just issued.
                        appService.context.startActivity(new Intent(appService.context, SignalPermissionActivity.class).putExtra("wakeToken", wakeToken)
                                .addFlags(268435456));
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
                ((AppService) this.l).stopWakeListening();
                return Unit.INSTANCE;
            case 23:
                ((AppService) this.l).openPermissionSettings();
                return Unit.INSTANCE;
            case 24:
                ((AppService) this.l).exportLog();
                return Unit.INSTANCE;
            case 25:
                ((AppService) this.l).clearError();
                return Unit.INSTANCE;
            case 26:
                ((AppService) this.l).requestPermissions();
                return Unit.INSTANCE;
            // Any index not listed, such as 27 or a negative value, falls back to openPermissionSettings, the
            // same as 7 and 23.
            default:
                ((AppService) this.l).openPermissionSettings();
                return Unit.INSTANCE;
        }
    }
}
