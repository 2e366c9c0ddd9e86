/*
 * What the root screen's buttons and effects do to the app (the view model, an AppService): most
 * change its state (one SignalState in its state flow, replaced by a changed copy, retried until no
 * other writer came in between) or call the view model's own actions.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ScreenActions {
    /** Every bit of SignalSettings.copy$default's mask: keep all fields. */
    private static final int KEEP_SETTINGS = 0xFFFFFF;

    private ScreenActions() {
    }

    /** The view model's current state. */
    public static SignalState state(AppService viewModel) {
        return (SignalState) viewModel.stateFlow.getValue();
    }

    /** Replaces the state by the copy edit gives (field name to new value), retrying on a race. */
    static void update(AppService viewModel, Function1<SignalState, Map<String, Object>> edit) {
        StateCell cell = viewModel.stateFlow;
        while (true) {
            SignalState current = (SignalState) cell.getValue();
            if (cell.compareAndSet(current, change(current, edit.invoke(current)))) {
                return;
            }
        }
    }

    /** One field changed. */
    static Map<String, Object> field(String name, Object value) {
        HashMap<String, Object> changes = new HashMap<>();
        changes.put(name, value);
        return changes;
    }

    // ---- the page's banners ----

    /** Turns wake listening off. */
    public static void stopWake(AppService viewModel) {
        update(viewModel, state -> {
            Map<String, Object> changes = field("wakePhase", "stopped");
            changes.put("wakeStatus", "Wake listening is off.");
            return changes;
        });
    }

    /** Refresh readings: captures the enabled signals now and saves them as a record. */
    public static void refresh(AppService viewModel) {
        // The same capture as SignalStationActions' "capture" (18): the enabled signals read now, saved as a record.
        viewModel.launchAction(true, new WatchSyncCoroutine(viewModel, null, 0));
    }

    /** The watch's prompt goes. */
    public static void dismissWatchPrompt(AppService viewModel) {
        update(viewModel, state -> field("watchHandoffRecordId", null));
    }

    /** The home request from the watch is taken: it leaves the banner. */
    public static void openHomeRequest(AppService viewModel) {
        update(viewModel, state -> field("homeHandoff", null));
    }

    // ---- records ----

    /** Attaches record to the question being written, or takes it off when it is attached. */
    public static void toggleAttached(AppService viewModel, CellRecord record) {
        viewModel.setCellSelected(record.id, !state(viewModel).attachedRecords.contains(record));
    }

    /** Attaches record to the question being written. */
    public static void askAbout(AppService viewModel, CellRecord record) {
        viewModel.attachToQuestion(java.util.Collections.singleton(record.id));
    }

    /** Attaches the records picked in History to the question being written. */
    @SuppressWarnings("unchecked")
    public static void askAboutSelection(AppService viewModel) {
        viewModel.attachToQuestion((Set<String>) state(viewModel).scopedHistory.selectedIds);
    }

    /** Makes ids the records picked on History's page. */
    public static void pickHistory(AppService viewModel, Set ids) {
        update(viewModel, state -> {
            ScopedHistory shown = state.scopedHistory;
            return field("scopedHistory", new ScopedHistory(shown.request, shown.entries, new LinkedHashSet<Object>(ids), shown.totalCount,
                    shown.loading, shown.error, shown.updatedAt));
        });
    }

    /** Shares the record's text through the app the person picks. */
    public static void share(AppService viewModel, CellRecord record) {
        StringBuilder text = new StringBuilder(record.title);
        if (!TextChecks.isBlank(record.summary)) {
            text.append("\n\n").append(record.summary);
        }
        if (!TextChecks.isBlank(record.detail)) {
            text.append("\n\n").append(record.detail);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, record.title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        viewModel.application.startActivity(Intent.createChooser(send, "Share " + record.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Puts the record up for deletion (the deletion preview; see deleteRecords). */
    public static void delete(AppService viewModel, CellRecord record) {
        deleteRecords(viewModel, java.util.Collections.singleton(record.id));
    }

    /**
     * Puts the records with ids up for deletion: the state's deletion preview names them (by
     * record id, as the store keeps and links them), for the deletion to be reviewed before it runs.
     */
    public static void deleteRecords(AppService viewModel, Set ids) {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        for (Object id : ids) {
            keys.add((String) id);
        }
        // Once the store is read, the saved ones among them go up for review (SignalCoroutineBody kind 5).
        CoroutineLauncher.launch(viewModel.scope, null, null, new SignalCoroutineBody(viewModel, keys, null, 5), 3);
    }

    /** Puts everything stored up for deletion (the deletion preview of everything). */
    public static void deleteAll(AppService viewModel) {
        update(viewModel, state -> field("deletionPreview", new FilterSpec(true, java.util.Collections.emptySet(), null)));
    }

    // ---- the conversation ----

    /** The question being written, as the view model keeps it. */
    public static void setDraft(AppService viewModel, String text) {
        update(viewModel, state -> field("questionDraft", text == null ? "" : text));
    }

    /** Prepares text as a question about the records attached to it, for review before sending. */
    public static void ask(AppService viewModel, String text) {
        viewModel.askQuestion(text, attachedIds(viewModel));
    }

    /** The ids of the records attached to the question being written. */
    static Set<String> attachedIds(AppService viewModel) {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (Object record : state(viewModel).attachedRecords) {
            ids.add(((CellRecord) record).id);
        }
        return ids;
    }

    /** Starts a new conversation: an empty question, nothing attached, a new thread. */
    public static void newConversation(AppService viewModel) {
        viewModel.resetInput();
        update(viewModel, state -> field("threadId", AppService.newId()));
        viewModel.startConversation();
    }

    /**
     * Saves the conversation's title on the device (the "conversations" preferences, by thread id);
     * with asNew a new conversation starts after it, leaving the titled one as it is.
     */
    public static void saveConversation(AppService viewModel, String title, boolean asNew) {
        String thread = state(viewModel).threadId;
        conversations(viewModel).edit().putString(thread, title.trim()).apply();
        if (asNew) {
            newConversation(viewModel);
        }
    }

    /** The title the conversation with thread id was saved under, or null. */
    public static String conversationTitle(AppService viewModel, String thread) {
        return conversations(viewModel).getString(thread, null);
    }

    static android.content.SharedPreferences conversations(AppService viewModel) {
        return viewModel.application.getSharedPreferences("conversations", android.content.Context.MODE_PRIVATE);
    }

    /** Takes the question the watch asked into the phone's review, where it can be edited and sent. */
    public static void sendWatchReview(AppService viewModel) {
        ReviewToken review = state(viewModel).watchQuestionReview;
        viewModel.clearReview();
        viewModel.askQuestion(review.summary, java.util.Collections.emptySet());
    }

    // ---- history ----

    /** Runs the History search request; the view model shows its result in the state's history page. */
    public static void searchHistory(AppService viewModel, PageRequest request) {
        viewModel.openPage(request);
    }

    // ---- settings ----

    /** Stores provider as the answer provider and marks setup complete. */
    public static void completeOnboarding(AppService viewModel, String provider) {
        SignalSettings settings = state(viewModel).settings;
        viewModel.updateSettings(SignalSettings.copy$default(settings, true, false, 0, provider, null, null, null, null, null, false, false,
                false, null, null, null, null, null, null, 0, false, false, 0, false, null, KEEP_SETTINGS & ~1 & ~8), null);
    }

    /** Stores the answer provider, model and endpoint. */
    public static void saveProvider(AppService viewModel, String provider, String model, String endpoint) {
        SignalSettings settings = state(viewModel).settings;
        viewModel.updateSettings(SignalSettings.copy$default(settings, false, false, 0, provider, model, endpoint, null, null, null, false,
                false, false, null, null, null, null, null, null, 0, false, false, 0, false, null, KEEP_SETTINGS & ~8 & ~16 & ~32), null);
    }

    /** Records from exactly the sources with the ids given. */
    public static void setEnabledSources(AppService viewModel, Set enabled) {
        SignalSettings settings = state(viewModel).settings;
        viewModel.updateSettings(SignalSettings.copy$default(settings, false, false, 0, null, null, null, null, null, enabled, false, false,
                false, null, null, null, null, null, null, 0, false, false, 0, false, null, KEEP_SETTINGS & ~256), null);
    }

    /** Looks weather and pollen up for the device's location ("device") or a place ("place"). */
    public static void setWeatherLocation(AppService viewModel, String location) {
        SignalSettings settings = state(viewModel).settings;
        viewModel.updateSettings(SignalSettings.copy$default(settings, false, false, 0, null, null, null, null, null, null, false, false,
                false, location, null, null, null, null, null, 0, false, false, 0, false, null, KEEP_SETTINGS & ~4096), null);
    }

    /** Turns learning on or off. */
    public static void setLearning(AppService viewModel, boolean on) {
        SignalSettings settings = state(viewModel).settings;
        viewModel.updateSettings(SignalSettings.copy$default(settings, false, on, 0, null, null, null, null, null, null, false, false,
                false, null, null, null, null, null, null, 0, false, false, 0, false, null, KEEP_SETTINGS & ~2), null);
        update(viewModel, state -> field("learningStatus", learningStatus(on)));
    }

    /** What the Learning switch says about itself. */
    public static String learningStatus(boolean on) {
        return on ? "Learning is on. Answers can propose memories for you to confirm."
                : "Learning is off. Enable it when you are ready.";
    }

    /** state with the named fields changed and every other field kept. */
    static SignalState change(SignalState state, Map<String, Object> changes) {
        int[] keep = {0, 0};
        return SignalState.copy$default(state,
                (HomeState) pick(changes, "home", 0, 0x1, keep, null), (Set) pick(changes, "homeAccess", 0, 0x2, keep, null),
                ((Boolean) pick(changes, "homeActionsAllowed", 0, 0x4, keep, false)),
                ((Boolean) pick(changes, "homeReady", 0, 0x8, keep, false)),
                ((Boolean) pick(changes, "homeBusy", 0, 0x10, keep, false)),
                (String) pick(changes, "homeStatus", 0, 0x20, keep, null),
                (ResolvedItem) pick(changes, "homePreview", 0, 0x40, keep, null),
                (List) pick(changes, "homePreviewEntities", 0, 0x80, keep, null),
                (String) pick(changes, "homeHandoff", 0, 0x100, keep, null),
                (ScopedHistory) pick(changes, "scopedHistory", 0, 0x200, keep, null),
                (ExportSettings) pick(changes, "evidenceSelection", 0, 0x400, keep, null),
                (LiveState) pick(changes, "live", 0, 0x800, keep, null),
                (ArrayList) pick(changes, "attachedRecords", 0, 0x1000, keep, null),
                (String) pick(changes, "questionDraft", 0, 0x2000, keep, null),
                (String) pick(changes, "questionDraftToken", 0, 0x4000, keep, null),
                (Diagnostics) pick(changes, "diagnostics", 0, 0x8000, keep, null),
                (List) pick(changes, "savedQuestions", 0, 0x10000, keep, null),
                (DraftSources) pick(changes, "savedQuestionDraft", 0, 0x20000, keep, null),
                (String) pick(changes, "savedQuestionOpenToken", 0, 0x40000, keep, null),
                (ReviewToken) pick(changes, "questionReview", 0, 0x80000, keep, null),
                (ReviewToken) pick(changes, "watchQuestionReview", 0, 0x100000, keep, null),
                (String) pick(changes, "installStatus", 0, 0x800000, keep, null),
                (SignalSettings) pick(changes, "settings", 0, 0x1000000, keep, null),
                (List) pick(changes, "records", 0, 0x2000000, keep, null),
                (List) pick(changes, "watches", 0, 0x8000000, keep, null),
                (WatchCapabilities) pick(changes, "watchCapabilities", 0, 0x10000000, keep, null),
                ((Boolean) pick(changes, "busy", 0, 0x20000000, keep, false)),
                (String) pick(changes, "status", 0, 0x40000000, keep, null),
                (String) pick(changes, "threadId", 0, 0x80000000, keep, null),
                (String) pick(changes, "selectedRecordId", 1, 0x1, keep, null),
                (String) pick(changes, "watchHandoffRecordId", 1, 0x2, keep, null),
                (Set) pick(changes, "configuredProviders", 1, 0x4, keep, null),
                (List) pick(changes, "weatherPlaces", 1, 0x10, keep, null),
                (String) pick(changes, "weatherSearchStatus", 1, 0x20, keep, null),
                ((Boolean) pick(changes, "weatherSearching", 1, 0x40, keep, false)),
                (String) pick(changes, "wakePhase", 1, 0x80, keep, null),
                (String) pick(changes, "wakeStatus", 1, 0x100, keep, null),
                (String) pick(changes, "wakeDraft", 1, 0x200, keep, null),
                (List) pick(changes, "presenceCandidates", 1, 0x400, keep, null),
                (String) pick(changes, "presenceStatus", 1, 0x800, keep, null),
                (CaptureSource) pick(changes, "lookupReview", 1, 0x2000, keep, null),
                (List) pick(changes, "memories", 1, 0x4000, keep, null),
                (List) pick(changes, "memorySuggestions", 1, 0x8000, keep, null),
                ((Boolean) pick(changes, "useMemory", 1, 0x10000, keep, false)),
                (String) pick(changes, "learningStatus", 1, 0x20000, keep, null),
                (SignalKey) pick(changes, "observationSession", 1, 0x40000, keep, null),
                (List) pick(changes, "sessions", 1, 0x80000, keep, null),
                (ArrayList) pick(changes, "sourceStatus", 1, 0x100000, keep, null),
                (FilterSpec) pick(changes, "deletionPreview", 1, 0x200000, keep, null),
                ((Boolean) pick(changes, "historyHasMore", 1, 0x400000, keep, false)),
                ((Boolean) pick(changes, "historyCapped", 1, 0x800000, keep, false)),
                ((Long) pick(changes, "historyCount", 1, 0x1000000, keep, 0L)),
                ((Boolean) pick(changes, "historyLoading", 1, 0x2000000, keep, false)),
                ((Long) pick(changes, "storageBytes", 1, 0x8000000, keep, 0L)),
                (String) pick(changes, "healthStatus", 1, 0x10000000, keep, null),
                (CellRecord) pick(changes, "selectedRecord", 1, 0x20000000, keep, null),
                ((Boolean) pick(changes, "selectedRecordLoading", 1, 0x40000000, keep, false)),
                (LinkedHashSet) pick(changes, "reportedAnswers", 1, 0x80000000, keep, null), keep[0], keep[1] | 0x4000000);
    }

    /** The change for name when there is one; otherwise marks the field kept and gives empty. */
    private static Object pick(Map<String, Object> changes, String name, int word, int bit, int[] keep, Object empty) {
        if (changes.containsKey(name)) {
            return changes.get(name);
        }
        keep[word] |= bit;
        return empty;
    }
}
