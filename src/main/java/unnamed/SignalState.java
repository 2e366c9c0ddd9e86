/*
 * Holds one immutable snapshot of the app's state: the home-system view, question drafts and
 * reviews, records and sources, watches, weather search, wake listening, presence, memory, history
 * paging and storage figures. Equality, hashing and text output all run field by field over that
 * snapshot. A snapshot is built in one of three ways: by the full constructor; by the defaults
 * constructor, which gives most fields fixed starting values; or by copy$default, which rebuilds
 * an existing snapshot from new arguments. Both mask-taking methods tie each field's position in
 * the full constructor to one bit, with positions 0 to 31 in mask1 and 32 to 63 in mask2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * No field is ever reassigned after construction, so any change of state means building a new
 * instance, usually through copy$default. Adding a field means updating both constructors, equals,
 * hashCode, toString and copy$default together, and keeping the mask bit layout in step with the
 * full constructor's parameter order.
 */
public final class SignalState {
    /**
     * Read directly by hashCode, so it must be non-null for hashing to succeed; the defaults
     * constructor always supplies a fresh HomeState.
     */
    public final HomeState home;
    /**
     * Raw Set, compared through m32.c in equals and folded through CollectionHashing.mixSet in
     * hashCode; the defaults constructor always starts it at v31.k.
     */
    public final Set homeAccess;
    public final boolean homeActionsAllowed;
    public final boolean homeReady;
    public final boolean homeBusy;
    public final String homeStatus;
    public final ResolvedItem homePreview;
    public final List homePreviewEntities;
    public final String homeHandoff;
    /**
     * Dereferenced without a null check in hashCode, so a null here makes hashCode throw
     * NullPointerException even though equals would still run.
     */
    public final ScopedHistory scopedHistory;
    public final ExportSettings evidenceSelection;
    /**
     * Like scopedHistory, it must be non-null because hashCode calls its hashCode directly; the
     * defaults constructor builds a new LiveState.
     */
    public final LiveState live;
    public final List attachedRecords;
    public final String questionDraft;
    public final String questionDraftToken;
    public final Diagnostics diagnostics;
    public final List savedQuestions;
    public final DraftSources savedQuestionDraft;
    public final String savedQuestionOpenToken;
    public final ReviewToken questionReview;
    public final ReviewToken watchQuestionReview;
    /**
     * The defaults constructor has no argument for this flag and derives it from mask1 alone. It
     * is true while bit 0x200000 is clear. copy$default always carries it over from the source
     * snapshot.
     */
    public final boolean initialized;
    public final String buildVersion;
    public final String installStatus;
    /**
     * Must be non-null for hashCode. When mask1 bit 0x1000000 is set, the defaults constructor
     * replaces the argument with a new SignalSettings.
     */
    public final SignalSettings settings;
    public final List records;
    public final List sources;
    public final List watches;
    /**
     * Also read directly in hashCode; mask1 bit 0x10000000 swaps the argument for a new
     * WatchCapabilities in the defaults constructor.
     */
    public final WatchCapabilities watchCapabilities;
    public final boolean busy;
    public final String status;
    public final String threadId;
    public final String selectedRecordId;
    public final String watchHandoffRecordId;
    public final Set configuredProviders;
    /**
     * Taken from mask2 bit 0x8 in the defaults constructor, where a clear bit gives true. It is
     * never changed by copy$default.
     */
    public final boolean localModelsSupported;
    public final List weatherPlaces;
    public final String weatherSearchStatus;
    public final boolean weatherSearching;
    public final String wakePhase;
    public final String wakeStatus;
    public final String wakeDraft;
    public final List presenceCandidates;
    public final String presenceStatus;
    public final CaptureSource lookupReview;
    public final List memories;
    public final List memorySuggestions;
    public final boolean useMemory;
    public final String learningStatus;
    public final SignalKey observationSession;
    public final List sessions;
    public final List sourceStatus;
    public final FilterSpec deletionPreview;
    /**
     * With historyCapped, historyCount, historyLoading and historyReady, these describe paging
     * through stored history. historyReady starts false in the defaults constructor and becomes
     * true on every copy$default call whose mask2 bit 0x4000000 is clear.
     */
    public final boolean historyHasMore;
    public final boolean historyCapped;
    /**
     * A long, so hashCode folds it through LongHashing.mixLong rather than the boolean or string
     * helpers.
     */
    public final long historyCount;
    public final boolean historyLoading;
    public final boolean historyReady;
    /**
     * Also a long. The defaults constructor resets it to 0 when mask2 bit 0x8000000 is set.
     */
    public final long storageBytes;
    public final String healthStatus;
    public final CellRecord selectedRecord;
    public final boolean selectedRecordLoading;
    /**
     * The last field in hashing order, added to the hash without a further multiply by 31. It must
     * be non-null because its hashCode is called directly.
     */
    public final Set reportedAnswers;
    /** A reviewed lookup is being sent: one is under review while the app is busy. */
    public final boolean lookupPending;
    /**
     * An export can't start now: exports start only while the app is not busy (as the picked
     * export's launch checks), so an export button is off while it is.
     */
    public final boolean exporting;
    /**
     * The changed bits the overview and settings sections (ScreenContent) hand the content they
     * call: none known unchanged, so that content compares its inputs itself.
     */
    public static final int CHANGED_FLAGS = 0;
    /** Wake listening may be started: the microphone was not denied to it. */
    public final boolean wakeWordEnabled;
    /**
     * The revision of the question being written: it changes with its text or its attached
     * records, so a review taken of an older one no longer matches.
     */
    public final int questionRevision;

    /**
     * Combines bit value 8 with whatever ResolvedItem.FLAGS holds, so bit 8 is set whatever that
     * constant is.
     */
    public static final int DEFAULT_FLAGS = 8 | ResolvedItem.FLAGS;

    /**
     * Takes every field in declaration order and stores each argument reference as given. That
     * position order fixes which mask bit belongs to which field in the other two builders: home
     * is bit 0x1 of mask1, threadId is 0x80000000 of mask1, and selectedRecordId is 0x1 of mask2.
     */
    public SignalState(HomeState home, Set homeAccess, boolean homeActionsAllowed, boolean homeReady, boolean homeBusy, String homeStatus, ResolvedItem homePreview, List homePreviewEntities, String homeHandoff, ScopedHistory scopedHistory, ExportSettings evidenceSelection, LiveState live, List attachedRecords, String questionDraft, String questionDraftToken, Diagnostics diagnostics, List savedQuestions, DraftSources savedQuestionDraft, String savedQuestionOpenToken, ReviewToken questionReview, ReviewToken watchQuestionReview, boolean initialized, String buildVersion, String installStatus, SignalSettings settings, List records, List sources, List watches, WatchCapabilities watchCapabilities, boolean busy, String status, String threadId, String selectedRecordId, String watchHandoffRecordId, Set configuredProviders, boolean localModelsSupported, List weatherPlaces, String weatherSearchStatus, boolean weatherSearching, String wakePhase, String wakeStatus, String wakeDraft, List presenceCandidates, String presenceStatus, CaptureSource lookupReview, List memories, List memorySuggestions, boolean useMemory, String learningStatus, SignalKey observationSession, List sessions, List sourceStatus, FilterSpec deletionPreview, boolean historyHasMore, boolean historyCapped, long historyCount, boolean historyLoading, boolean historyReady, long storageBytes, String healthStatus, CellRecord selectedRecord, boolean selectedRecordLoading, Set reportedAnswers) {
        this.home = home;
        this.homeAccess = homeAccess;
        this.homeActionsAllowed = homeActionsAllowed;
        this.homeReady = homeReady;
        this.homeBusy = homeBusy;
        this.homeStatus = homeStatus;
        this.homePreview = homePreview;
        this.homePreviewEntities = homePreviewEntities;
        this.homeHandoff = homeHandoff;
        this.scopedHistory = scopedHistory;
        this.evidenceSelection = evidenceSelection;
        this.live = live;
        this.attachedRecords = attachedRecords;
        this.questionDraft = questionDraft;
        this.questionDraftToken = questionDraftToken;
        this.diagnostics = diagnostics;
        this.savedQuestions = savedQuestions;
        this.savedQuestionDraft = savedQuestionDraft;
        this.savedQuestionOpenToken = savedQuestionOpenToken;
        this.questionReview = questionReview;
        this.watchQuestionReview = watchQuestionReview;
        this.initialized = initialized;
        this.buildVersion = buildVersion;
        this.installStatus = installStatus;
        this.settings = settings;
        this.records = records;
        this.sources = sources;
        this.watches = watches;
        this.watchCapabilities = watchCapabilities;
        this.busy = busy;
        this.status = status;
        this.threadId = threadId;
        this.selectedRecordId = selectedRecordId;
        this.watchHandoffRecordId = watchHandoffRecordId;
        this.configuredProviders = configuredProviders;
        this.localModelsSupported = localModelsSupported;
        this.weatherPlaces = weatherPlaces;
        this.weatherSearchStatus = weatherSearchStatus;
        this.weatherSearching = weatherSearching;
        this.wakePhase = wakePhase;
        this.wakeStatus = wakeStatus;
        this.wakeDraft = wakeDraft;
        this.presenceCandidates = presenceCandidates;
        this.presenceStatus = presenceStatus;
        this.lookupReview = lookupReview;
        this.memories = memories;
        this.memorySuggestions = memorySuggestions;
        this.useMemory = useMemory;
        this.learningStatus = learningStatus;
        this.observationSession = observationSession;
        this.sessions = sessions;
        this.sourceStatus = sourceStatus;
        this.deletionPreview = deletionPreview;
        this.historyHasMore = historyHasMore;
        this.historyCapped = historyCapped;
        this.historyCount = historyCount;
        this.historyLoading = historyLoading;
        this.historyReady = historyReady;
        this.storageBytes = storageBytes;
        this.healthStatus = healthStatus;
        this.selectedRecord = selectedRecord;
        this.selectedRecordLoading = selectedRecordLoading;
        this.reportedAnswers = reportedAnswers;
        this.lookupPending = busy && lookupReview != null;
        this.exporting = busy;
        this.wakeWordEnabled = !"denied".equals(wakePhase);
        this.questionRevision = java.util.Objects.hash(questionDraft, attachedRecords);
    }

    // Defaults constructor: bits set in mask1/mask2 replace the matching argument with its default value.
    public SignalState(String buildVersion, SignalSettings settings, List records, List sources, WatchCapabilities watchCapabilities, String threadId, Set configuredProviders, List memories, List sessions, boolean historyHasMore, long historyCount, long storageBytes, String healthStatus, Set reportedAnswers, int mask1, int mask2) {
        // Only fourteen fields can come from the arguments: buildVersion, settings, records,
        // sources, watchCapabilities, threadId, configuredProviders, memories, sessions,
        // historyHasMore, historyCount, storageBytes, healthStatus and reportedAnswers. Each takes
        // its argument only while its bit is clear; every other field gets a fixed value whatever
        // the masks hold. The mask1 check for threadId tests the sign bit with != 0, so it works
        // although 0x80000000 is negative as an int. For example, mask1 = 0x400000 and mask2 =
        // 0x10000000 leave buildVersion empty and healthStatus at the fixed message, whatever was
        // passed.
        this(new HomeState(), v31.k, false, false, false, "Connect a home system to browse its devices.", null, p31.k, null, new ScopedHistory(null, null, null, 0, null, 0L, 127), null, new LiveState(0L, 0L, null, 1023), p31.k, "", "", null, p31.k, null, "", null, null, (mask1 & 0x200000) == 0, (mask1 & 0x400000) != 0 ? "" : buildVersion, "", (mask1 & 0x1000000) != 0 ? new SignalSettings(null, 16777215) : settings, (mask1 & 0x2000000) != 0 ? p31.k : records, (mask1 & 0x4000000) != 0 ? p31.k : sources, p31.k, (mask1 & 0x10000000) != 0 ? new WatchCapabilities(null, 15) : watchCapabilities, false, "Ask a question, or capture readings to explore later.", (mask1 & 0x80000000) != 0 ? "" : threadId, null, null, (mask2 & 0x4) != 0 ? v31.k : configuredProviders, (mask2 & 0x8) == 0, p31.k, "", false, "stopped", "Wake listening is off.", "", p31.k, "Check nearby signals when ready.", null, (mask2 & 0x4000) != 0 ? p31.k : memories, p31.k, true, "Learning is off. Enable it when you are ready.", null, (mask2 & 0x80000) != 0 ? p31.k : sessions, p31.k, null, (mask2 & 0x400000) != 0 ? false : historyHasMore, false, (mask2 & 0x1000000) != 0 ? 0L : historyCount, false, false, (mask2 & 0x8000000) != 0 ? 0L : storageBytes, (mask2 & 0x10000000) != 0 ? "Health Connect is optional." : healthStatus, null, false, (mask2 & 0x80000000) != 0 ? v31.k : reportedAnswers);
    }

    /** The reading settings (SampleSaver): the signals the settings enable. */
    public final Set getReadingSettings() {
        return settings.enabled;
    }

    /**
     * Compares all sixty-three fields and returns true only if every one matches, so two snapshots
     * differing in any single flag are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity short-cut, which skips the long chain when a snapshot is compared with itself.
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it. The class is final, so only exact
        // SignalState instances get past this check.
        if (!(other instanceof SignalState)) {
            return false;
        }
        SignalState signalState = (SignalState) other;
        // Booleans and longs are compared with ==, and every reference field goes through m32.c.
        // The && chain stops at the first mismatch, following declaration order. The fields
        // checked here must match those hashed in hashCode, or equal snapshots could hash
        // differently.
        return m32.c(this.home, signalState.home) && m32.c(this.homeAccess, signalState.homeAccess) && this.homeActionsAllowed == signalState.homeActionsAllowed && this.homeReady == signalState.homeReady && this.homeBusy == signalState.homeBusy && m32.c(this.homeStatus, signalState.homeStatus) && m32.c(this.homePreview, signalState.homePreview) && m32.c(this.homePreviewEntities, signalState.homePreviewEntities) && m32.c(this.homeHandoff, signalState.homeHandoff) && m32.c(this.scopedHistory, signalState.scopedHistory) && m32.c(this.evidenceSelection, signalState.evidenceSelection) && m32.c(this.live, signalState.live) && m32.c(this.attachedRecords, signalState.attachedRecords) && m32.c(this.questionDraft, signalState.questionDraft) && m32.c(this.questionDraftToken, signalState.questionDraftToken) && m32.c(this.diagnostics, signalState.diagnostics) && m32.c(this.savedQuestions, signalState.savedQuestions) && m32.c(this.savedQuestionDraft, signalState.savedQuestionDraft) && m32.c(this.savedQuestionOpenToken, signalState.savedQuestionOpenToken) && m32.c(this.questionReview, signalState.questionReview) && m32.c(this.watchQuestionReview, signalState.watchQuestionReview) && this.initialized == signalState.initialized && m32.c(this.buildVersion, signalState.buildVersion) && m32.c(this.installStatus, signalState.installStatus) && m32.c(this.settings, signalState.settings) && m32.c(this.records, signalState.records) && m32.c(this.sources, signalState.sources) && m32.c(this.watches, signalState.watches) && m32.c(this.watchCapabilities, signalState.watchCapabilities) && this.busy == signalState.busy && m32.c(this.status, signalState.status) && m32.c(this.threadId, signalState.threadId) && m32.c(this.selectedRecordId, signalState.selectedRecordId) && m32.c(this.watchHandoffRecordId, signalState.watchHandoffRecordId) && m32.c(this.configuredProviders, signalState.configuredProviders) && this.localModelsSupported == signalState.localModelsSupported && m32.c(this.weatherPlaces, signalState.weatherPlaces) && m32.c(this.weatherSearchStatus, signalState.weatherSearchStatus) && this.weatherSearching == signalState.weatherSearching && m32.c(this.wakePhase, signalState.wakePhase) && m32.c(this.wakeStatus, signalState.wakeStatus) && m32.c(this.wakeDraft, signalState.wakeDraft) && m32.c(this.presenceCandidates, signalState.presenceCandidates) && m32.c(this.presenceStatus, signalState.presenceStatus) && m32.c(this.lookupReview, signalState.lookupReview) && m32.c(this.memories, signalState.memories) && m32.c(this.memorySuggestions, signalState.memorySuggestions) && this.useMemory == signalState.useMemory && m32.c(this.learningStatus, signalState.learningStatus) && m32.c(this.observationSession, signalState.observationSession) && m32.c(this.sessions, signalState.sessions) && m32.c(this.sourceStatus, signalState.sourceStatus) && m32.c(this.deletionPreview, signalState.deletionPreview) && this.historyHasMore == signalState.historyHasMore && this.historyCapped == signalState.historyCapped && this.historyCount == signalState.historyCount && this.historyLoading == signalState.historyLoading && this.historyReady == signalState.historyReady && this.storageBytes == signalState.storageBytes && m32.c(this.healthStatus, signalState.healthStatus) && m32.c(this.selectedRecord, signalState.selectedRecord) && this.selectedRecordLoading == signalState.selectedRecordLoading && m32.c(this.reportedAnswers, signalState.reportedAnswers);
    }

    /**
     * Builds the hash by folding fields in declaration order, multiplying the running value by 31
     * between fields. The helper calls take the running value and the multiplier as arguments.
     * Nullable references contribute 0 when null.
     */
    @Override
    public final int hashCode() {
        // The seed is home's hash times 31, so home must be non-null. homeAccess and the three
        // home flags are then folded in through nested helper calls, innermost first, which keeps
        // declaration order.
        int result = DataClassSupport.mixBoolean(DataClassSupport.mixBoolean(DataClassSupport.mixBoolean(CollectionHashing.mixSet(this.homeAccess, this.home.hashCode() * 31, 31), 31, this.homeActionsAllowed), 31, this.homeReady), 31, this.homeBusy);
        result = DataClassSupport.mixString(this.homeStatus, result, 31);
        // The inline pattern adds the field's hash, or 0 for null, and then multiplies by 31. For
        // example, a running value of 2 with homePreview null gives (2 + 0) * 31 = 62.
        result = (result + (this.homePreview == null ? 0 : this.homePreview.hashCode())) * 31;
        result = DataClassSupport.mixList(this.homePreviewEntities, result, 31);
        result = (result + (this.homeHandoff == null ? 0 : this.homeHandoff.hashCode())) * 31;
        // scopedHistory has no null guard, unlike the neighbouring homeHandoff and
        // evidenceSelection.
        result = (this.scopedHistory.hashCode() + result) * 31;
        result = (result + (this.evidenceSelection == null ? 0 : this.evidenceSelection.hashCode())) * 31;
        result = (this.live.hashCode() + result) * 31;
        result = DataClassSupport.mixList(this.attachedRecords, result, 31);
        result = DataClassSupport.mixString(this.questionDraft, result, 31);
        result = DataClassSupport.mixString(this.questionDraftToken, result, 31);
        result = (result + (this.diagnostics == null ? 0 : this.diagnostics.hashCode())) * 31;
        result = DataClassSupport.mixList(this.savedQuestions, result, 31);
        result = (result + (this.savedQuestionDraft == null ? 0 : this.savedQuestionDraft.hashCode())) * 31;
        result = DataClassSupport.mixString(this.savedQuestionOpenToken, result, 31);
        result = (result + (this.questionReview == null ? 0 : this.questionReview.hashCode())) * 31;
        // The running value first takes watchQuestionReview's hash and the multiply, and only then
        // the initialized flag; this keeps the order used in equals.
        result = DataClassSupport.mixBoolean((result + (this.watchQuestionReview == null ? 0 : this.watchQuestionReview.hashCode())) * 31, 31, this.initialized);
        result = DataClassSupport.mixString(this.buildVersion, result, 31);
        result = DataClassSupport.mixString(this.installStatus, result, 31);
        // settings is hashed without a null check, so a null here throws.
        result = (this.settings.hashCode() + result) * 31;
        result = DataClassSupport.mixList(this.records, result, 31);
        result = DataClassSupport.mixList(this.sources, result, 31);
        result = DataClassSupport.mixList(this.watches, result, 31);
        // watchCapabilities is added and multiplied first, and then busy is mixed in, following
        // field order.
        result = DataClassSupport.mixBoolean((this.watchCapabilities.hashCode() + result) * 31, 31, this.busy);
        result = DataClassSupport.mixString(this.status, result, 31);
        result = DataClassSupport.mixString(this.threadId, result, 31);
        result = (result + (this.selectedRecordId == null ? 0 : this.selectedRecordId.hashCode())) * 31;
        result = (result + (this.watchHandoffRecordId == null ? 0 : this.watchHandoffRecordId.hashCode())) * 31;
        // configuredProviders goes through the set helper before localModelsSupported is mixed in
        // on the result.
        result = DataClassSupport.mixBoolean(CollectionHashing.mixSet(this.configuredProviders, result, 31), 31, this.localModelsSupported);
        result = DataClassSupport.mixList(this.weatherPlaces, result, 31);
        result = DataClassSupport.mixBoolean(DataClassSupport.mixString(this.weatherSearchStatus, result, 31), 31, this.weatherSearching);
        result = DataClassSupport.mixString(this.wakePhase, result, 31);
        result = DataClassSupport.mixString(this.wakeStatus, result, 31);
        result = DataClassSupport.mixString(this.wakeDraft, result, 31);
        result = DataClassSupport.mixList(this.presenceCandidates, result, 31);
        // placeLookup is always null, so its zero hash only adds another factor of 31
        result = DataClassSupport.mixString(this.presenceStatus, result, 961);
        result = (result + (this.lookupReview == null ? 0 : this.lookupReview.hashCode())) * 31;
        result = DataClassSupport.mixList(this.memories, result, 31);
        result = DataClassSupport.mixBoolean(DataClassSupport.mixList(this.memorySuggestions, result, 31), 31, this.useMemory);
        result = DataClassSupport.mixString(this.learningStatus, result, 31);
        result = (result + (this.observationSession == null ? 0 : this.observationSession.hashCode())) * 31;
        result = DataClassSupport.mixList(this.sessions, result, 31);
        result = DataClassSupport.mixList(this.sourceStatus, result, 31);
        result = (result + (this.deletionPreview == null ? 0 : this.deletionPreview.hashCode())) * 31;
        // Nested calls run innermost first, so the order is historyHasMore, historyCapped,
        // historyCount, historyLoading, historyReady and storageBytes. That is the declared order,
        // with the two longs going through LongHashing.mixLong and the flags through mixBoolean.
        result = LongHashing.mixLong(DataClassSupport.mixBoolean(DataClassSupport.mixBoolean(LongHashing.mixLong(DataClassSupport.mixBoolean(DataClassSupport.mixBoolean(result, 31, this.historyHasMore), 31, this.historyCapped), 31, this.historyCount), 31, this.historyLoading), 31, this.historyReady), 31, this.storageBytes);
        result = DataClassSupport.mixString(this.healthStatus, result, 31);
        // selectedRecord may be null and counts as 0; selectedRecordLoading is then mixed into the
        // multiplied value.
        result = DataClassSupport.mixBoolean((result + (this.selectedRecord == null ? 0 : this.selectedRecord.hashCode())) * 31, 31, this.selectedRecordLoading);
        // The final field is added without a trailing multiply by 31, so the result is the running
        // value plus reportedAnswers' hash, and reportedAnswers must be non-null.
        return this.reportedAnswers.hashCode() + result;
    }

    /**
     * Lists every field as name=value in declaration order.
     */
    @Override
    public final String toString() {
        // A fixed "placeLookup=null" entry sits between presenceStatus and lookupReview, matching
        // the extra multiply in hashCode, although no field of that name is stored.
        return "SignalState(home=" + this.home + ", homeAccess=" + this.homeAccess + ", homeActionsAllowed=" + this.homeActionsAllowed + ", homeReady=" + this.homeReady + ", homeBusy=" + this.homeBusy + ", homeStatus=" + this.homeStatus + ", homePreview=" + this.homePreview + ", homePreviewEntities=" + this.homePreviewEntities + ", homeHandoff=" + this.homeHandoff + ", scopedHistory=" + this.scopedHistory + ", evidenceSelection=" + this.evidenceSelection + ", live=" + this.live + ", attachedRecords=" + this.attachedRecords + ", questionDraft=" + this.questionDraft + ", questionDraftToken=" + this.questionDraftToken + ", diagnostics=" + this.diagnostics + ", savedQuestions=" + this.savedQuestions + ", savedQuestionDraft=" + this.savedQuestionDraft + ", savedQuestionOpenToken=" + this.savedQuestionOpenToken + ", questionReview=" + this.questionReview + ", watchQuestionReview=" + this.watchQuestionReview + ", initialized=" + this.initialized + ", buildVersion=" + this.buildVersion + ", installStatus=" + this.installStatus + ", settings=" + this.settings + ", records=" + this.records + ", sources=" + this.sources + ", watches=" + this.watches + ", watchCapabilities=" + this.watchCapabilities + ", busy=" + this.busy + ", status=" + this.status + ", threadId=" + this.threadId + ", selectedRecordId=" + this.selectedRecordId + ", watchHandoffRecordId=" + this.watchHandoffRecordId + ", configuredProviders=" + this.configuredProviders + ", localModelsSupported=" + this.localModelsSupported + ", weatherPlaces=" + this.weatherPlaces + ", weatherSearchStatus=" + this.weatherSearchStatus + ", weatherSearching=" + this.weatherSearching + ", wakePhase=" + this.wakePhase + ", wakeStatus=" + this.wakeStatus + ", wakeDraft=" + this.wakeDraft + ", presenceCandidates=" + this.presenceCandidates + ", presenceStatus=" + this.presenceStatus + ", placeLookup=null, lookupReview=" + this.lookupReview + ", memories=" + this.memories + ", memorySuggestions=" + this.memorySuggestions + ", useMemory=" + this.useMemory + ", learningStatus=" + this.learningStatus + ", observationSession=" + this.observationSession + ", sessions=" + this.sessions + ", sourceStatus=" + this.sourceStatus + ", deletionPreview=" + this.deletionPreview + ", historyHasMore=" + this.historyHasMore + ", historyCapped=" + this.historyCapped + ", historyCount=" + this.historyCount + ", historyLoading=" + this.historyLoading + ", historyReady=" + this.historyReady + ", storageBytes=" + this.storageBytes + ", healthStatus=" + this.healthStatus + ", selectedRecord=" + this.selectedRecord + ", selectedRecordLoading=" + this.selectedRecordLoading + ", reportedAnswers=" + this.reportedAnswers + ")";
    }

    // Copies signalState; where a bit is set in mask1/mask2 the current value is kept instead of the argument.
    // initialized, buildVersion, sources and localModelsSupported are always kept; historyReady becomes true unless kept.
    public static SignalState copy$default(SignalState signalState, HomeState home, Set homeAccess, boolean homeActionsAllowed, boolean homeReady, boolean homeBusy, String homeStatus, ResolvedItem homePreview, List homePreviewEntities, String homeHandoff, ScopedHistory scopedHistory, ExportSettings evidenceSelection, LiveState live, ArrayList attachedRecords, String questionDraft, String questionDraftToken, Diagnostics diagnostics, List savedQuestions, DraftSources savedQuestionDraft, String savedQuestionOpenToken, ReviewToken questionReview, ReviewToken watchQuestionReview, String installStatus, SignalSettings settings, List records, List watches, WatchCapabilities watchCapabilities, boolean busy, String status, String threadId, String selectedRecordId, String watchHandoffRecordId, Set configuredProviders, List weatherPlaces, String weatherSearchStatus, boolean weatherSearching, String wakePhase, String wakeStatus, String wakeDraft, List presenceCandidates, String presenceStatus, CaptureSource lookupReview, List memories, List memorySuggestions, boolean useMemory, String learningStatus, SignalKey observationSession, List sessions, ArrayList sourceStatus, FilterSpec deletionPreview, boolean historyHasMore, boolean historyCapped, long historyCount, boolean historyLoading, long storageBytes, String healthStatus, CellRecord selectedRecord, boolean selectedRecordLoading, LinkedHashSet reportedAnswers, int mask1, int mask2) {
        // A set bit here keeps the source snapshot's value, which is the reverse of the defaults
        // constructor, where a set bit forces the default. Arguments whose bit is set are never
        // read, so callers may pass null, false or 0 for them. Some bits have no effect because
        // their fields are always carried over or don't exist: mask1 bits 0x200000, 0x400000 and
        // 0x4000000, and mask2 bits 0x8 and 0x1000. For example, mask1 = 0x21 and mask2 =
        // 0x4000000 keep home, homeStatus and historyReady from signalState, and take every other
        // changeable field from the arguments.
        return new SignalState(
                (mask1 & 0x1) != 0 ? signalState.home : home,
                (mask1 & 0x2) != 0 ? signalState.homeAccess : homeAccess,
                (mask1 & 0x4) != 0 ? signalState.homeActionsAllowed : homeActionsAllowed,
                (mask1 & 0x8) != 0 ? signalState.homeReady : homeReady,
                (mask1 & 0x10) != 0 ? signalState.homeBusy : homeBusy,
                (mask1 & 0x20) != 0 ? signalState.homeStatus : homeStatus,
                (mask1 & 0x40) != 0 ? signalState.homePreview : homePreview,
                (mask1 & 0x80) != 0 ? signalState.homePreviewEntities : homePreviewEntities,
                (mask1 & 0x100) != 0 ? signalState.homeHandoff : homeHandoff,
                (mask1 & 0x200) != 0 ? signalState.scopedHistory : scopedHistory,
                (mask1 & 0x400) != 0 ? signalState.evidenceSelection : evidenceSelection,
                (mask1 & 0x800) != 0 ? signalState.live : live,
                (mask1 & 0x1000) != 0 ? signalState.attachedRecords : attachedRecords,
                (mask1 & 0x2000) != 0 ? signalState.questionDraft : questionDraft,
                (mask1 & 0x4000) != 0 ? signalState.questionDraftToken : questionDraftToken,
                (mask1 & 0x8000) != 0 ? signalState.diagnostics : diagnostics,
                (mask1 & 0x10000) != 0 ? signalState.savedQuestions : savedQuestions,
                (mask1 & 0x20000) != 0 ? signalState.savedQuestionDraft : savedQuestionDraft,
                (mask1 & 0x40000) != 0 ? signalState.savedQuestionOpenToken : savedQuestionOpenToken,
                (mask1 & 0x80000) != 0 ? signalState.questionReview : questionReview,
                (mask1 & 0x100000) != 0 ? signalState.watchQuestionReview : watchQuestionReview,
                signalState.initialized,
                signalState.buildVersion,
                (mask1 & 0x800000) != 0 ? signalState.installStatus : installStatus,
                (mask1 & 0x1000000) != 0 ? signalState.settings : settings,
                (mask1 & 0x2000000) != 0 ? signalState.records : records,
                signalState.sources,
                (mask1 & 0x8000000) != 0 ? signalState.watches : watches,
                (mask1 & 0x10000000) != 0 ? signalState.watchCapabilities : watchCapabilities,
                (mask1 & 0x20000000) != 0 ? signalState.busy : busy,
                (mask1 & 0x40000000) != 0 ? signalState.status : status,
                (mask1 & 0x80000000) != 0 ? signalState.threadId : threadId,
                (mask2 & 0x1) != 0 ? signalState.selectedRecordId : selectedRecordId,
                (mask2 & 0x2) != 0 ? signalState.watchHandoffRecordId : watchHandoffRecordId,
                (mask2 & 0x4) != 0 ? signalState.configuredProviders : configuredProviders,
                signalState.localModelsSupported,
                (mask2 & 0x10) != 0 ? signalState.weatherPlaces : weatherPlaces,
                (mask2 & 0x20) != 0 ? signalState.weatherSearchStatus : weatherSearchStatus,
                (mask2 & 0x40) != 0 ? signalState.weatherSearching : weatherSearching,
                (mask2 & 0x80) != 0 ? signalState.wakePhase : wakePhase,
                (mask2 & 0x100) != 0 ? signalState.wakeStatus : wakeStatus,
                (mask2 & 0x200) != 0 ? signalState.wakeDraft : wakeDraft,
                (mask2 & 0x400) != 0 ? signalState.presenceCandidates : presenceCandidates,
                (mask2 & 0x800) != 0 ? signalState.presenceStatus : presenceStatus,
                (mask2 & 0x2000) != 0 ? signalState.lookupReview : lookupReview,
                (mask2 & 0x4000) != 0 ? signalState.memories : memories,
                (mask2 & 0x8000) != 0 ? signalState.memorySuggestions : memorySuggestions,
                (mask2 & 0x10000) != 0 ? signalState.useMemory : useMemory,
                (mask2 & 0x20000) != 0 ? signalState.learningStatus : learningStatus,
                (mask2 & 0x40000) != 0 ? signalState.observationSession : observationSession,
                (mask2 & 0x80000) != 0 ? signalState.sessions : sessions,
                (mask2 & 0x100000) != 0 ? signalState.sourceStatus : sourceStatus,
                (mask2 & 0x200000) != 0 ? signalState.deletionPreview : deletionPreview,
                (mask2 & 0x400000) != 0 ? signalState.historyHasMore : historyHasMore,
                (mask2 & 0x800000) != 0 ? signalState.historyCapped : historyCapped,
                (mask2 & 0x1000000) != 0 ? signalState.historyCount : historyCount,
                (mask2 & 0x2000000) != 0 ? signalState.historyLoading : historyLoading,
                (mask2 & 0x4000000) != 0 ? signalState.historyReady : true,
                (mask2 & 0x8000000) != 0 ? signalState.storageBytes : storageBytes,
                (mask2 & 0x10000000) != 0 ? signalState.healthStatus : healthStatus,
                (mask2 & 0x20000000) != 0 ? signalState.selectedRecord : selectedRecord,
                (mask2 & 0x40000000) != 0 ? signalState.selectedRecordLoading : selectedRecordLoading,
                (mask2 & 0x80000000) != 0 ? signalState.reportedAnswers : reportedAnswers);
    }

    /**
     * copy$default under the name most callers use: the same copy, with the same mask bits.
     */
    public static SignalState copy(SignalState signalState, HomeState home, Set homeAccess, boolean homeActionsAllowed, boolean homeReady, boolean homeBusy, String homeStatus, ResolvedItem homePreview, List homePreviewEntities, String homeHandoff, ScopedHistory scopedHistory, ExportSettings evidenceSelection, LiveState live, ArrayList attachedRecords, String questionDraft, String questionDraftToken, Diagnostics diagnostics, List savedQuestions, DraftSources savedQuestionDraft, String savedQuestionOpenToken, ReviewToken questionReview, ReviewToken watchQuestionReview, String installStatus, SignalSettings settings, List records, List watches, WatchCapabilities watchCapabilities, boolean busy, String status, String threadId, String selectedRecordId, String watchHandoffRecordId, Set configuredProviders, List weatherPlaces, String weatherSearchStatus, boolean weatherSearching, String wakePhase, String wakeStatus, String wakeDraft, List presenceCandidates, String presenceStatus, CaptureSource lookupReview, List memories, List memorySuggestions, boolean useMemory, String learningStatus, SignalKey observationSession, List sessions, ArrayList sourceStatus, FilterSpec deletionPreview, boolean historyHasMore, boolean historyCapped, long historyCount, boolean historyLoading, long storageBytes, String healthStatus, CellRecord selectedRecord, boolean selectedRecordLoading, LinkedHashSet reportedAnswers, int mask1, int mask2) {
        return copy$default(signalState, home, homeAccess, homeActionsAllowed, homeReady, homeBusy, homeStatus, homePreview, homePreviewEntities, homeHandoff, scopedHistory, evidenceSelection, live, attachedRecords, questionDraft, questionDraftToken, diagnostics, savedQuestions, savedQuestionDraft, savedQuestionOpenToken, questionReview, watchQuestionReview, installStatus, settings, records, watches, watchCapabilities, busy, status, threadId, selectedRecordId, watchHandoffRecordId, configuredProviders, weatherPlaces, weatherSearchStatus, weatherSearching, wakePhase, wakeStatus, wakeDraft, presenceCandidates, presenceStatus, lookupReview, memories, memorySuggestions, useMemory, learningStatus, observationSession, sessions, sourceStatus, deletionPreview, historyHasMore, historyCapped, historyCount, historyLoading, storageBytes, healthStatus, selectedRecord, selectedRecordLoading, reportedAnswers, mask1, mask2);
    }

    // For CaptureSummaryComposable: DEFAULT_FLAGS under the compiler's name for it.
    public static final int $stable = DEFAULT_FLAGS;
}
