/*
 * Builds one of three composable column bodies, chosen by kind: scheduled model analysis settings
 * (kind 0), a review-before-sending panel for a ReviewToken (kind 1), and the saved-history
 * question and new-capture controls (any other kind; its constructor sets 2). Each constructor
 * puts its arguments into the same untyped slots plus owner, and invoke casts them back by kind.
 * invoke takes the column scope, the Composer and an int of flags. It skips the body when the
 * composer allows it; otherwise it emits text, toggles, buttons and dialogs. Callbacks are kept in
 * the composer's remembered slots so recomposition reuses them. Every branch reads busy state and
 * settings from the shared SignalState owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Set;

public final class SendReviewLambda implements ComposableLambda {
    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and every other value falls
     * through to the default branch.
     */
    public final int kind;
    /**
     * Shared slot whose type depends on kind: onAsk for the history constructor,
     * analysisAuthorization for kind 0, the AppService for kind 1.
     */
    public final Object callback;
    /**
     * Holds onClick, analysisBudget or onSend depending on the constructor; invoke casts it back
     * per branch.
     */
    public final Object content;
    /**
     * Feeds different conditions per kind: askEnabled, whether analysis setup is ready, or whether
     * the provider is ready.
     */
    public final boolean enabled;
    /**
     * Holds the AppService, the localChange flag or the authorizeSend flag depending on the
     * constructor.
     */
    public final Object input;
    /**
     * Holds onSelect, the scheduledChange flag or the ReviewToken depending on the constructor.
     */
    public final Object item;
    /**
     * Every branch reads owner.busy and most read owner.settings, so this is the state source
     * shared by all three layouts.
     */
    public final SignalState owner;

    public SendReviewLambda(SignalState owner, AppService service, Callback2 onSelect,
                            boolean askEnabled, HistoryToggle onAsk, Action onClick) {
        // The history-controls constructor; kind 2 is not matched by a case label, so invoke sends
        // it to the default branch.
        this.kind = 2;
        this.owner = owner;
        this.input = service;
        this.item = onSelect;
        this.enabled = askEnabled;
        this.callback = onAsk;
        this.content = onClick;
    }

    // Scheduled model analysis settings
    public SendReviewLambda(SignalState owner, MutableFlag localChange, MutableFlag scheduledChange,
                            Integer analysisBudget, MutableFlag analysisAuthorization,
                            boolean analysisSetupReady) {
        // Every slot here is read back in case 0 with the same casts, so the order of assignments
        // here must match the casts there.
        this.kind = 0;
        this.owner = owner;
        this.input = localChange;
        this.item = scheduledChange;
        this.content = analysisBudget;
        this.callback = analysisAuthorization;
        this.enabled = analysisSetupReady;
    }

    // ReviewToken case (send-preview)
    public SendReviewLambda(ReviewToken reviewToken, AppService service, MutableFlag authorizeSend,
                            boolean providerReady, SignalState owner, Action onSend) {
        // Case 1 expects item to be a ReviewToken and callback to be an AppService, which are the
        // reverse of the slots the other constructors use for similar values.
        this.kind = 1;
        this.item = reviewToken;
        this.callback = service;
        this.input = authorizeSend;
        this.enabled = providerReady;
        this.owner = owner;
        this.content = onSend;
    }

    /**
     * Each branch casts scopeArg to ColumnScope, composerArg to Composer and flagsArg to Integer,
     * so callers must pass exactly those types or a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // The fields are copied into locals once, and each branch then recasts the generic locals
        // to the types it expects.
        int kind = this.kind;
        boolean enabledValue = this.enabled;
        Unit unit = Unit.INSTANCE;
        // ButtonDefaults.EMPTY is compared by identity with composer.rememberedValue() to detect a
        // slot that has never been filled on the first composition.
        EmptyMarker empty = ButtonDefaults.EMPTY;
        Object captures = this.content;
        Object hostedServices = this.callback;
        Object paletteRoles = this.item;
        Object roleBackgrounds = this.input;
        SignalState owner = this.owner;

        switch (kind) {
            case 0: { // model-analysis capture card
                MutableFlag localChange = (MutableFlag) roleBackgrounds;
                MutableFlag scheduledChange = (MutableFlag) paletteRoles;
                Integer analysisBudget = (Integer) captures;
                MutableFlag analysisAuthorization = (MutableFlag) hostedServices;
                boolean analysisSetupReady = enabledValue;

                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // getClass() throws NullPointerException on a null scope, so this acts as a
                // non-null check with no other effect.
                columnScope.getClass();
                // When shouldCompose returns false, the else branch calls skipToGroupEnd so the
                // composer keeps its groups aligned without emitting anything.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    boolean localChangeEnabled = ((Boolean) localChange.getValue()).booleanValue();
                    boolean busy = owner.busy;
                    SignalSettings settings = owner.settings;
                    boolean isNotBusy = !busy;

                    // This holds the result of composer.changed, so the callback is rebuilt when
                    // that call reports true or when the slot still holds EMPTY.
                    boolean localUnchanged = composer.changed(localChange);
                    Object localChangeCallback = composer.rememberedValue();
                    if (localUnchanged || localChangeCallback == empty) {
                        localChangeCallback = new SelectAction(localChange, 11);
                        composer.updateRememberedValue(localChangeCallback);
                    }
                    // localChange: "Local change analysis"
                    ScreenPanelsKt.LabeledSection(
                            "Local change analysis",
                            localChangeEnabled,
                            isNotBusy,
                            "After each capture, compare with the previous sample in this session. Saved reports cite both captures. No model request.",
                            (Callback2) localChangeCallback, composer, 3078, 0);

                    // This slot takes no key, so the FlagInitializer is created once, on first
                    // composition, and reused afterwards.
                    Object confirmationCallback = composer.rememberedValue();
                    if (confirmationCallback == empty) {
                        confirmationCallback = new FlagInitializer(6);
                        composer.updateRememberedValue(confirmationCallback);
                    }
                    Action onConfirm = (Action) confirmationCallback;
                    // The confirmation flag is looked up under a fixed key through SavedFlags,
                    // which is separate from the flags the constructor received.
                    MutableFlag modelConfirmation = SavedFlags.remember("record.modelAnalysisConfirm", onConfirm, composer);

                    boolean scheduledChangeEnabled = ((Boolean) scheduledChange.getValue()).booleanValue();

                    boolean confirmationUnchanged = composer.changed(modelConfirmation);
                    boolean scheduledUnchanged = composer.changed(scheduledChange);
                    Object scheduledCallback = composer.rememberedValue();
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // keeps its remembered slot; the toggle is rebuilt when either flag or the
                    // slot is fresh.
                    if (confirmationUnchanged | scheduledUnchanged || scheduledCallback == empty) {
                        scheduledCallback = new ConfirmingToggle(modelConfirmation, scheduledChange, 1);
                        composer.updateRememberedValue(scheduledCallback);
                    }
                    // scheduledChange: "Scheduled model analysis"
                    ScreenPanelsKt.LabeledSection(
                            "Scheduled model analysis",
                            scheduledChangeEnabled,
                            isNotBusy,
                            "Off unless you turn it on. Sends the latest two session captures to your selected provider on a schedule, without asking before each send. This may incur provider charges.",
                            (Callback2) scheduledCallback, composer, 3078, 0);

                    // The confirmation dialog is composed only while modelConfirmation is true.
                    // Both branches open and close a replace group with distinct keys so the group
                    // structure matches either way.
                    if (((Boolean) modelConfirmation.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1467430570);
                        boolean modelUnchanged = composer.changed(modelConfirmation);
                        Object acceptCallback = composer.rememberedValue();
                        if (modelUnchanged || acceptCallback == empty) {
                            // The accept action is keyed on modelConfirmation alone, so a new flag
                            // instance gets a fresh ResetStateAction.
                            acceptCallback = new ResetStateAction(modelConfirmation, 6);
                            composer.updateRememberedValue(acceptCallback);
                        }
                        Action onAccept = (Action) acceptCallback;
                        ComposableLambdaImpl confirmTitle = ComposableLambdas.composableLambda(72324343,
                                new FlagPairContent(scheduledChange, modelConfirmation, 2), composer);
                        ComposableLambdaImpl confirmBody = ComposableLambdas.composableLambda(1498720181,
                                new FlagContent(modelConfirmation, 10), composer);
                        ComposableLambdaImpl confirmButtons = ComposableLambdas.composableLambda(-1369851277,
                                new TaggedContent(24, owner), composer);
                        Dialogs.alert(onAccept, confirmTitle, null, confirmBody, ComposableSlots.dialogSlot,
                                confirmButtons, composer, 224304, 4);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1753002922);
                        composer.endGroup(false);
                    }

                    // The outer replace group opened next stays open across the endpoint and
                    // setup-warning groups and is closed after them, so these start and end calls
                    // must stay balanced.
                    if (((Boolean) scheduledChange.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1752925391);
                        String providerCode = settings.provider;
                        String modelName = settings.model;
                        // The two getClass() calls throw if the provider or model from settings is
                        // null, before either is used in the label.
                        providerCode.getClass();
                        modelName.getClass();

                        Set localModels = LocalModelRegistry.providers;
                        // A provider in LocalModelRegistry.providers, or a blank model, shows only
                        // the provider label; otherwise the label and model are joined with " · ".
                        // For example, a non-local provider with model "m" gives "Label · m".
                        String displayName = (localModels.contains(providerCode) || StringsKt.isBlank(modelName))
                                ? ScreenPanelsKt.providerLabel(providerCode)
                                : ComposeUpdater.concat(ScreenPanelsKt.providerLabel(providerCode), " \u00b7 ", modelName);

                        String analysisEndpoint = settings.endpoint;
                        CompositionLocal themeKey = TextStyles.local;

                        ButtonText.text("Send to ".concat(displayName), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.consume(themeKey)).titleStyle, composer, 0, 0, 131070);

                        // The endpoint line appears only when settings.endpoint is not blank. The
                        // empty branch still opens a group so that endGroup stays paired.
                        if (!StringsKt.isBlank(analysisEndpoint)) {
                            composer.startReplaceGroup(1467480501);
                            ButtonText.text(analysisEndpoint, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                    ((ThemeColors) composer.consume(themeKey)).bodyStyle, composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(-1752674570);
                        }
                        composer.endGroup(false);

                        MutableFlag analysisAuthorizationText = analysisAuthorization;
                        String authText = (String) analysisAuthorizationText.getValue();
                        // This is true only when analysisBudget is null, and it is passed to
                        // textField beside the authorization text.
                        boolean authIsEmpty = analysisBudget == null;
                        KeyboardSpec authRange = new KeyboardSpec(3, 123);
                        Modifier noShape = ModifierChain.base;

                        // The text field's change callback is rebuilt whenever the authorization
                        // flag instance changes, so edits always go to the current flag.
                        boolean authTextUnchanged = composer.changed(analysisAuthorizationText);
                        Object authCallback = composer.rememberedValue();
                        if (authTextUnchanged || authCallback == empty) {
                            authCallback = new SelectAction(analysisAuthorizationText, 13);
                            composer.updateRememberedValue(authCallback);
                        }
                        TextInput.textField(authText, (Callback2) authCallback, noShape, isNotBusy,
                                null, ComposableSlots.fieldLabel, ComposableSlots.fieldHint, authIsEmpty, null, authRange, null,
                                true, 0, 0, null, null, composer, 1573248, 12779904, 8212400);

                        ButtonText.text(
                                "Starting authorizes repeated requests using only the sources selected for this session. No other history or memories are sent. Requests include dated, size-limited evidence and cite both captures.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.consume(themeKey)).bodyStyle, composer, 6, 0, 131070);

                        // The setup warning shows only when analysisSetupReady is false; it is
                        // drawn in the palette's warning colour.
                        if (!analysisSetupReady) {
                            composer.startReplaceGroup(1467511948);
                            ButtonText.text(
                                    "Add a key and choose a model in Settings, or turn off scheduled model analysis.",
                                    null, ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).warning, 0L, 0L, 0L, 0, false, 0, 0,
                                    null, composer, 6, 0, 262138);
                        } else {
                            composer.startReplaceGroup(-1751646858);
                        }
                        composer.endGroup(false);
                        // Closes the outer group opened when scheduled analysis is on; the inner
                        // groups were closed just above.
                        composer.endGroup(false);
                    } else {
                        // With scheduled analysis off, only the hint pointing to one-time review
                        // in Ask is shown.
                        composer.startReplaceGroup(1467516814);
                        ButtonText.text(
                                "For a one-time model analysis, review selected captures in Ask before sending.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.consume(TextStyles.local)).bodyStyle, composer, 6, 0, 131070);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing is emitted when skipping; the branch still returns Unit like the
                    // composing path.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: { // send-preview / review dialog
                // Every displayed value below comes from the ReviewToken; the owner is used only
                // for busy state and for the setup reason.
                ReviewToken reviewToken = (ReviewToken) paletteRoles;
                AppService service = (AppService) hostedServices;
                MutableFlag authorizeSend = (MutableFlag) roleBackgrounds;
                Action onSend = (Action) captures;
                boolean providerReady = enabledValue;
                SignalState reviewOwner = owner;

                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ScreenPanelsKt.SectionHeading("Review before sending", composer, 6);

                    String providerCode = reviewToken.provider;
                    // The names differ from the token fields: attachedImages is memoryCount and
                    // attachedFiles is recordsOmitted, and the checks below rely on those
                    // meanings.
                    int attachedImages = reviewToken.memoryCount;
                    int attachedFiles = reviewToken.recordsOmitted;
                    int capturesCount = reviewToken.captureCount;
                    int readingsCount = reviewToken.readingCount;
                    int readingsOmitted = reviewToken.readingsOmitted;
                    int memoriesIncluded = reviewToken.earlierTurnCount;
                    String modelName = reviewToken.model;
                    String sessionId = reviewToken.summary;
                    String targetEndpoint = reviewToken.endpoint;

                    // These throw on a null provider or model before the display label is built.
                    providerCode.getClass();
                    modelName.getClass();

                    Set localModels = LocalModelRegistry.providers;
                    // Same rule as the scheduled card: local providers or a blank model show only
                    // the provider label, and otherwise " · model" is appended.
                    String providerDisplay = (localModels.contains(providerCode) || StringsKt.isBlank(modelName))
                            ? ScreenPanelsKt.providerLabel(providerCode)
                            : ComposeUpdater.concat(ScreenPanelsKt.providerLabel(providerCode), " \u00b7 ", modelName);

                    ButtonText.text(providerDisplay, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);

                    if (!StringsKt.isBlank(targetEndpoint)) {
                        composer.startReplaceGroup(-901511143);
                        ButtonText.text("Endpoint: ".concat(targetEndpoint), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(2117960237);
                    }
                    composer.endGroup(false);

                    ButtonText.text(sessionId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    String capturesText = DelayUtils.countLabel(capturesCount, "capture");
                    String readingsText = DelayUtils.countLabel(readingsCount, "reading");
                    String memoriesText = DelayUtils.countLabel(memoriesIncluded, "earlier turn");
                    // The three count labels are joined with " · " into a single line, ordered
                    // captures, readings, then earlier turns.
                    String summaryLine = Checks.join(capturesText, " \u00b7 ", readingsText, " \u00b7 ", memoriesText);
                    ButtonText.text(summaryLine, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    String memoryCount = DelayUtils.countLabel(attachedImages, "memory");
                    // The byte count from messageBytes() is printed next to the memory count on
                    // one line.
                    int bytesFingerprint = reviewToken.messageBytes();
                    ButtonText.text(memoryCount + " \u00b7 " + bytesFingerprint + " message bytes",
                            null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    // Each omission notice appears only for a positive count; zero or negative
                    // counts show nothing but still open and close their group.
                    if (readingsOmitted > 0) {
                        composer.startReplaceGroup(-901497200);
                        ButtonText.text(readingsOmitted + " readings omitted to fit. Originals remain in History.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(2118445325);
                    }
                    composer.endGroup(false);

                    if (attachedFiles > 0) {
                        composer.startReplaceGroup(-901492648);
                        ButtonText.text(attachedFiles + " records omitted by the size limit.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(2118563373);
                    }
                    composer.endGroup(false);

                    MutableFlag dialogVisible;
                    // The visibility flag is keyed on the review token, so a new token resets it
                    // to false and the details dialog does not carry over between reviews.
                    boolean dialogVisibleUnchanged = composer.changed(reviewToken);
                    Object dialogVisibleInitialValue = composer.rememberedValue();
                    if (dialogVisibleUnchanged || dialogVisibleInitialValue == empty) {
                        dialogVisibleInitialValue = DrawModifierKt.mutableState(Boolean.FALSE);
                        composer.updateRememberedValue(dialogVisibleInitialValue);
                    }
                    dialogVisible = (MutableFlag) dialogVisibleInitialValue;

                    Object detailsDismissAction;
                    boolean dialogVisibleUnchanged2 = composer.changed(dialogVisible);
                    Object detailsDismiss = composer.rememberedValue();
                    if (dialogVisibleUnchanged2 || detailsDismiss == empty) {
                        // The text button's action is rebuilt when the dialog flag instance
                        // changes, so it always acts on the current flag.
                        detailsDismiss = new DismissAction(dialogVisible, 17);
                        composer.updateRememberedValue(detailsDismiss);
                    }
                    detailsDismissAction = detailsDismiss;
                    Action dismissDialog = (Action) detailsDismissAction;

                    ComposableLambdaImpl dialogContent = ComposableLambdas.composableLambda(998704146,
                            new ScreenContentLambda(dialogVisible, 18), composer);

                    IconButtons.textButton(dismissDialog, null, false, null, null, null,
                            dialogContent, composer, 805306368, 510);

                    // AlertDialogHost is composed only while dialogVisible is true, with content
                    // built from the same reviewToken.
                    if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-901482569);
                        AlertDialogHost.show(null,
                                ComposableLambdas.composableLambda(1120209228, new TaggedContent(28, reviewToken), composer),
                                composer, 48);
                    } else {
                        composer.startReplaceGroup(2118905613);
                    }
                    composer.endGroup(false);

                    // The empty-evidence notice needs five zero counts: records, captures,
                    // readings, memories and earlier turns. Omitted records alone do not count as
                    // evidence.
                    if (reviewToken.recordCount == 0 && capturesCount == 0 && readingsCount == 0
                            && attachedImages == 0 && memoriesIncluded == 0) {
                        composer.startReplaceGroup(2119079678);
                        ButtonText.text(
                                "No saved readings are included. You can send an ordinary question, or add evidence first.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);

                        // The | keeps both change checks running; the ServiceFlagAction is rebuilt
                        // when the service instance or the authorizeSend flag changes.
                        boolean sendFlagUnchanged = composer.changedInstance(service) | composer.changed(authorizeSend);
                        Object sendFlagCallback = composer.rememberedValue();
                        if (sendFlagUnchanged || sendFlagCallback == empty) {
                            sendFlagCallback = new ServiceFlagAction(service, authorizeSend, 5);
                            composer.updateRememberedValue(sendFlagCallback);
                        }
                        IconButtons.textButton((Action) sendFlagCallback, null, false, null, null, null,
                                ButtonLabels.emptyEvidence, composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2119340109);
                        composer.endGroup(false);
                    }

                    // Local providers get the on-device wording and all others the
                    // provider-contact wording; the choice is made on reviewToken.provider, not on
                    // settings.
                    String audienceWarning = localModels.contains(reviewToken.provider)
                            ? "Only Send runs the selected model on this device. No cloud fallback. Dictation and external lookups have separate settings."
                            : "Only Send contacts your provider. It may use credits.";
                    ButtonText.text(audienceWarning, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    Collection tools = reviewToken.homes;
                    // The home scope line appears only when reviewToken.homes is non-empty, and
                    // its second sentence depends on actionsAllowed.
                    if (tools.isEmpty()) {
                        composer.startReplaceGroup(2119937293);
                    } else {
                        composer.startReplaceGroup(-901454776);
                        String toolScope = Checks.join(
                                "Home for this question: ",
                                CollectionUtils.joinToString(tools, null, null, null, null, 63),
                                ". ",
                                reviewToken.actionsAllowed
                                        ? "Reads and actions allowed; exact standing grants may execute."
                                        : "Read only. Actions are blocked, including standing grants.",
                                " Retrieved data goes to this provider.");
                        ButtonText.text(toolScope, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.endGroup(false);

                    // The expiry result is reused later to disable the send button, so the notice
                    // and the button always agree.
                    boolean expired = ReviewExpiry.isExpired(reviewToken.reviewExpiry, composer);
                    DialogColors themeColors = DialogColors.INSTANCE;
                    if (expired) {
                        composer.startReplaceGroup(-901442651);
                        Object startNewQuestionAction = composer.rememberedValue();
                        // The tap callback takes no key, so it is created on first composition and
                        // then reused.
                        if (startNewQuestionAction == empty) {
                            startNewQuestionAction = new TapCallback(20);
                            composer.updateRememberedValue(startNewQuestionAction);
                        }
                        ButtonText.text(
                                "Review expired. Return to the question and review it again. Nothing was sent.",
                                Background.clickable(themeColors, false, (Callback2) startNewQuestionAction),
                                0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
                    } else {
                        composer.startReplaceGroup(2120187277);
                    }
                    composer.endGroup(false);

                    String setupReason;
                    // Setup guidance appears only when providerReady is false. The reason comes
                    // from the owner's current settings, not from the token.
                    if (!providerReady) {
                        composer.startReplaceGroup(2120229158);
                        SignalSettings settings = reviewOwner.settings;
                        String providerCode2 = settings.provider;
                        String modelName2 = settings.model;
                        Set configuredProviders = reviewOwner.configuredProviders;
                        providerCode2.getClass();
                        modelName2.getClass();
                        configuredProviders.getClass();
                        // Order matters: a blank model wins first. Next, a local provider missing
                        // from configuredProviders gets the not-ready text, before the generic
                        // missing-key text. For example, a non-local provider that is not
                        // configured and has model "m" gives "No <label> key is saved…".
                        if (StringsKt.isBlank(modelName2)) {
                            setupReason = "Choose a model in Set up answers, then send. Nothing has left this device.";
                        } else if (localModels.contains(providerCode2) && !configuredProviders.contains(providerCode2)) {
                            setupReason = ScreenPanelsKt.providerLabel(providerCode2)
                                    + " isn't ready on this phone yet. Finish its setup in Set up answers, then send. Nothing has left this device.";
                        } else if (!configuredProviders.contains(providerCode2)) {
                            setupReason = ComposeUpdater.concat("No ",
                                    ScreenPanelsKt.providerLabel(providerCode2),
                                    " key is saved. Add one in Set up answers, then send. Nothing has left this device.");
                        } else {
                            setupReason = "Answer setup is incomplete. Open Set up answers, then send. Nothing has left this device.";
                        }
                        Object setupBackground = composer.rememberedValue();
                        if (setupBackground == empty) {
                            setupBackground = new TapCallback(21);
                            composer.updateRememberedValue(setupBackground);
                        }
                        ButtonText.text(setupReason, Background.clickable(themeColors, false, (Callback2) setupBackground),
                                0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);

                        // onSend is attached to the setup button here, not to the final send
                        // button.
                        IconButtons.outlinedButton(onSend, null, false, null, null, null, null, ButtonLabels.setup,
                                composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2120512653);
                        composer.endGroup(false);
                    }

                    boolean canSend;
                    boolean serviceUnchanged = composer.changedInstance(service);
                    Object sendCallback = composer.rememberedValue();
                    // The method-reference action for sendReviewedQuestion is rebuilt only when a
                    // different service instance arrives.
                    if (serviceUnchanged || sendCallback == empty) {
                        sendCallback = new SignalStationActions(
                                0, service, Reporter.class, "sendReviewedQuestion",
                                "sendReviewedQuestion()V", 0, 13);
                        composer.updateRememberedValue(sendCallback);
                    }
                    KFunctionRef sendAction = (KFunctionRef) sendCallback;
                    // Sending needs three things: the owner is not busy, the provider is ready and
                    // the review has not expired. For example, a ready provider with an expired
                    // review gives canSend false.
                    canSend = !reviewOwner.busy && providerReady && !expired;
                    Modifier modifier = ModifierChain.base;
                    Modifier2 sendModifier = ModifierChain.padded(modifier, 0.0f, 0.0f, 13);

                    IconButtons.button((Action) sendAction, sendModifier, canSend, null, null, null, null,
                            null, ButtonLabels.send, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: { // history question and new-capture controls
                AppService service = (AppService) roleBackgrounds;
                Callback2 onSelect = (Callback2) paletteRoles;
                HistoryToggle onAsk = (HistoryToggle) hostedServices;
                Action onClick = (Action) captures;
                boolean enabled = enabledValue;
                SignalState modeOwner = owner;

                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                columnScope.getClass();
                // Same skip protocol as the other branches: no output and skipToGroupEnd when
                // composition is not needed.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // The same default flag value goes to both showControls and selectionHint so
                    // the two calls use matching settings.
                    int analysisKind = SignalState.DEFAULT_FLAGS;

                    PreferenceSection.showControls(analysisKind, service, onSelect, composer, modeOwner);

                    SignalSettings settings = modeOwner.settings;
                    boolean busy = modeOwner.busy;

                    TextInput.selectionHint(modeOwner, service, composer, analysisKind);

                    // The Ask section is shown only while the owner has no evidenceSelection; the
                    // other branch opens an empty group to keep things balanced.
                    if (modeOwner.evidenceSelection == null) {
                        composer.startReplaceGroup(-355404198);
                        ScreenPanelsKt.LabeledSection(
                                "Ask about saved history",
                                enabled,
                                !busy,
                                "Review matching saved records before sending.",
                                onAsk, composer, 3078, 0);
                    } else {
                        composer.startReplaceGroup(1867499565);
                    }
                    composer.endGroup(false);

                    // Capture sources and survey button
                    SourcePicker.show(modeOwner.sources, settings.enabled, "Sources for a new capture", composer, 384, 0);
                    boolean enabledUnchanged = composer.changedInstance(service);
                    Object surveyCallback = composer.rememberedValue();
                    // The survey action is rebuilt only when the service instance changes; it
                    // refers to the service's survey method.
                    if (enabledUnchanged || surveyCallback == empty) {
                        surveyCallback = new SignalStationActions(0, service, Reporter.class, "survey", "survey()V", 0, 15);
                        composer.updateRememberedValue(surveyCallback);
                    }
                    // The survey button is enabled only when the owner is not busy and
                    // settings.enabled holds at least one source.
                    IconButtons.outlinedButton((Action) (KFunctionRef) surveyCallback, null,
                            !busy && !((Collection) settings.enabled).isEmpty(), null, null, null, null,
                            ButtonLabels.survey, composer, 805306368, 506);
                    IconButtons.textButton(onClick, null, false, null, null, null, ButtonLabels.secondary, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
