/*
 * Renders the provider settings section inside a column: a provider picker, key and model fields
 * for remote providers, notices about unsaved changes, the Home-control and native-tool switches,
 * an optional diagnostics report with a share button, and a test button. Values come from the
 * constructor. setup supplies busy, configuredProviders, localModelsSupported and diagnostics,
 * setupState supplies the saved provider, model and endpoint, and the MutableFlag fields hold the
 * values being edited. Each callback handed to a child widget is kept in the composer's remembered
 * slots and rebuilt only when a value it captures changes. Every conditional opens a group with
 * its own key in both branches and closes it, so the composer's slot sequence stays aligned
 * whichever branch runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ProviderSettingsContent implements ComposableLambda {

	public final SignalState setup;
	public final MutableFlag providerField;
    public final SignalSettings setupState;
    public final MutableFlag customKeyField;
    public final MutableFlag customModelField;
    public final MutableFlag answerKeyField;
    /**
     * When true, the note asking to save before testing is always shown, and the flag is also
     * passed to ProviderButtons.
     */
    public final boolean testsEnabled;
    public final AppService scope;
    /**
     * Captured only by the test action, together with scope and setupState.
     */
    public final Callback2 onDelete;

	
	public ProviderSettingsContent(SignalState setup, MutableFlag providerField, SignalSettings setupState, MutableFlag customKeyField, MutableFlag customModelField, MutableFlag answerKeyField, boolean testsEnabled, AppService scope, Callback2 onDelete) {
		this.setup = setup;
		this.providerField = providerField;
		this.setupState = setupState;
		this.customKeyField = customKeyField;
		this.customModelField = customModelField;
		this.answerKeyField = answerKeyField;
		this.testsEnabled = testsEnabled;
		this.scope = scope;
		this.onDelete = onDelete;
	}
	
	@Override
	public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
		ColumnScope column = (ColumnScope) receiver;
        UiComposer composer = (UiComposer) composerObject;
        // Only bit 0 and the 0x11 bits of these flags are read, to decide whether the body must
        // run.
        int intValue = (Integer) flagsObject;

        // Throws NullPointerException when the receiver is null; the column is not used otherwise.
        column.getClass();
        // Skips the body when the composer reports nothing to redraw
        if (!composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
            composer.skipGroup();
            return UnitResult.INSTANCE;
        }

        // True when the edited provider is in LOCAL_PROVIDERS. It hides the key fields, the
        // native-tools switch and the test button, and it selects the on-device notices and test
        // text.
        final boolean customStorage = LocalModelRegistry.models.contains((String) providerField.getValue());

        final String providerLabel = (String) providerField.getValue();

        final Iterable<ChatMessage> filteredProviders = ScreenPanelsKt.providerOptions;
        
        /// COLLECT ALLOWED PROVIDERS
        final ArrayList allowedProvidersList = new ArrayList();
        // Keeps every provider when local models are supported. Otherwise it drops entries whose id
        // is in LOCAL_PROVIDERS, so with localModelsSupported false a local entry never reaches the
        // picker.
        for (Object element : filteredProviders) {
        	ChatMessage entry = (ChatMessage) element;
        	
			if (setup.localModelsSupported || ! LocalModelRegistry.models.contains(entry.first)) {
        		allowedProvidersList.add(element);
            }
        }
        
        // While setup is busy, every input and button below that takes this flag is disabled.
        final boolean providerSelectionEnabled = ! setup.busy;
        final Set installedProviders = setup.configuredProviders;

        boolean providerChanged = composer.changed(this.providerField);
        Object providerCallback = composer.rememberedValue();
        EmptyMarker empty = ComposerSlots.EMPTY;
        
        // EMPTY marks the first composition, when nothing has been remembered yet. After that, a
        // new FieldSetter is built only when providerField itself changed.
        if (providerChanged || providerCallback == empty) {
            providerCallback = new TextStateSetter(this.providerField, 7);
            composer.updateRememberedValue(providerCallback);
        }
        ScreenPanelsKt.ProviderPicker("Provider", providerLabel, allowedProvidersList, providerSelectionEnabled, (Callback2) providerCallback, composer, 6, 0);
        final String savedProvider = this.setupState.provider;
        Modifier modifierRoot = Modifier.Companion;
        // Compares the edited provider with the saved one. Only when they differ does a notice
        // name the saved provider that answers still use.
        if (!Objects2.equal((String) this.providerField.getValue(), savedProvider)) {
            composer.startGroup(-2008926751);
            String notSavedText = Checks.join("Not saved yet. Answers use ", ScreenPanelsKt.providerLabel(savedProvider), " until you save this setup.");
            Object notSavedSemantics = composer.rememberedValue();
            if (notSavedSemantics == empty) {
                notSavedSemantics = new SemanticsSetter(18);
                composer.updateRememberedValue(notSavedSemantics);
            }
            ButtonText.text(notSavedText, Semantics.apply(modifierRoot, false, (Callback2) notSavedSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        } else {
            composer.startGroup(-2147037219);
        }
        composer.endGroup(false);
        CompositionLocal typographyKey = ThemeLocals.TYPOGRAPHY;
        ButtonText.text("Changing providers starts a new conversation. Previous history stays on this device.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyKey)).captionStyle, composer, 6, 0, 131070);
        // The on-device notice appears only for a local provider that is already the saved one,
        // not while switching to it.
        if (customStorage && Objects2.equal((String) this.providerField.getValue(), savedProvider)) {
            composer.startGroup(-2008915292);
            LabelUtilsKt.localProviderNotice((String) this.providerField.getValue(), composer, 0);
        } else {
            composer.startGroup(-2146802115);
        }
        composer.endGroup(false);
        // Remote providers get the custom key field, a model field for "custom" only, a key hint
        // and the secret answer-key field.
        if (!customStorage) {
            composer.startGroup(-2146752670);
            String customKey = (String) this.customKeyField.getValue();
            WidthModifier fillWidth = ModifierChain.FILL_WIDTH;
            boolean customKeyChanged = composer.changed(this.customKeyField);
            Object customKeyCallback = composer.rememberedValue();
            if (customKeyChanged || customKeyCallback == empty) {
                customKeyCallback = new TextStateSetter(this.customKeyField, 8);
                composer.updateRememberedValue(customKeyCallback);
            }
            TextInput.field(customKey, (Callback2) customKeyCallback, fillWidth, providerSelectionEnabled, null, ButtonLabels.providerModel, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
            // The model field appears only when the provider value is exactly "custom". The else
            // branch still opens and closes an empty group.
            if (Objects2.equal((String) this.providerField.getValue(), "custom")) {
                composer.startGroup(-2146561958);
                String customModel = (String) this.customModelField.getValue();
                KeyboardSpec keyboardOptions = new KeyboardSpec(5, 123);
                boolean customModelChanged = composer.changed(this.customModelField);
                Object customModelCallback = composer.rememberedValue();
                if (customModelChanged || customModelCallback == empty) {
                    customModelCallback = new TextStateSetter(this.customModelField, 9);
                    composer.updateRememberedValue(customModelCallback);
                }
                TextInput.field(customModel, (Callback2) customModelCallback, fillWidth, providerSelectionEnabled, null, ButtonLabels.providerEndpoint, ButtonLabels.endpointHint, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220592);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2146268419);
                composer.endGroup(false);
            }
            // Checks whether the edited provider already has a saved key. If so, the hint says
            // that leaving the field blank keeps the stored key.
            String title = installedProviders.contains((String) this.providerField.getValue()) ? "Key saved · leave blank to keep it" : "Add your provider key";
            Object keyHintSemantics = composer.rememberedValue();
            // Unlike the setters above, this semantics callback depends on no input, so it is
            // created once and then always reused.
            if (keyHintSemantics == empty) {
                keyHintSemantics = new SemanticsSetter(19);
                composer.updateRememberedValue(keyHintSemantics);
            }
            ButtonText.text(title, Semantics.apply(modifierRoot, false, (Callback2) keyHintSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            String answerKey = (String) this.answerKeyField.getValue();
            boolean answerKeyChanged = composer.changed(this.answerKeyField);
            Object answerKeyCallback = composer.rememberedValue();
            if (answerKeyChanged || answerKeyCallback == empty) {
                Callback2 setter = new TextStateSetter(this.answerKeyField, 10);
                composer.updateRememberedValue(setter);
                answerKeyCallback = setter;
            }
            ScreenPanelsKt.secretField(answerKey, (Callback2) answerKeyCallback, "Answer provider key", providerSelectionEnabled, composer, 384);
            composer.endGroup(false);
        } else {
            composer.startGroup(-2145988675);
            composer.endGroup(false);
        }
        // Lays out the action buttons in a wrapping row with 8-unit spacing. ProviderButtons
        // receives every field and state object, so it reads the same edited values as the inputs
        // above.
        Layouts.flowRow(null, new SpacedArrangement(8.0f, new Density2(0)), null, null, 0, 0, ComposableLambdas.lambda(313023210, new ProviderButtons(scope, providerField, customKeyField, customModelField, answerKeyField, setup, customStorage, testsEnabled, setupState), composer), composer, 1572912, 61);
        // The reminder shows when tests are enabled or the answer-key field holds non-blank text.
        if (this.testsEnabled || !TextChecks.isBlank((String) this.answerKeyField.getValue())) {
            composer.startGroup(-2008859099);
            ButtonText.text("Save these changes before testing or asking.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyKey)).captionStyle, composer, 6, 0, 131070);
            composer.endGroup(false);
        } else {
            composer.startGroup(-2144997667);
            composer.endGroup(false);
        }
        final boolean disabled = setupState.homeToolsDisabled;
        // The non-short-circuit | makes both changedInstance checks run, whatever the first one
        // returns.
        boolean homeToggleChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.setupState);

        Object actions1;

        Object homeToggleCallback = composer.rememberedValue();
        if (homeToggleChanged || homeToggleCallback == empty) {
            actions1 = new SetupToggle(scope, setupState, 5);
            composer.updateRememberedValue(actions1);
            homeToggleCallback = actions1;
        }
        ScreenPanelsKt.SwitchRow("Disable Home agent controls", disabled, providerSelectionEnabled, null, (Callback2) homeToggleCallback, composer, 6, 8);
        if (customStorage) {
            composer.startGroup(-2008850040);
            ButtonText.text("On-device models cannot control Home devices. Reviewed, attached readings remain available.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.startGroup(-2144713955);
        }
        composer.endGroup(false);
        // The native-tools switch is left out for local providers, for restricted setups, or when
        // Home controls are disabled.
        if (customStorage || SetupRules.isRestricted(this.setupState) || this.setupState.homeToolsDisabled) {
            composer.startGroup(-2144187203);
            composer.endGroup(false);
        } else {
            composer.startGroup(-2008843526);
            // The switch is on only when nativeToolsKey equals saved provider, model and endpoint
            // joined by "|". For example, provider "p", model "m" and endpoint "e" must match
            // "p|m|e", so changing any one of them turns it off.
            final boolean nativeAvailable = Objects2.equal(this.setupState.homeToolsVerifiedFor, savedProvider + "|" + this.setupState.model + "|" + this.setupState.endpoint);
            boolean nativeToggleChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.setupState);
            
            Object actions2;
            
            Object nativeToggleCallback = composer.rememberedValue();
            if (nativeToggleChanged || nativeToggleCallback == empty) {
                actions2 = new SetupToggle(scope, setupState, 6);
                composer.updateRememberedValue(actions2);
                nativeToggleCallback = actions2;
            }

            ScreenPanelsKt.SwitchRow("Enable native tools for this model", nativeAvailable, providerSelectionEnabled, "Use only if this model supports native function calls. Unsupported requests fail without executing prose commands.", (Callback2) nativeToggleCallback, composer, 3078, 0);
            composer.endGroup(false);
        }
        final Diagnostics sessionDiagnosticse = this.setup.diagnostics;
        // The diagnostics line and share button are shown only when setup carries a diagnostics
        // record.
        if (sessionDiagnosticse == null) {
            composer.startGroup(-2144139867);
            composer.endGroup(false);
        } else {
            composer.startGroup(-2144139866);
            // Underscores become spaces for display, so "no_data" shows as "no data".
            String source = sessionDiagnosticse.source.replace('_', ' ');
            String outcome = sessionDiagnosticse.outcome.replace('_', ' ');
            String bytesText = sessionDiagnosticse.messageBytes + " message bytes";
            // For example, source "a_b", outcome "ok", 120 ms and 512 bytes show as "a b: ok · 120
            // ms · 512 message bytes".
            ButtonText.text(source + ": " + outcome + " · " + sessionDiagnosticse.durationMs + " ms · " + bytesText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            boolean scopeChanged = composer.changedInstance(this.scope);
            Object actions3 = composer.rememberedValue();
            if (scopeChanged || actions3 == empty) {
                // A remembered reference to scope's shareDiagnostics, rebuilt whenever the scope
                // instance changes.
                SignalStationActions shareReference = new SignalStationActions(0, this.scope, Reporter.class, "shareDiagnostics", "shareDiagnostics()V", 0, 8);
                composer.updateRememberedValue(shareReference);
                actions3 = shareReference;
            }
            IconButtons.button((Action) ((KFunctionRef) actions3), null, providerSelectionEnabled, null, null, null, ButtonLabels.shareDiagnostics, composer, 805306368, 506);
            ButtonText.text("The report contains build, timing, size, source outcomes and scheduler state. Your question, keys and readings are excluded.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyKey)).captionStyle, composer, 6, 0, 131070);
            composer.endGroup(false);
        }
        ButtonText.text(customStorage ? "The test runs a short question on this device. Installed files and a successful test are separate checks." : "The test sends a short question using the saved model and key. Provider charges may apply.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyKey)).captionStyle, composer, 0, 0, 131070);
        // Local providers get no test button, only the on-device test text above.
        if (customStorage) {
            composer.startGroup(-2143024579);
            composer.endGroup(false);
        } else {
            composer.startGroup(-2008802798);
            // The action (StateMachineContinuation's label 29: it hands onDelete the request to
            // confirm removing the answer key) captures onDelete, scope and setupState, so a change
            // to any of them replaces the remembered action.
            boolean testInputsChanged = composer.changed(this.onDelete) | composer.changedInstance(this.scope) | composer.changedInstance(this.setupState);
            Object testAction = composer.rememberedValue();
            if (testInputsChanged || testAction == empty) {
                testAction = new StateMachineContinuation(this.onDelete, this.scope, this.setupState, 29);
                composer.updateRememberedValue(testAction);
            }
            // Enabled only when not busy and the saved provider, rather than the edited one, has a
            // stored key.
            IconButtons.button((Action) testAction, null, providerSelectionEnabled && installedProviders.contains(savedProvider), null, null, null, ButtonLabels.removeKey, composer, 805306368, 506);
            composer.endGroup(false);
        }
        
        return UnitResult.INSTANCE;
    }
}
