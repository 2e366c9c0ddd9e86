/*
 * Draws one of two settings columns through a composer, chosen by kind: a watch-connection screen
 * built by the first constructor, or a shortcut editor built by the second. Both constructors
 * write their arguments into the same shared fields under different roles, and invoke casts them
 * back according to kind. invoke opens a column node, provides layout locals, then emits text,
 * buttons, pickers and fields in a fixed order. Callbacks are kept in remembered composer slots so
 * they survive later passes. All screen state is read from the MutableFlag and StateEntry holders
 * passed in, and those holders are handed on to the callbacks.
 */
package unnamed;

import android.content.Context;

import com.norveren.signalstation.MainActivity;
import com.norveren.signalstation.SignalApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as a two-argument callback whose first argument is the composer and whose second is its
 * Integer change flags.
 */
public final class SettingsContentLambda implements BiCallback {
    /**
     * Set only by the constructors: 0 for the watch screen, 1 for the shortcut editor. invoke
     * treats every value other than 0 as the editor.
     */
    public final int kind;
    /**
     * Kind 0: the connected-watches list entry. Kind 1: the ShortcutSpec whose parameters get
     * controls, possibly null.
     */
    public final Object mergedToolsList$delegate;
    /**
     * Kind 0: the MainActivity used as Context for package lookups and actions. Kind 1: the
     * ShortcutDraft supplying the fallback title and the id.
     */
    public final Object scope$delegate;
    /**
     * Kind 0: the nullable selected package name. Kind 1: the String state of the label text
     * field.
     */
    public final MutableFlag selectedPackageState;
    /**
     * Kind 0: the SignalApplication whose watch bridge lists compatible apps. Kind 1: the nullable
     * ShortcutSource with a label and options.
     */
    public final Object sendIntent;
    /**
     * Kind 0: the Boolean saving flag that disables buttons. Kind 1: the String state of the
     * second text field.
     */
    public final MutableFlag savingState;
    /**
     * Kind 0: the status message entry, shown when not blank and handed to actions. Kind 1: the
     * Boolean show-on-watch state.
     */
    public final MutableFlag statusState;
    /**
     * Kind 0: the Callback2 used when an app is picked. Kind 1: the state holding a Map of
     * parameter values keyed by parameter name.
     */
    public final Object all;
    /**
     * Kind 0: the device list entry. Kind 1: the save Action.
     */
    public final Object stream;
    /**
     * Kind 0: the entry whose String is shown when the device list is empty. Kind 1: the selected
     * action value state, cast back to MutableFlag in invoke.
     */
    public final StateEntry firstShortcutSpec;

    /**
     * Builds the watch variant. Each argument goes into the shared field noted above, and the
     * kind-0 casts in invoke depend on this exact mapping.
     */
    public SettingsContentLambda(SignalApplication application, MainActivity activity, MutableFlag selectedPackage,
                                 StateEntry connectedWatches, MutableFlag saving, MutableFlag status,
                                 Callback2 onPickApp, StateEntry garminDevices, StateEntry garminFallback) {
        this.kind = 0;
        this.sendIntent = application;
        this.scope$delegate = activity;
        this.selectedPackageState = selectedPackage;
        this.mergedToolsList$delegate = connectedWatches;
        this.savingState = saving;
        this.statusState = status;
        this.all = onPickApp;
        this.stream = garminDevices;
        this.firstShortcutSpec = garminFallback;
    }

    /**
     * Builds the editor variant with a different field mapping. If an argument is moved to another
     * field, the default branch of invoke will throw ClassCastException when it casts that field
     * back.
     */
    public SettingsContentLambda(ShortcutSource source, ShortcutDraft draft, ShortcutSpec spec, Action onSave,
                                 MutableFlag labelState, MutableFlag secondState, MutableFlag showOnWatchState,
                                 MutableFlag selectedActionState, MutableFlag parameterValuesState) {
        this.kind = 1;
        this.sendIntent = source;
        this.scope$delegate = draft;
        this.mergedToolsList$delegate = spec;
        this.stream = onSave;
        this.selectedPackageState = labelState;
        this.savingState = secondState;
        this.statusState = showOnWatchState;
        this.firstShortcutSpec = selectedActionState;
        this.all = parameterValuesState;
    }

    /**
     * Draws the screen chosen by kind into the composer given as the first argument, reading the
     * second as Integer change flags, and always returns UnitResult.INSTANCE. Fields are copied
     * into locals first and cast separately in each branch.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        int kind = this.kind;
        Object done = UnitResult.INSTANCE;
        // EMPTY is what rememberedValue returns for a slot not yet filled, and every cached
        // callback below is created when it sees this value. rememberedValue takes no key, so each
        // result depends on call position. Remembered calls must therefore run in the same order
        // on every pass.
        EmptyMarker empty = ComposerSentinels.EMPTY;
        Object all = this.all;
        StateEntry firstShortcutSpec = this.firstShortcutSpec;
        MutableFlag savingState = this.savingState;
        MutableFlag selectedPackageState = this.selectedPackageState;
        Object stream = this.stream;
        Object mergedToolsList = this.mergedToolsList$delegate;
        Object scope = this.scope$delegate;
        Object sendIntent = this.sendIntent;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        switch (kind) {
            case 0:
                {
                    SignalApplication application = (SignalApplication) sendIntent;
                    Context context = (MainActivity) scope;
                    StateEntry connectedWatches = (StateEntry) mergedToolsList;
                    Callback2 onPickApp = (Callback2) all;
                    StateEntry garminDevices = (StateEntry) stream;
                    GroupComposer composer = (GroupComposer) composerObject;
                    int changed = (Integer) changedFlags;
                    int initialMode = MainActivity.INITIAL_MODE;
                    // The body runs only when shouldExecute agrees, given bit 0 of the flags and
                    // whether the low two bits differ from 2. For example, changed = 2 passes
                    // false as the second argument. If it declines, skipToGroupEnd skips the whole
                    // body.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier2 layoutModifier = LayoutModifiers.createOrientedLayout(baseModifier,
                                LayoutModifiers.rememberLayoutState(composer), true);
                        // Column policy with spacing 12 between children, remembered in the
                        // composer.
                        ColumnMeasurePolicy measurePolicy = NodeUtils.remember(new Border(12.0F, new ThrowHelper(0)), composer, 6);
                        // Folds the composer's long compound hash into an int for the alignment
                        // local.
                        int hashCode = Long.hashCode(composer.compoundHash);
                        CompositionLocalScope localScope = composer.currentCompositionLocalScope();
                        Modifier2 combinedModifier = ModifierUtils.rememberCombined(composer, layoutModifier);
                        Colors.DEFAULT.getClass();
                        CompositionKey rootKey = LocalProviders.ROOT_KEY;
                        // Opens the column node. The first insertion creates it with ROOT_KEY, and
                        // later passes reuse it. The endReplaceGroup(true) near the end of this
                        // branch closes it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rootKey);
                        } else {
                            composer.useNode();
                        }
                        ProvidedValues.provides(LocalProviders.LOCAL_COLUMN_POLICY, composer, measurePolicy);
                        ProvidedValues.provides(LocalProviders.LOCAL_COMPOSITION_CONTEXT, composer, localScope);
                        NodeSetter hashSetter = LocalProviders.LOCAL_ALIGNMENT;
                        // The composite hash is written only when inserting or when the stored
                        // value differs, so an unchanged hash is not rewritten on every pass.
                        if (composer.inserting || !Objects2.equal(composer.rememberedValue(), hashCode)) {
                            CommonHelpers.setCompositeHash(hashCode, composer, hashCode, hashSetter);
                        }
                        ProvidedValues.provides(LocalProviders.LOCAL_MODIFIER, composer, combinedModifier);
                        // Clickable semantics callback for the first heading. It has no inputs to
                        // compare, so it is created once.
                        Object pebbleSemantics = composer.rememberedValue();
                        if (pebbleSemantics == empty) {
                            pebbleSemantics = new TransformAction(15);
                            composer.updateRememberedValue(pebbleSemantics);
                        }
                        ButtonText.Text("Pebble", Background.clickable(baseModifier, false, (Callback2) pebbleSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.consume(ThemeKey.INSTANCE)).textColor, composer, 6, 0, 131068);
                        ButtonText.Text("1. Connect your watch in its existing Pebble app.\n2. Choose that app below.\n3. Select your watch and tap Check connection.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        String selectedPackage = (String) selectedPackageState.getValue();
                        StateEntry status = this.statusState;
                        // Both branches open a replace group with their own key and close it, even
                        // when the group is empty. The composer can then tell the with-selection
                        // and without-selection layouts apart.
                        if (selectedPackage == null) {
                            composer.startReplaceGroup(2044638376);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(2044638377);
                            Object labelResult;
                            try {
                                // getApplicationInfo throws when the package is not installed. The
                                // catch turns that into a FailureResult, so a removed app still
                                // renders under its package name.
                                labelResult = context.getPackageManager()
                                        .getApplicationLabel(context.getPackageManager().getApplicationInfo(selectedPackage, 0))
                                        .toString();
                            } catch (Throwable e) {
                                labelResult = new FailureResult(e);
                            }
                            // Falls back to the package name when the app label can't be read.
                            String appLabel = (String) (labelResult instanceof FailureResult ? selectedPackage : labelResult);
                            ButtonText.Text(CommonHelpers.concat("Selected app: ", appLabel), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262142);
                            // Message chosen from the connected-watch count. An empty list gives
                            // the hint naming appLabel, size 1 gives "1 connected watch
                            // available." and size 3 gives "3 connected watches available."
                            ButtonText.Text(((List) connectedWatches.getValue()).isEmpty()
                                    ? CommonHelpers.concat3("No connected watch reported. Open ", appLabel,
                                    " and check the watch connection there.")
                                    : ((List) connectedWatches.getValue()).size() + " connected watch"
                                    + (((List) connectedWatches.getValue()).size() == 1 ? "" : "es") + " available.", null, 0L, 0L,
                                    0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // The check button is enabled only while the saving flag is clear.
                            boolean enabled = !MainActivity.readBoolean(savingState);
                            // Bitwise | runs all three change checks on every pass instead of
                            // stopping at the first true one.
                            boolean inputsChanged = composer.changedInstance(context) | composer.changed(selectedPackage) | composer.changed(appLabel);
                            Object checkAction = composer.rememberedValue();
                            // The check action is rebuilt whenever the context, package or label
                            // changes, so it always captures the current values. It is also handed
                            // the status entry.
                            if (inputsChanged || checkAction == empty) {
                                checkAction = new SessionActionTask(context, selectedPackage, appLabel, status, 1);
                                composer.updateRememberedValue(checkAction);
                            }
                            IconButtons.IconButton((Action) checkAction, null, enabled, null, null, null,
                                    ComposableLambdas.composableLambda(1193083465, new MenuItemContent(appLabel, 0), composer), composer,
                                    805306368, 506);
                            composer.endReplaceGroup(false);
                        }
                        // The status line appears only when its text is non-blank. Each branch has
                        // its own group key, and both share the close that follows.
                        if (!StringChecks.isBlank((String) status.getValue())) {
                            composer.startReplaceGroup(481627289);
                            ButtonText.Text((String) status.getValue(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceGroup(2045564254);
                        }
                        composer.endReplaceGroup(false);
                        // The saving notice follows the same pattern and shows only while the
                        // saving flag is set.
                        if (MainActivity.readBoolean(savingState)) {
                            composer.startReplaceGroup(481629119);
                            ButtonText.Text("Saving your choice\u2026", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    262142);
                        } else {
                            composer.startReplaceGroup(2045626750);
                        }
                        composer.endReplaceGroup(false);
                        // compatibleApps is fetched from the watch bridge on every pass. An empty
                        // list shows the no-app message, and the loop below then draws no pick
                        // buttons.
                        ArrayList compatibleApps = application.watchBridge().compatibleApps();
                        if (compatibleApps.isEmpty()) {
                            composer.startReplaceGroup(481633299);
                            ButtonText.Text("No compatible Pebble app is installed. Phone features remain available.", null, 0L,
                                    0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.startReplaceGroup(2045806302);
                        }
                        composer.endReplaceGroup(false);
                        // One group wraps the whole loop. Inside it, each app remembers its own
                        // PickAppAction, rebuilt when onPickApp or that package name changes. The
                        // number of apps therefore sets how many slots the loop uses.
                        composer.startReplaceGroup(481636904);
                        for (String packageName : (ArrayList<String>) compatibleApps) {
                            // Each app button is enabled while the saving flag is false.
                            boolean appEnabled = !(Boolean) savingState.getValue();
                            boolean appChanged = composer.changed(onPickApp) | composer.changed(packageName);
                            Object pickAction = composer.rememberedValue();
                            if (appChanged || pickAction == empty) {
                                pickAction = new PickAppAction(onPickApp, packageName, 0);
                                composer.updateRememberedValue(pickAction);
                            }
                            IconButtons.IconButton((Action) pickAction, null, appEnabled, null, null, null,
                                    ComposableLambdas.composableLambda(-975756201, new AppInfoLambda(3, packageName, context), composer),
                                    composer, 805306368, 506);
                        }
                        composer.endReplaceGroup(false);
                        ThemeLocal theme = ThemeKey.INSTANCE;
                        ButtonText.Text("The watch app is still in testing. Install Signal Station on the watch, then return here to choose the Pebble app that already manages it. Signal Station for Android keeps full replies and uses your saved answer setup.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(theme)).secondaryTextColor, composer, 6, 0, 131070);
                        // Clickable semantics callback for the second heading, created once.
                        Object garminSemantics = composer.rememberedValue();
                        if (garminSemantics == empty) {
                            garminSemantics = new TransformAction(16);
                            composer.updateRememberedValue(garminSemantics);
                        }
                        ButtonText.Text("Garmin", Background.clickable(baseModifier, false, (Callback2) garminSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.consume(theme)).textColor, composer, 6, 0, 131068);
                        String garminText;
                        // With no devices, the shown text is the fallback entry's String.
                        // Otherwise each device goes through the remembered formatter and the
                        // results are joined with newlines. The empty branch still opens and
                        // closes its own group.
                        if (((List) garminDevices.getValue()).isEmpty()) {
                            composer.startReplaceGroup(481661680);
                            composer.endReplaceGroup(false);
                            garminText = (String) firstShortcutSpec.getValue();
                        } else {
                            composer.startReplaceGroup(481662783);
                            List devices = (List) garminDevices.getValue();
                            Object deviceFormatter = composer.rememberedValue();
                            if (deviceFormatter == empty) {
                                deviceFormatter = new TransformAction(17);
                                composer.updateRememberedValue(deviceFormatter);
                            }
                            garminText = CollectionUtils.joinToString(devices, "\n", null, null, (Callback2) deviceFormatter, 30);
                            composer.endReplaceGroup(false);
                        }
                        ButtonText.Text(garminText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        ButtonText.Text("Garmin watches connect through Garmin Connect. Install Signal Station on the Garmin watch, then choose it under Settings \u2192 Watch. The Garmin app shows Home favorites and recent replies; questions and capture stay on Pebble and the phone.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(theme)).secondaryTextColor, composer, 6, 0, 131070);
                        // The install action is rebuilt only when the context instance changes and
                        // is handed the status entry. Its button is enabled while saving is false.
                        composer.startReplaceGroup(481677630);
                        boolean contextChanged = composer.changedInstance(context);
                        Object garminAction = composer.rememberedValue();
                        if (contextChanged || garminAction == empty) {
                            garminAction = new GarminInstallAction(20, context, status);
                            composer.updateRememberedValue(garminAction);
                        }
                        IconButtons.IconButton((Action) garminAction, null, !(Boolean) savingState.getValue(), null, null, null,
                                WatchButtonContent.GARMIN_BUTTON, composer, 805306368, 506);
                        composer.endReplaceGroup(false);
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    // Shortcut editor. The fields are cast back according to the second
                    // constructor's mapping.
                    ShortcutSource source = (ShortcutSource) sendIntent;
                    ShortcutDraft draft = (ShortcutDraft) scope;
                    ShortcutSpec spec = (ShortcutSpec) mergedToolsList;
                    Action onSave = (Action) stream;
                    MutableFlag selectedAction = (MutableFlag) firstShortcutSpec;
                    MutableFlag parameterValues = (MutableFlag) all;
                    GroupComposer composer = (GroupComposer) composerObject;
                    int changed = (Integer) changedFlags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier2 layoutModifier = LayoutModifiers.createOrientedLayout(baseModifier,
                                LayoutModifiers.rememberLayoutState(composer), true);
                        ColumnMeasurePolicy measurePolicy = NodeUtils.remember(new Border(12.0F, new ThrowHelper(0)), composer, 6);
                        // Same column setup as the watch screen, including spacing 12 and the
                        // folded compound hash.
                        int hashCode = Long.hashCode(composer.compoundHash);
                        CompositionLocalScope localScope = composer.currentCompositionLocalScope();
                        Modifier2 combinedModifier = ModifierUtils.rememberCombined(composer, layoutModifier);
                        Colors.DEFAULT.getClass();
                        CompositionKey rootKey = LocalProviders.ROOT_KEY;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rootKey);
                        } else {
                            composer.useNode();
                        }
                        ProvidedValues.provides(LocalProviders.LOCAL_COLUMN_POLICY, composer, measurePolicy);
                        ProvidedValues.provides(LocalProviders.LOCAL_COMPOSITION_CONTEXT, composer, localScope);
                        // Unlike the watch screen, the composite hash is provided unconditionally
                        // on every pass.
                        Integer compositeHash = hashCode;
                        ProvidedValues.provides(LocalProviders.LOCAL_ALIGNMENT, composer, compositeHash);
                        ProvidedValues.provideNothing(composer, LocalProviders.LOCAL_STATE);
                        ProvidedValues.provides(LocalProviders.LOCAL_MODIFIER, composer, combinedModifier);
                        String title;
                        // Title order: the source's label, or draft.defaultLabel when the source
                        // or its label is null.
                        if (source == null || (title = source.label) == null) {
                            title = draft.defaultLabel;
                        }
                        ButtonText.Text(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // The label field shows the label state. Its change callback depends only
                        // on that state holder, so it is created once.
                        String labelValue = (String) selectedPackageState.getValue();
                        Object onLabelChange = composer.rememberedValue();
                        if (onLabelChange == empty) {
                            onLabelChange = new InfoAction(selectedPackageState, 21);
                            composer.updateRememberedValue(onLabelChange);
                        }
                        TextInput.TextField(labelValue, (Callback2) onLabelChange, null, false, null, TextDefaults.ValueTextStyle, null, false, null, null, null, false, 0, 0,
                                null, null, composer, 1572912, 0, 8388540);
                        // The second text field follows the same pattern over its own state, using
                        // LabelTextStyle.
                        String secondValue = (String) savingState.getValue();
                        Object onSecondChange = composer.rememberedValue();
                        if (onSecondChange == empty) {
                            onSecondChange = new InfoAction(savingState, 22);
                            composer.updateRememberedValue(onSecondChange);
                        }
                        TextInput.TextField(secondValue, (Callback2) onSecondChange, null, false, null, TextDefaults.LabelTextStyle, null, false, null, null, null, false, 0, 0,
                                null, null, composer, 1572912, 0, 8388540);
                        MutableFlag showOnWatch = this.statusState;
                        // The Boolean show-on-watch state drives a labeled section whose change
                        // callback is cached once.
                        boolean showOnWatchValue = (Boolean) showOnWatch.getValue();
                        Object onShowOnWatchChange = composer.rememberedValue();
                        if (onShowOnWatchChange == empty) {
                            onShowOnWatchChange = new InfoAction(showOnWatch, 23);
                            composer.updateRememberedValue(onShowOnWatchChange);
                        }
                        ScreenPanelsKt.LabeledSection("Show on watch", showOnWatchValue, false, null, (Callback2) onShowOnWatchChange, composer, 24582, 12);
                        String actionValue = (String) selectedAction.getValue();
                        // Action choices always begin with an empty-valued "Reading only" entry,
                        // followed by one (value, label) entry per source option. With no source
                        // or null options, only the first entry remains. For example, two options
                        // give three choices.
                        List readingOnly = Lists.listOf(new ChatMessage("", "Reading only"));
                        Iterable specs;
                        if (source != null) {
                            specs = source.options;
                        } else {
                            specs = null;
                        }
                        if (specs == null) {
                            specs = EmptyLists.EMPTY;
                        }
                        ArrayList specChoices = new ArrayList<>(Lists.sizeOrDefault(specs, 10));
                        for (ShortcutSpec option : (Iterable<ShortcutSpec>) specs) {
                            String value = option.value;
                            String label = option.label;
                            specChoices.add(new ChatMessage(value, label));
                        }
                        ArrayList actionChoices = CollectionUtils.plus(readingOnly, specChoices);
                        Object onActionChange = composer.rememberedValue();
                        if (onActionChange == empty) {
                            // The selection callback receives both the selected action state and
                            // the parameter values state, and it is created only once.
                            onActionChange = new ShortcutSelection(selectedAction, parameterValues, 0);
                            composer.updateRememberedValue(onActionChange);
                        }
                        ScreenPanelsKt.ModelPickerSheet("Shortcut action", actionValue, actionChoices, false, (Callback2) onActionChange, composer, 24582, 8);
                        Iterable parameters;
                        // Parameter controls come from spec, not from the selected action. A null
                        // spec or a null parameter list produces an empty keyed group.
                        if (spec != null) {
                            parameters = spec.parameters;
                        } else {
                            parameters = null;
                        }
                        if (parameters == null) {
                            composer.startReplaceGroup(1456050972);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1456050973);
                            // For each parameter, the current text is read from the values map by
                            // name, or "" when absent. Its FieldChangeHandler is rebuilt when the
                            // parameter instance changes.
                            for (ShortcutParameter parameter : (Iterable<ShortcutParameter>) parameters) {
                                Map values = (Map) parameterValues.getValue();
                                String name = parameter.name;
                                List options = parameter.options;
                                Double min = parameter.min;
                                Double max = parameter.max;
                                String current = (String) values.get(name);
                                if (current == null) {
                                    current = "";
                                }
                                boolean parameterChanged = composer.changedInstance(parameter);
                                Object valueHandler = composer.rememberedValue();
                                if (parameterChanged || valueHandler == empty) {
                                    valueHandler = new FieldChangeHandler(14, parameter, parameterValues);
                                    composer.updateRememberedValue(valueHandler);
                                }
                                Callback2 onValueChange = (Callback2) valueHandler;
                                // Controls are chosen in this order. A non-empty options list
                                // wins, even when the type is boolean. Otherwise type "boolean"
                                // gets a picker of empty, true and false, and any other type gets
                                // a text field.
                                if (!options.isEmpty()) {
                                    composer.startReplaceGroup(-40326316);
                                    String parameterName = parameter.name;
                                    // The empty-valued placeholder lets a current value of ""
                                    // match an entry, and each option serves as both value and
                                    // label.
                                    List placeholder = Lists.listOf(new ChatMessage("", "Choose a value"));
                                    ArrayList optionChoices = new ArrayList<>(Lists.sizeOrDefault(options, 10));
                                    for (String option : (List<String>) options) {
                                        optionChoices.add(new ChatMessage(option, option));
                                    }
                                    ScreenPanelsKt.ModelPickerSheet(parameterName, current, CollectionUtils.plus(placeholder, optionChoices), false, onValueChange, composer, 0, 8);
                                    composer.endReplaceGroup(false);
                                } else if (Objects2.equal(parameter.type, "boolean")) {
                                    composer.startReplaceGroup(-40321699);
                                    ScreenPanelsKt.ModelPickerSheet(parameter.name, current,
                                            Lists.listOfArray(new ChatMessage[]{new ChatMessage("", "Choose a value"), new ChatMessage("true", "True"),
                                            new ChatMessage("false", "False")}), false, onValueChange, composer, 384, 8);
                                    composer.endReplaceGroup(false);
                                } else {
                                    composer.startReplaceGroup(-1249818690);
                                    TextInput.TextField(current, onValueChange, null, false, null,
                                            ComposableLambdas.composableLambda(1381887463, new ChoiceContent(22, parameter), composer), null,
                                            false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388540);
                                    // The range line appears when at least one bound is set, and a
                                    // missing bound prints as unbounded. For example, min 0.0 with
                                    // no max gives "Range: 0.0 to unbounded".
                                    if (min == null && max == null) {
                                        composer.startReplaceGroup(-1249585322);
                                        composer.endReplaceGroup(false);
                                    } else {
                                        composer.startReplaceGroup(-40311467);
                                        Object maxText = "unbounded";
                                        Object minText = min == null ? "unbounded" : min;
                                        if (max != null) {
                                            maxText = max;
                                        }
                                        ButtonText.Text("Range: " + minText + " to " + maxText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                                                composer, 0, 0, 262142);
                                        composer.endReplaceGroup(false);
                                    }
                                    // A slider is only shown for a valid, bounded range.
                                    if (min != null && max != null && min < max) {
                                        composer.startReplaceGroup(-1249486742);
                                        Float parsed;
                                        try {
                                            // The slider starts at the current text parsed as a
                                            // float and clamped into [min, max]. Empty or
                                            // unparseable text starts it at min. For example, with
                                            // min 0 and max 10, "12" gives 10 and "" gives 0. With
                                            // min equal to max, no slider is drawn.
                                            if (NumberFormats.isFloat(current)) {
                                                parsed = Float.parseFloat(current);
                                            } else {
                                                parsed = null;
                                            }
                                        } catch (NumberFormatException ignored) {
                                            parsed = null;
                                        }
                                        float sliderValue;
                                        if (parsed != null) {
                                            sliderValue = RangeUtils.coerceIn(parsed, (float) min.doubleValue(), (float) max.doubleValue());
                                        } else {
                                            sliderValue = (float) min.doubleValue();
                                        }
                                        // The bounds are narrowed from double to float to form the
                                        // slider range.
                                        float start = (float) min.doubleValue();
                                        float end = (float) max.doubleValue();
                                        FloatSpan range = new FloatSpan(start, end);
                                        // Both the slider semantics callback and the slide handler
                                        // are rebuilt when the parameter instance changes. The
                                        // slide handler is also rebuilt when onValueChange
                                        // changes, so it is always built from the current value
                                        // handler.
                                        boolean descriptionChanged = composer.changedInstance(parameter);
                                        Object description = composer.rememberedValue();
                                        if (descriptionChanged || description == empty) {
                                            description = new SliderDescription(2, parameter);
                                            composer.updateRememberedValue(description);
                                        }
                                        Modifier2 sliderModifier = Background.clickable(baseModifier, false, (Callback2) description);
                                        boolean sliderChanged = composer.changed(onValueChange) | composer.changedInstance(parameter);
                                        Object onSlide = composer.rememberedValue();
                                        if (sliderChanged || onSlide == empty) {
                                            onSlide = new FieldChangeHandler(15, onValueChange, parameter);
                                            composer.updateRememberedValue(onSlide);
                                        }
                                        ValueSlider.Slider(sliderValue, (Callback2) onSlide, sliderModifier, false, range, null, null, composer, 0);
                                    } else {
                                        composer.startReplaceGroup(-1249198442);
                                    }
                                    // Closes the slider-or-not group first, then the text-field
                                    // group opened for this parameter.
                                    composer.endReplaceGroup(false);
                                    composer.endReplaceGroup(false);
                                }
                            }
                            composer.endReplaceGroup(false);
                        }
                        ButtonText.Text("Saving a shortcut does not grant execution permission.", null, 0L, 0L, 0L, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 262142);
                        // The save button is drawn only when the draft's id is non-empty.
                        // Otherwise an empty group keeps the layout keyed.
                        if (draft.id.length() > 0) {
                            composer.startReplaceGroup(-1199914970);
                            IconButtons.IconButton(onSave, null, false, null, null, null, TextDefaults.DefaultIconContent, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(1457385802);
                        }
                        composer.endReplaceGroup(false);
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
