/*
 * Runs one of fifteen UI or background actions, chosen by kind when run is called, with four
 * captured objects whose meaning depends on kind. Most kinds read or write observable values and
 * LocationViewModel settings, such as resetting form fields, applying source selections, enrolling
 * presence devices, saving field trial edits, or preparing an observation session and opening a
 * permission screen. Kind 2 runs a model download for ModelDownloadJobService, records its state
 * in the "model_download" shared preferences, and tells the job scheduler whether to retry. Every
 * branch returns VoidResult.INSTANCE, and most failures show up as messages or stored state.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.content.SharedPreferences;

import com.norveren.localmodels.ModelDownloadJobService;
import com.norveren.signalstation.MainActivity;
import com.norveren.signalstation.SignalApplication;

import cysarix.pebble.signal.SignalPermissionActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

// One action per kind; each kind unpacks its own four captured values.
public final class SessionActionTask implements ch1 {
    /**
     * Selects the branch in run. Values 0 to 13 each have a case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The four values are typed only by the casts in the chosen branch, so a value of the wrong
     * class throws ClassCastException when run is called, not at construction.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Arguments go to the fields of the same name in the order first, second, third, fourth, and i
     * becomes the kind.
     */
    public SessionActionTask(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 0 constructor. It stores the animation state in third and the end value f2 in second,
     * which is where the kind 0 branch reads them back.
     */
    public SessionActionTask(Float f, RangeAnimationState animationState, Float f2, AnimationTarget target) {
        this.kind = 0;
        this.first = f;
        this.third = animationState;
        this.second = f2;
        this.fourth = target;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                Float f = (Float) this.first;
                RangeAnimationState animationState = (RangeAnimationState) this.third;
                Float f2 = (Float) this.second;
                AnimationTarget target = (AnimationTarget) this.fourth;
                // Restarts only when the requested start or end differs from the stored one.
                // Float.equals compares values, so repeating a request for 0.5 to 1.0 leaves the
                // current animation untouched.
                if (!f.equals(animationState.start) || !f2.equals(animationState.end)) {
                    animationState.start = f;
                    animationState.end = f2;
                    NameComparator comparator = Comparators.nameComparator;
                    animationState.animation = new RangeAnimation(target, comparator, f, f2, null);
                    // Marks the state dirty and resets finished and running, so the state reads as
                    // a new run that has not finished.
                    animationState.flags.dirty.setValue(Boolean.TRUE);
                    animationState.finished = false;
                    animationState.running = true;
                    return VoidResult.INSTANCE;
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                Object unit = VoidResult.INSTANCE;
                MainActivity mainActivity = (MainActivity) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                MutableValue mutableValue = (MutableValue) this.fourth;
                int i = MainActivity.INITIAL_MODE;
                // Looks up the launcher intent for the package in second. A null result means
                // nothing can be started.
                Intent launchIntentForPackage = mainActivity.getPackageManager().getLaunchIntentForPackage(str);
                if (launchIntentForPackage != null) {
                    Object result;
                    // Any Throwable from startActivity is caught and wrapped. A failed launch
                    // therefore falls through to the same message as a missing intent instead of
                    // propagating.
                    try {
                        mainActivity.startActivity(launchIntentForPackage);
                        result = unit;
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    if (!(result instanceof Failure)) {
                        return unit;
                    }
                }
                // Reached when the package has no launch intent or starting it failed. third
                // supplies the name shown in the message.
                mutableValue.setValue("Could not open " + str2 + ". Open it from your phone’s app list.");
                return unit;
            }
            case 2: {
                DownloadState downloadState = DownloadState.IDLE;
                DownloadState downloadState2 = DownloadState.WAITING_FOR_NETWORK;
                ModelDownloadJobService modelDownloadJobService = (ModelDownloadJobService) this.first;
                ModelDownload download = (ModelDownload) this.second;
                JobParameters jobParameters = (JobParameters) this.third;
                ModelFiles modelFiles = (ModelFiles) this.fourth;
                int jobId = ModelDownloadJobService.JOB_ID;
                Object unit2 = VoidResult.INSTANCE;
                DownloadNotifierFactory notifierFactory = DownloadNotifier.FACTORY;
                ToolCallUtils toolCallUtils = ToolCallUtils.instance;
                // The counter starts at -1 and is shared with the progress continuation passed to
                // download.run.
                ExportCounter exportCounter = new ExportCounter();
                exportCounter.count = -1;
                try {
                    SharedPreferences sharedPreferences = modelDownloadJobService.getSharedPreferences("model_download", 0);
                    // Records DOWNLOADING with zero bytes and the fixed total before any file work
                    // begins. apply writes the change asynchronously.
                    sharedPreferences.edit().putString("state", "DOWNLOADING").putLong("bytes", 0L).putLong("total", 2588147712L).putString("message", null).apply();
                    File file = new File(modelDownloadJobService.getNoBackupFilesDir(), "models");
                    file.mkdirs();
                    // The free space of the models directory, created just above if it is missing,
                    // is handed to download.run together with the progress and launcher callbacks.
                    long usableSpace = file.getUsableSpace();
                    download.run(usableSpace, new MultiStepContinuation2(download, exportCounter, modelDownloadJobService, jobParameters, 6), new StateMachineContinuation(download, modelDownloadJobService, jobParameters, 8));
                    // A download that returns while flagged cancelled becomes a
                    // CancellationException. It then skips the DONE record, and the cancelled
                    // state is written in finally instead.
                    if (download.cancelled) {
                        throw new CancellationException();
                    }
                    // On success, bytes is set equal to total.
                    modelDownloadJobService.getSharedPreferences("model_download", 0).edit().putString("state", "DONE").putLong("bytes", 2588147712L).putLong("total", 2588147712L).putString("message", null).apply();
                    notifierFactory.get(modelDownloadJobService).update();
                    // jobFinished is skipped once a stop has been requested. false asks the
                    // scheduler not to reschedule.
                    if (!modelDownloadJobService.stopRequested) {
                        modelDownloadJobService.jobFinished(jobParameters, false);
                    }
                } catch (CancellationException e) {
                    // A cancelled download only needs the cleanup below.
                } catch (Throwable th) {
                    // Errors raised after cancellation are ignored here, because finally records
                    // the cancelled state.
                    if (!download.cancelled) {
                        DownloadPolicy downloadPolicy = DownloadConfig.DEFAULT;
                        // An IOException other than FileNotFoundException is treated as a wait for
                        // the network. The partial file's length is kept as progress, or 0 if it
                        // is not a regular file, and the job asks to be rescheduled by passing
                        // true.
                        if ((th instanceof IOException) && !(th instanceof FileNotFoundException)) {
                            File partialFile = (File) modelFiles.partialFile;
                            if (!partialFile.isFile()) {
                                partialFile = null;
                            }
                            long length = partialFile != null ? partialFile.length() : 0L;
                            modelDownloadJobService.getSharedPreferences("model_download", 0).edit().putString("state", "WAITING_FOR_NETWORK").putLong("bytes", length).putLong("total", 2588147712L).putString("message", null).apply();
                            if (!modelDownloadJobService.stopRequested) {
                                modelDownloadJobService.jobFinished(jobParameters, true);
                            }
                        } else {
                            // Every other failure, including FileNotFoundException, resets bytes
                            // to 0, stores a message for the user and finishes without
                            // rescheduling.
                            modelDownloadJobService.getSharedPreferences("model_download", 0).edit().putString("state", "FAILED").putLong("bytes", 0L).putLong("total", 2588147712L).putString("message", "The model download failed validation or could not be stored. Check free space and retry.").apply();
                            if (!modelDownloadJobService.stopRequested) {
                                modelDownloadJobService.jobFinished(jobParameters, false);
                            }
                        }
                    }
                } finally {
                    if (download.cancelled) {
                        // For example, a cancelled download with neither cancelRequested nor
                        // ToolCallUtils.initialized set is stored as WAITING_FOR_NETWORK. If
                        // either flag is set, the state becomes IDLE.
                        DownloadState finalState = (!modelDownloadJobService.cancelRequested && !ToolCallUtils.initialized) ? downloadState2 : downloadState;
                        // File.length returns 0 for a missing file, so no isFile check is needed
                        // here.
                        long length = ((File) modelFiles.partialFile).length();
                        modelDownloadJobService.getSharedPreferences("model_download", 0).edit().putString("state", finalState.name()).putLong("bytes", length).putLong("total", 2588147712L).putString("message", null).apply();
                    }
                    // On every exit path, the active download is cleared and the notification is
                    // refreshed.
                    toolCallUtils.clearActiveDownload(download);
                    notifierFactory.get(modelDownloadJobService).update();
                }
                return unit2;
            }
            // Clears the first three text values and sets the fourth back to "form".
            case 3:
                ((MutableValue) this.first).setValue("");
                ((MutableValue) this.second).setValue("");
                ((MutableValue) this.third).setValue("");
                ((MutableValue) this.fourth).setValue("form");
                return VoidResult.INSTANCE;
            case 4: {
                LocationViewModel locationViewModel = (LocationViewModel) this.first;
                SignalSettings captureSnapshot = ((SignalState) this.second).settings;
                // Copies the settings with the set captured in third placed in the one slot that
                // changes. The final mask is the same one that kind 7 uses.
                SignalSettings updated = SignalSettings.copy$default(captureSnapshot, false, false, 0, null, null, null, null, null, (Set) this.third, false, false, false, null, null, null, null, null, null, 0, false, false, 0, false, null, 16776959);
                Set sourceKeys = LocationViewModel.SOURCE_KEYS;
                locationViewModel.updateSettings(updated, null);
                ((MutableValue) this.fourth).setValue("");
                return VoidResult.INSTANCE;
            }
            case 5: {
                SourceStatus sourceStatus = (SourceStatus) this.first;
                TextState textState = (TextState) this.second;
                TextState textState2 = (TextState) this.third;
                TextState textState3 = (TextState) this.fourth;
                // Binds the first text state to the status, then fills the other two from its
                // numbers. For example, a primaryValue of 42 becomes "42", and null becomes an
                // empty string.
                ProvidedValues.bind(textState, sourceStatus);
                Integer num = sourceStatus.primaryValue;
                String num2 = num != null ? num.toString() : null;
                if (num2 == null) {
                    num2 = "";
                }
                textState2.subtitle.setValue(num2);
                Integer num3 = sourceStatus.secondaryValue;
                String num4 = num3 != null ? num3.toString() : null;
                textState3.body.setValue(num4 != null ? num4 : "");
                return VoidResult.INSTANCE;
            }
            case 6: {
                LocationViewModel locationViewModel2 = (LocationViewModel) this.first;
                SourceStatus sourceStatus = (SourceStatus) this.second;
                TextState textState = (TextState) this.third;
                TextState textState2 = (TextState) this.fourth;
                // Reverses kind 5: the subtitle and body texts are parsed back into the two number
                // slots of a copy, so "42" becomes 42.
                SourceStatus edited = SourceStatus.copy(sourceStatus, null, null, null, null, IntParser.parseOrNull(textState.getSubtitle()), IntParser.parseOrNull(textState2.getBody()), null, 639);
                // Only a status that passes isValid is saved, through a busy-flagged task.
                // Otherwise a message asks the user to check the entries, and nothing is saved.
                if (edited.isValid()) {
                    ViewModelTask saveTask = new ViewModelTask(locationViewModel2, edited, null, 0);
                    Set sourceKeys = LocationViewModel.SOURCE_KEYS;
                    locationViewModel2.launchBusy(true, saveTask);
                    return VoidResult.INSTANCE;
                }
                locationViewModel2.showMessage("Check the field trial entries before saving.");
                return VoidResult.INSTANCE;
            }
            case 7: {
                LocationViewModel locationViewModel3 = (LocationViewModel) this.first;
                SignalSettings captureSnapshot2 = ((SignalState) this.second).settings;
                MutableValue appliedValue = (MutableValue) this.third;
                ReadableValue selectedValue = (MutableValue) this.fourth;
                // Sets the applied flag before the update. Unlike kind 4, the source set is read
                // from the selected value when run is called instead of being captured.
                appliedValue.setValue(Boolean.TRUE);
                SignalSettings updated = SignalSettings.copy$default(captureSnapshot2, false, false, 0, null, null, null, null, null, (Set) selectedValue.getValue(), false, false, false, null, null, null, null, null, null, 0, false, false, 0, false, null, 16776959);
                Set sourceKeys = LocationViewModel.SOURCE_KEYS;
                locationViewModel3.updateSettings(updated, null);
                return VoidResult.INSTANCE;
            }
            case 8: {
                LocationViewModel locationViewModel4 = (LocationViewModel) this.first;
                ReadableValue memoryValue = (MutableValue) this.second;
                ReadableValue textValue = (MutableValue) this.third;
                MutableValue mutableValue2 = (MutableValue) this.fourth;
                // With no memory selected, the text becomes a new saved question. With a memory
                // selected, the text is sent as "correct" feedback for that memory's id.
                SignalMemory signalMemory = (SignalMemory) memoryValue.getValue();
                if (signalMemory == null) {
                    String trimmed = StringOps.trim((String) textValue.getValue()).toString();
                    trimmed.getClass();
                    // Trims the text and keeps at most its first 2000 characters. Text made only
                    // of whitespace ends up empty and launches nothing.
                    String question = StringOps.take(2000, StringOps.trim(trimmed).toString());
                    if (question.length() != 0) {
                        CoroutineStarter.launch(locationViewModel4.scope, null, null, new SavedQuestionCoroutine(locationViewModel4, question, null, 2), 3);
                    }
                } else {
                    locationViewModel4.sendMemoryFeedback(signalMemory.id, "correct", StringOps.trim((String) textValue.getValue()).toString());
                }
                // The fourth value is set to false on both paths.
                mutableValue2.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            }
            case 9: {
                LocationViewModel locationViewModel5 = (LocationViewModel) this.first;
                Set set = (Set) this.second;
                // Integer.parseInt throws NumberFormatException for non-numeric text, and nothing
                // here catches it.
                int parseInt = Integer.parseInt((String) ((MutableValue) this.third).getValue());
                Set selected = CollectionUtils.intersect((Iterable) ((MutableValue) this.fourth).getValue(), (Iterable) set);
                // Three conditions must hold: the duration is 0, 15, 60 or 240, the view model
                // allows starting, and the application context is a SignalApplication. If any
                // fails, only a message is shown.
                if (Clearer.listOf(new Integer[]{0, 15, 60, 240}).contains(parseInt) && locationViewModel5.canStartObservation() && (locationViewModel5.application.getApplicationContext() instanceof SignalApplication)) {
                    // Sources are the chosen ones that are both offered and enabled, minus the two
                    // listed keys. Choosing only those two keys leaves an empty set, and the
                    // session is refused.
                    Set sources = SetOps.minus(CollectionUtils.intersect(selected, (Iterable) ((SignalState) locationViewModel5.uiState.getValue()).settings.enabled), (Iterable) Clearer.listOf(new String[]{"places.nearby", "location.radio"}));
                    if (sources.isEmpty()) {
                        locationViewModel5.showMessage("Choose at least one enabled source for this session.");
                        return VoidResult.INSTANCE;
                    }
                    SignalSettings captureSnapshot3 = ((SignalState) locationViewModel5.uiState.getValue()).settings;
                    // When scheduled model analysis is on, the provider must have a configured key
                    // and the model must not be blank.
                    if (captureSnapshot3.observationModelAnalysis && (!((SignalState) locationViewModel5.uiState.getValue()).configuredProviders.contains(captureSnapshot3.provider) || StringOps.isBlank(captureSnapshot3.model))) {
                        locationViewModel5.showMessage("Add a key and choose a model in Settings, or turn off scheduled model analysis.");
                        return VoidResult.INSTANCE;
                    }
                    // Any current observation is stopped before the new session is built.
                    locationViewModel5.stopObservation();
                    long now = locationViewModel5.now();
                    String sessionId = LocationViewModel.newId();
                    // A duration of 0 leaves no end time. Otherwise the end is now plus the
                    // duration times 60000, so 15 gives now + 900000.
                    Long endTime = parseInt == 0 ? null : Long.valueOf(parseInt * 60000L + now);
                    AnalysisConfig analysisConfig = AnalysisDefaults.DEFAULT;
                    boolean modelAnalysis = captureSnapshot3.observationModelAnalysis;
                    // Model details are only kept when scheduled model analysis is on.
                    String provider = modelAnalysis ? captureSnapshot3.provider : null;
                    String model = modelAnalysis ? captureSnapshot3.model : null;
                    String endpoint = modelAnalysis ? captureSnapshot3.endpoint : null;
                    // The interval is clamped to 1..1440 and the captures per analysis to 1..60,
                    // so a stored 0 becomes 1. A null provider, model or endpoint becomes an empty
                    // string.
                    ObservationSession observationSession = new ObservationSession(sessionId, now, endTime, sources, "running", "Sampling when Android allows.", null, null, 0, 0, captureSnapshot3.observationMode, RangeUtils.coerceInInt(captureSnapshot3.observationIntervalMinutes, 1, 1440), captureSnapshot3.observationLocalAnalysis, captureSnapshot3.observationModelAnalysis, RangeUtils.coerceInInt(captureSnapshot3.observationAnalysisEveryCaptures, 1, 60), provider == null ? "" : provider, model == null ? "" : model, endpoint == null ? "" : endpoint, 0);
                    // The snapshot and the session are stored on the view model before the
                    // permission activity is launched with the session id and the source list as
                    // extras.
                    locationViewModel5.sessionSettings = captureSnapshot3;
                    locationViewModel5.pendingSession = observationSession;
                    locationViewModel5.application.startActivity(new Intent(locationViewModel5.application, (Class<?>) SignalPermissionActivity.class).putExtra("observation", sessionId).putExtra("sources", (String[]) sources.toArray(new String[0])).putExtra("weatherDeviceLocation", Equality.areEqual(((SignalState) locationViewModel5.uiState.getValue()).settings.weatherLocation, "device")).addFlags(268435456));
                    return VoidResult.INSTANCE;
                }
                locationViewModel5.showMessage("Open the separate Signal Station app to start an observation session.");
                return VoidResult.INSTANCE;
            }
            case 10:
                // The value in first is read when run is called and passed last, after the view
                // model, the state and the callback.
                PreferenceSection.applyMode((LocationViewModel) this.second, (SignalState) this.third, (UnaryFunction) this.fourth, (ViewMode) ((MutableValue) this.first).getValue());
                return VoidResult.INSTANCE;
            case 11: {
                LocationViewModel locationViewModel6 = (LocationViewModel) this.first;
                CellRecord cellRecord = (CellRecord) this.second;
                String deviceId = cellRecord.id;
                ReadableValue labelValue = (MutableValue) this.third;
                MutableValue mutableValue3 = (MutableValue) this.fourth;
                String label = StringOps.trim((String) labelValue.getValue()).toString();
                label.getClass();
                ObservableState uiState = locationViewModel6.uiState;
                // Enrolment needs four things: the view model is not busy, the record is still a
                // presence candidate, the label is not blank, and the "presence." source for the
                // device id is enabled. If any is missing, only the fourth value is cleared.
                if (!((SignalState) uiState.getValue()).busy && ((SignalState) uiState.getValue()).presenceCandidates.contains(cellRecord) && !StringOps.isBlank(label) && ((SignalState) uiState.getValue()).settings.enabled.contains("presence.".concat(deviceId))) {
                    long elapsed = locationViewModel6.now() - locationViewModel6.lastScanTime;
                    // The last scan must be between 0 and 300000 inclusive before now(). A
                    // negative gap or an older scan shows a request to check again.
                    if (0L <= elapsed && elapsed < 300001L) {
                        SignalSettings captureSnapshot4 = ((SignalState) uiState.getValue()).settings;
                        List list = captureSnapshot4.presenceTargets;
                        // The record as a presence entry: its kind is the source id, its id the key.
                        SourceEntry candidate = new SourceEntry(cellRecord.kind, deviceId, cellRecord.title, cellRecord.status, cellRecord.timestamp);
                        // With 32 or more targets, a device that matches an existing entry may be
                        // re-enrolled, but a new device is refused.
                        if (list.size() >= 32) {
                            // At the limit only a device that is already enrolled may be replaced.
                            boolean alreadyEnrolled = false;
                            for (Object item : list) {
                                if (SignalSources.matches((PresenceTarget) item, candidate)) {
                                    alreadyEnrolled = true;
                                    break;
                                }
                            }
                            if (!alreadyEnrolled) {
                                locationViewModel6.showMessage("Up to 32 devices can be enrolled.");
                                mutableValue3.setValue(null);
                                return VoidResult.INSTANCE;
                            }
                        }
                        // The label is trimmed and cut to 100 characters, and the new entry gets a
                        // fresh id.
                        PresenceTarget enrolledDevice = new PresenceTarget(LocationViewModel.newId(), deviceId, cellRecord.title, StringOps.take(100, StringOps.trim(label).toString()), true, cellRecord.kind);
                        // Entries for the same device are dropped and the new one is appended, so
                        // re-enrolling replaces instead of duplicating. For example, 32 entries
                        // with one match become 31 plus the new one.
                        ArrayList remaining = new ArrayList<>();
                        for (Object item : list) {
                            if (!SignalSources.matches((PresenceTarget) item, candidate)) {
                                remaining.add(item);
                            }
                        }
                        locationViewModel6.updateSettings(SignalSettings.copy$default(captureSnapshot4, false, false, 0, null, null, null, null, null, null, false, false, false, null, null, CollectionUtils.plus(remaining, enrolledDevice), null, null, null, 0, false, false, 0, false, null, 16760831), null);
                    } else {
                        locationViewModel6.showMessage("Check nearby signals again before enrolling this device.");
                    }
                }
                // Clears the fourth value on every path through this kind.
                mutableValue3.setValue(null);
                return VoidResult.INSTANCE;
            }
            case 12: {
                LocationViewModel locationViewModel7 = (LocationViewModel) this.first;
                CellRecord savedCapture = (CellRecord) this.second;
                StateHolder stateHolder3 = (StateHolder) this.third;
                StateHolder stateHolder32 = (StateHolder) this.fourth;
                String str5 = savedCapture.id;
                str5.getClass();
                // Asks the analysis question scoped to a set holding only this capture's id, then
                // clears the detail view and switches to the Conversation page.
                locationViewModel7.askQuestion("Analyze this saved capture. State when it was collected and which readings are missing. Cite its record ID.", SetOps.setOf(str5));
                ScreenPanelsKt.setDetailId(stateHolder3, null);
                ScreenPanelsKt.setPage(stateHolder32, Page.Conversation);
                return VoidResult.INSTANCE;
            }
            case 13:
                // Starts LoadItemsTask in the captured scope with the item scope, the list and the
                // value.
                CoroutineStarter.launch((TaskScope) this.first, null, null, new LoadItemsTask((ItemScope) this.second, (List) this.third, (MutableValue) this.fourth, null), 3);
                return VoidResult.INSTANCE;
            // Any kind not listed above, 14 included, lands here.
            default: {
                SignalState homeSettingsState = (SignalState) this.first;
                String str6 = (String) this.second;
                ((MutableValue) this.third).setValue(Boolean.FALSE);
                // Uses the saved draft's name when both the draft and its name are non-null.
                // Otherwise it takes the first 60 characters of second, so an 80-character text is
                // cut to 60.
                DraftSources namedItem = homeSettingsState.savedQuestionDraft;
                String name;
                if (namedItem == null || (name = namedItem.name) == null) {
                    name = StringOps.take(60, str6);
                }
                ((MutableValue) this.fourth).setValue(name);
                return VoidResult.INSTANCE;
            }
        }
    }
}
