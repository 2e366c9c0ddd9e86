/*
 * Builds the composable screens of a settings-and-conversation app. A root ConversationScreen
 * reads the view model's UI state and takes the current page, open detail id and field-test flag
 * from a shared Navigator. It then routes to one panel (overview, history, ask, detail, settings
 * and others) inside a common header, banner and bottom-bar frame. Every composable follows one
 * protocol: open a restart group, fold per-parameter change bits into a dirty mask, skip when
 * nothing changed, remember callbacks keyed on the bits they capture, and register a restarter
 * that can re-run the function with the same arguments. Page, detail id and field-test state live
 * only in the Navigator, and draft inputs survive through rememberSaved under string keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds only static state and functions. The composables share the properties descriptors,
 * providerOptions and the accessor helpers near the end. Each one passes its callee its own change
 * bits, shifted into the callee's parameter positions, so the callee can skip work the caller
 * already knows is unchanged.
 */
public abstract class ScreenPanelsKt {

    /**
     * Descriptors for the three navigator-backed values read through StateHolder: index 0 for
     * page, 1 for fieldTestOpen, 2 for detailId. The accessor helpers touch the matching entry
     * only as a null check before reading the navigator, so the order here must match those
     * indexes.
     */
    public static final KPropertyRef[] properties = {
            new StateProperty("page", "<v#1>"),
            new StateProperty("fieldTestOpen", "<v#4>"),
            new StateProperty("detailId", "<v#5>")
    };

    /**
     * Provider id and display label pairs, in display order, with the id in ChatMessage.first and
     * the label in second. providerLabel scans this list from the start and returns the first
     * label whose id matches, so a duplicate id would hide any later entry with the same id.
     */
    public static final List<ChatMessage> providerOptions = Lists.listOf(new ChatMessage[]{
            new ChatMessage("local-nano", "On device · Gemini Nano"),
            new ChatMessage("local-gemma", "On device · Gemma"),
            new ChatMessage("openai", "OpenAI"),
            new ChatMessage("anthropic", "Anthropic"),
            new ChatMessage("gemini", "Google Gemini"),
            new ChatMessage("xai", "xAI"),
            new ChatMessage("openrouter", "OpenRouter"),
            new ChatMessage("custom", "Custom endpoint")
    });

    /**
     * Renders a full-width outlined button that shows the current choice and opens a dropdown of
     * options. The expanded flag is local remembered state, and a pick is reported through
     * onSelect. The changed word carries three bits per parameter in order (label, value, options,
     * enabled, onSelect), starting at bit 1; defaults bit 8 means enabled was omitted and must
     * become true.
     */
    public static final void ProviderPicker(String label, String value, List options, boolean enabled, Function1 onSelect,
            Composer composer, int changed, int defaults) {
        // getClass() on label, value and onSelect throws NullPointerException at entry if any of
        // them is null, before any group is opened; options gets no such check.
        label.getClass();
        value.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-1948860636);
        int dirty;
        // For each slot the caller's bits are trusted when they are non-zero. Otherwise the
        // composer compares the argument with the previous call and sets 4 (changed) or 2
        // (unchanged) for label, 32 or 16 for value, 256 or 128 for options, each pair three bits
        // higher than the last.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(options) ? 256 : 128;
        }
        // When enabled was defaulted its slot is forced to 0xc00, whose lower bit reads as
        // unchanged, because the argument passed in is not the value that will be used.
        int enabledDefault = defaults & 8;
        int flags;
        if (enabledDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        // Skips only when bit 0 is clear and every slot's unchanged bit is set. 0x2493 selects bit
        // 0 plus bits 1, 4, 7, 10 and 13, and 9362 (0x2492) is those five unchanged bits alone.
        // Example: label unchanged (2) and value changed (32) leaves bit 4 clear, so the masked
        // value differs from 9362 and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // The default is written back into the enabled parameter here, so the restarter at the
            // end captures true while defaults still carries bit 8; a re-run applies the same
            // default again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The expanded flag is created on the first composition of this slot, starting false.
            // Nothing keys it, so later runs get the same MutableState back.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            // Opens the column layout node by hand. After the node is created or reused, the
            // measure policy, the current locals, the compound key hash and the materialized
            // modifier are written into it in this order.
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalScope();
            Modifier2 modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            NodeCompanion.instance.getClass();
            CompositionKey factory = LocalProviders.factory;
            // While the composer is inserting new content a fresh node is built from the factory;
            // otherwise the node already at this position is reused, and the setters that follow
            // update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ProvidedValues.set(LocalProviders.measurePolicy, composer, columnPolicy);
            ProvidedValues.set(LocalProviders.locals, composer, locals);
            Integer hashKey = keyHash;
            ProvidedValues.set(LocalProviders.keyHash, composer, hashKey);
            ProvidedValues.apply(composer, LocalProviders.keyHashApplier);
            ProvidedValues.set(LocalProviders.modifier, composer, modifier);
            FillModifier fillWidth = ModifierChain.fillWidth;
            // The button callback is remembered once and bound only to expanded. It captures no
            // parameter, so it never needs rebuilding when label, value or options change.
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new StateSetter(expanded, 19);
                composer.updateRememberedValue(toggle);
            }
            // The button content lambda captures label, options and value. flags >> 3 & 0x380
            // moves the enabled slot (bits 10-12) down to bits 7-9, the slot of the button's third
            // argument, which is enabled. The constant supplies fixed bits for the other slots.
            Buttons.outlinedButton((Clock) toggle, fillWidth, enabled, null, null, null, null,
                    ComposableLambdas.lambda(1801217804, new ScreenContentLambda2(label, options, value, 8), composer), composer,
                    flags >> 3 & 0x380 | 0x30000036, 504);
            // Reading expanded here subscribes this group to it, so toggling the flag recomposes
            // the picker and shows or hides the menu.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new StateSetter(expanded, 20);
                composer.updateRememberedValue(dismiss);
            }
            // The dismiss callback is a second remembered StateSetter on the same expanded flag.
            // The item lambda is given options, onSelect and expanded, so each menu item can reach
            // both the callback and the flag.
            Menus.dropdown(isExpanded, (Clock) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.lambda(78390207, new ScreenContentLambda2(options, onSelect, expanded, 9), composer), composer, 48);
            // end(true) closes the column node opened above. It must pair with startReusableNode,
            // or the node tree and the group stack fall out of step.
            composer.end(true);
        } else {
            // Nothing changed, so the composer keeps the content emitted last time for this group.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be re-run on its own. The restarter captures the
        // arguments, changed and defaults, so the re-run repeats the same defaulting and change
        // checks.
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProviderPickerRestarter(label, value, options, enabled, onSelect, changed, defaults);
        }
    }

    /**
     * Shows the settings area chosen by the navigator's settings route: the menu list, an about
     * page, or a form list for any other route. Draft provider, model and endpoint values and
     * several text fields are held in rememberSaved states. Their keys embed the draft provider,
     * so switching provider in the form gives each provider its own drafts. onPendingRequest gets
     * no change check here; its slot bits come only from the caller.
     */
    public static final void SettingsPanel(SignalState state, LocationViewModel viewModel, Clock onExit,
            Function1 onPendingRequest, Composer composer, int changed) {
        composer.startRestartGroup(401466278);
        int dirty;
        // Bit 8 in the caller's slot asks for an identity comparison with changedInstance instead
        // of changed. The same choice is made for viewModel through bit 0x40.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onExit) ? 256 : 128;
        }
        PanelRefresher scope;
        SettingsPanelRestarter restarter;
        // 0x493 selects bit 0 and the unchanged bits of the first four slots; 1170 (0x492) means
        // all four are unchanged and bit 0 is clear. ConversationScreen passes 0xc00 for the
        // onPendingRequest slot, which sets its unchanged bit, so only state, viewModel and onExit
        // decide the skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The navigator is read from a composition local, so this panel must be composed under
            // SettingsProvider or another scope that provides ProgressBarKey.local.
            Navigator navigator = (Navigator) composer.consume(ProgressBarKey.local);
            SignalSettings config = state.settings;
            UriOpener uriOpener = (UriOpener) composer.consume(Locals.uriHandler);
            String provider = config.provider;
            String endpoint = config.endpoint;
            String model = config.model;
            // The saved provider draft is keyed on the stored provider, so a different stored
            // provider starts a new draft instead of reusing an older one.
            String providerKey = ComposeUpdater.concat("settings.provider.", provider);
            boolean configChanged = composer.changedInstance(config);
            Object providerInit = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            // The initial-value factory is rebuilt whenever the config instance changes. It is
            // handed to rememberSaved together with the key, as the source of the value when
            // nothing is saved yet.
            if (configChanged || providerInit == empty) {
                providerInit = new ConfigDefault(14, config);
                composer.updateRememberedValue(providerInit);
            }
            MutableState providerState = ProgressBarKey.rememberSaved(providerKey, (Clock) providerInit, composer);
            // The model key joins the draft provider, the stored provider and the stored model.
            // Example: draft openai, stored anthropic and stored model m1 give
            // settings.model.openai.anthropic.m1. Choosing another draft provider yields a new key
            // and so a separate model draft.
            String modelKey = ComposeUpdater.builder("settings.model.", (String) providerState.getValue(), ".", provider, ".")
                    .append(model).toString();
            // Both the draft provider state and the config identity invalidate the model factory,
            // because ConfigFieldDefault captures both.
            boolean modelChanged = composer.changed(providerState) | composer.changedInstance(config);
            Object modelInit = composer.rememberedValue();
            if (modelChanged || modelInit == empty) {
                modelInit = new ConfigFieldDefault(config, providerState, 0);
                composer.updateRememberedValue(modelInit);
            }
            MutableState modelState = ProgressBarKey.rememberSaved(modelKey, (Clock) modelInit, composer);
            // The endpoint draft uses the same key shape as the model draft, ending with the
            // stored endpoint instead of the stored model.
            String endpointKey = ComposeUpdater.builder("settings.endpoint.", (String) providerState.getValue(), ".", provider, ".")
                    .append(endpoint).toString();
            boolean endpointChanged = composer.changed(providerState) | composer.changedInstance(config);
            Object endpointInit = composer.rememberedValue();
            if (endpointChanged || endpointInit == empty) {
                endpointInit = new ConfigFieldDefault(config, providerState, 1);
                composer.updateRememberedValue(endpointInit);
            }
            MutableState endpointState = ProgressBarKey.rememberSaved(endpointKey, (Clock) endpointInit, composer);
            // The credential draft is keyed only on the draft provider, so each provider id keeps
            // its own key text, whatever the stored config holds.
            String credentialKey = ComposeUpdater.concat("settings.key.", (String) providerState.getValue());
            Object keyInit = composer.rememberedValue();
            // These factories capture nothing and are remembered once. The DefaultValue instances
            // differ only in their integer argument.
            if (keyInit == empty) {
                keyInit = new DefaultValue(19);
                composer.updateRememberedValue(keyInit);
            }
            MutableState keyState = ProgressBarKey.rememberSaved(credentialKey, (Clock) keyInit, composer);
            Object recognitionInit = composer.rememberedValue();
            if (recognitionInit == empty) {
                recognitionInit = new DefaultValue(20);
                composer.updateRememberedValue(recognitionInit);
            }
            // The recognition key, weather query and source groups drafts use fixed keys, so they
            // do not change with the provider.
            MutableState recognitionKeyState = ProgressBarKey.rememberSaved("settings.recognitionKey", (Clock) recognitionInit, composer);
            Object weatherInit = composer.rememberedValue();
            if (weatherInit == empty) {
                weatherInit = new DefaultValue(21);
                composer.updateRememberedValue(weatherInit);
            }
            MutableState weatherQueryState = ProgressBarKey.rememberSaved("settings.weatherQuery", (Clock) weatherInit, composer);
            Object groupsInit = composer.rememberedValue();
            if (groupsInit == empty) {
                groupsInit = new DefaultValue(22);
                composer.updateRememberedValue(groupsInit);
            }
            MutableState sourceGroupsState = ProgressBarKey.rememberSaved("settings.sourceGroups", (Clock) groupsInit, composer);
            // Unsaved is true when any of the three drafts differs from the stored config; the
            // credential and fixed-key drafts never affect it. Example: stored and draft provider
            // both openai, with the draft model edited, gives true.
            boolean unsaved = !Equality.areEqual((String) providerState.getValue(), provider)
                    || !Equality.areEqual((String) modelState.getValue(), model)
                    || !Equality.areEqual((String) endpointState.getValue(), endpoint);
            // The menu route shows only the navigation list and returns before the form states are
            // used. Those states were still created above, so their remembered slots sit in the
            // same order on every run.
            if (Equality.areEqual(navigator.settingsRoute(), "menu")) {
                composer.startReplaceGroup(-1400811827);
                FillModifier fillSize = ModifierChain.fillSize;
                ListState listState = ProgressBarKey.rememberListState("settings.menu", composer);
                ContentPadding padding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
                // The lazy list spaces items by 8 and builds them with NavigationAction(20,
                // navigator, state). Its list state is saved under settings.menu, so the menu
                // keeps its scroll position.
                LazyLists.column(24966, 488, null, null, new Gradient(8.0F, new Density2(0)), null,
                        new NavigationAction(20, navigator, state), composer, listState, fillSize, padding, false);
                // Each early return closes the replace group and the restart group itself and
                // installs a restarter, matching the common exit at the end of the method.
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new SettingsPanelRestarter(state, viewModel, onExit, onPendingRequest, changed, 3);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            // An empty group at this position keeps the group sequence in the same shape whether
            // or not the menu branch ran.
            composer.startReplaceGroup(-1400059364);
            composer.end(false);
            // Routes that start with about show AboutPage. The back handler is active only when
            // the route is not exactly about, so on the plain about route, back handling is left
            // to outer handlers.
            if (Prefixes.startsWith(navigator.settingsRoute(), "about", false)) {
                composer.startReplaceGroup(-1400016584);
                BackHandlers.handle(!Equality.areEqual(navigator.settingsRoute(), "about"), new BackAction(navigator, 3), composer, 0, 0);
                AboutScreens.AboutPage(navigator.settingsRoute(), state.buildVersion, new AboutNavigate(navigator, 0), composer, 0);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new SettingsPanelRestarter(state, viewModel, onExit, onPendingRequest, changed, 1);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            // Settings > Sources is the first commit's sources list (SourcesSection); its last button goes back to the menu.
            if (Equality.areEqual(navigator.settingsRoute(), "sources")) {
                composer.startReplaceGroup(-1399900412);
                PresetSectionsKt.SourcesSection(state, viewModel, new BackAction(navigator, 4), (ComposerState) composer, 0);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new SettingsPanelRestarter(state, viewModel, onExit, onPendingRequest, changed, 2);
                }
                return;
            }
            composer.startReplaceGroup(-1399858980);
            composer.end(false);
            FillModifier fillSize = ModifierChain.fillSize;
            // Each settings route gets its own saved list state, keyed settings.<route>, so
            // returning to a route restores its scroll position.
            ListState listState = ProgressBarKey.rememberListState("settings." + navigator.settingsRoute(), composer);
            ContentPadding padding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            // SettingsFormContent receives every draft state, the unsaved flag, the URI opener and
            // onExit, with the navigator passed twice. The builder is not remembered, so a new
            // instance goes to the list on every run of this branch.
            LazyLists.column(24966, 488, null, null, new Gradient(12.0F, new Density2(0)), null,
                    new SettingsFormContent(state, navigator, viewModel, onPendingRequest, navigator, providerState, config, modelState,
                            endpointState, keyState, unsaved, recognitionKeyState, uriOpener, onExit, weatherQueryState,
                            sourceGroupsState),
                    composer, listState, fillSize, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        // Common exit for both the skipped run and the form branch.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new SettingsPanelRestarter(state, viewModel, onExit, onPendingRequest, changed, 2);
        scope.updateBlock = restarter;
    }

    /**
     * Builds the ask panel. It shows either a reply list for the current conversation with a
     * composer area, or, while a review is active or a named panel is open, a separate list in
     * panel mode. The save-title dialog, save-as-new flag, open panel name and new-reply flag are
     * saved under ask.* keys. Thirteen parameters need two dirty words: dirty holds ten slots of
     * three bits, and dirty1 holds onOpenSources, onSaveAsNew and onSaveTitle.
     */
    public static final void AskSavePanel(SignalState settings, LocationViewModel locationViewModel, String currentId,
            AskAction currentTitle, boolean wideLayout, AskSaveAction rememberSaved, boolean saving, AskAction presetName,
            Function1 onDismiss, Clock onOpenPanel, Clock onOpenSources, Clock onSaveAsNew, BoundAction onSaveTitle,
            Composer composer, int changed) {
        composer.startRestartGroup(2028350090);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(settings) : composer.changedInstance(settings)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 16 and 128 are the unchanged markers of slots 1 and 2. They are reused when building
        // dirty1, whose slots use the same bit positions.
        int unchangedLow = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(locationViewModel) : composer.changedInstance(locationViewModel)) ? 32 : 16;
        }
        int unchangedHigh = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(currentId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(currentTitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(wideLayout) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(rememberSaved) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(saving) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(presetName) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onOpenPanel) ? 536870912 : 268435456;
        }
        // dirty1 is always computed by comparison and never taken from changed, because only one
        // changed word is passed in.
        int dirty1 = (composer.changedInstance(onOpenSources) ? 4 : 2) | (composer.changedInstance(onSaveAsNew) ? 32 : unchangedLow)
                | (composer.changedInstance(onSaveTitle) ? 256 : unchangedHigh);
        AskPanelRestarter restarter;
        PanelRefresher scope;
        // 0x12492493 selects bit 0 plus the unchanged bit of all ten slots in dirty, and 306783378
        // is those ten bits without bit 0. The same test on dirty1 uses 0x93 and 146 for its three
        // slots. The body runs if either word shows a change.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            Object titleInit = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (titleInit == empty) {
                titleInit = new DefaultValue(23);
                composer.updateRememberedValue(titleInit);
            }
            // A null save title means no dialog; any non-null value opens the save dialog further
            // down.
            MutableState saveTitleState = ProgressBarKey.rememberSaved("ask.saveTitle", (Clock) titleInit, composer);
            Object saveAsNewInit = composer.rememberedValue();
            if (saveAsNewInit == empty) {
                saveAsNewInit = new InitialFlag(6);
                composer.updateRememberedValue(saveAsNewInit);
            }
            MutableState saveAsNewState = ProgressBarKey.rememberSaved("ask.saveAsNew", (Clock) saveAsNewInit, composer);
            Object panelInit = composer.rememberedValue();
            if (panelInit == empty) {
                panelInit = new DefaultValue(24);
                composer.updateRememberedValue(panelInit);
            }
            MutableState panelState = ProgressBarKey.rememberSaved("ask.panel", (Clock) panelInit, composer);
            Object newReplyInit = composer.rememberedValue();
            if (newReplyInit == empty) {
                newReplyInit = new InitialFlag(6);
                composer.updateRememberedValue(newReplyInit);
            }
            MutableState newReplyState = ProgressBarKey.rememberSaved("ask.newReply", (Clock) newReplyInit, composer);
            // The coroutine scope is created once and reused; it is handed to the scroll action
            // behind the new-reply button.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope coroutineScope = (TaskScope) scopeValue;
            int viewModelBits = dirty & 0x70;
            // 1 when the viewModel slot reports changed (32), or when the slot asks for identity
            // comparison (0x40) and the instance differs. Tasks that capture the view model are
            // rebuilt on this.
            int viewModelChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(locationViewModel)) ? 0 : 1;
            int idBits = dirty & 0x380;
            // The id effect is also rebuilt when currentId's slot reports changed (256).
            int idEffectChanged = viewModelChanged | (idBits == 256 ? 1 : 0);
            Object idEffect = composer.rememberedValue();
            if (idEffectChanged != 0 || idEffect == empty) {
                idEffect = new EffectTask(locationViewModel, currentId, null, 10);
                composer.updateRememberedValue(idEffect);
            }
            // Keyed on currentId, so the task starts again whenever the id changes.
            Effects.launchedEffect((SuspendFunction) idEffect, composer, currentId);
            String conversationKey = settings.threadId;
            SignalSettings config = settings.settings;
            String conversationId = settings.threadId;
            int conversationChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(locationViewModel)) ? 0 : 1;
            Object conversationEffect = composer.rememberedValue();
            if (conversationChanged != 0 || conversationEffect == empty) {
                conversationEffect = new ConversationEffect(locationViewModel, null, 3);
                composer.updateRememberedValue(conversationEffect);
            }
            // Keyed on the conversation id from settings. The same id is read twice, once as the
            // key and once for the record filter.
            Effects.launchedEffect((SuspendFunction) conversationEffect, composer, conversationKey);
            Iterable allRecords = settings.records;
            ArrayList matching = new ArrayList<>();
            // Keeps only records of the current conversation; records of other conversations and
            // any whose origin is local are left out.
            for (Object item : allRecords) {
                CellRecord record = (CellRecord) item;
                if (Equality.areEqual(record.conversationId, conversationId) && !Equality.areEqual(record.origin, "local")) {
                    matching.add(item);
                }
            }
            // RecordComparator(9) fixes the order. The first element after sorting supplies the
            // id, title and summary that key the new-reply effect.
            List replies = CollectionUtils.sortedWith(matching, new RecordComparator(9));
            ListState listState = ProgressBarKey.rememberListState("conversation." + conversationId, composer);
            // The first reply is looked up three times; when there are no replies, all three keys
            // are null.
            CellRecord firstRecord = (CellRecord) CollectionUtils.firstOrNull(replies);
            String firstId = firstRecord != null ? firstRecord.id : null;
            CellRecord firstForTitle = (CellRecord) CollectionUtils.firstOrNull(replies);
            String firstTitle = firstForTitle != null ? firstForTitle.title : null;
            CellRecord firstForSummary = (CellRecord) CollectionUtils.firstOrNull(replies);
            String firstSummary = firstForSummary != null ? firstForSummary.summary : null;
            // The effect is keyed on the first reply's id, title and summary. It restarts when the
            // leading reply changes or its title or summary changes, not when later replies
            // change.
            boolean replyEffectChanged = composer.changedInstance(replies) | composer.changed(listState) | composer.changed(newReplyState);
            Object replyEffect = composer.rememberedValue();
            if (replyEffectChanged || replyEffect == empty) {
                replyEffect = new NewReplyEffect(replies, listState, newReplyState, null);
                composer.updateRememberedValue(replyEffect);
            }
            Effects.launchedEffectThreeKeys(firstId, firstTitle, firstSummary, (SuspendFunction) replyEffect, composer);
            WeakHashMap insetsCache = InsetsCache.cache;
            ImeInsets ime = SystemInsets.current(composer).ime;
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.density);
            // Keyboard visibility comes from the bottom of the IME insets; any value above zero
            // counts as visible.
            boolean imeVisible = ime.currentInsets().bottom > 0;
            boolean providerReady;
            // Ready means the configured provider set contains the selected provider and the model
            // is not blank. Example: provider openai listed but model empty gives false.
            if (settings.configuredProviders.contains(config.provider) && !TextChecks.isBlank(config.model)) {
                providerReady = true;
            } else {
                providerReady = false;
            }
            String pendingTitle = (String) saveTitleState.getValue();
            ReadableState replyFlag;
            // Each branch opens a replace group with its own key, so switching between dialog and
            // no dialog replaces the group instead of reusing it.
            if (pendingTitle == null) {
                composer.startReplaceGroup(684167851);
                composer.end(false);
                replyFlag = newReplyState;
            } else {
                composer.startReplaceGroup(684167852);
                // The dismiss action is rebuilt only when the save-title state object changes.
                boolean titleChanged = composer.changed(saveTitleState);
                Object dismissTitle = composer.rememberedValue();
                if (titleChanged || dismissTitle == empty) {
                    dismissTitle = new StateSetter(saveTitleState, 9);
                    composer.updateRememberedValue(dismissTitle);
                }
                Clock onDismissTitle = (Clock) dismissTitle;
                // The confirm lambda captures the view model, the pending title, currentId,
                // saving, and both save states.
                ComposableLambdaImpl confirm = ComposableLambdas.lambda(-1645939364,
                        new PanelCallbacks(locationViewModel, pendingTitle, currentId, saving, saveAsNewState, saveTitleState), composer);
                ComposableLambdaImpl dismissButton = ComposableLambdas.lambda(-1235190178, new DialogDismissButton(saveTitleState, 18), composer);
                ComposableLambdaImpl titleContent = ComposableLambdas.lambda(-824440992, new DialogTitle(25, pendingTitle, saveTitleState), composer);
                ComposableLambdaImpl icon = SharedLambdas.dialogIcon;
                replyFlag = newReplyState;
                // The alert gets the dismiss action, confirm, dismiss button, shared icon and
                // title content; the null argument leaves that slot empty.
                Dialogs.alert(onDismissTitle, confirm, null, dismissButton, icon, titleContent, composer, 224304, 4);
                composer.end(false);
            }
            ReviewToken activeReview = settings.questionReview;
            // Panel mode is chosen when a review is active or the saved panel name is not blank.
            // It replaces the reply list entirely and returns early.
            if (activeReview != null || !TextChecks.isBlank((String) panelState.getValue())) {
                composer.startReplaceGroup(684972891);
                // The back action captures the review, the view model and the panel state, so it
                // is rebuilt when any of them changes.
                boolean backChanged = composer.changedInstance(activeReview)
                        | (viewModelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(locationViewModel))
                        | composer.changed(panelState);
                Object back = composer.rememberedValue();
                if (backChanged || back == empty) {
                    back = new PanelBack(activeReview, locationViewModel, panelState, 0);
                    composer.updateRememberedValue(back);
                }
                BackHandlers.handle(false, (Clock) back, composer, 0, 1);
                FillModifier fillSize = ModifierChain.fillSize;
                ContentPadding padding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
                Gradient spacing = new Gradient(12.0F, new Density2(0));
                // The changed marker of every captured parameter is or-ed in. For example, (dirty
                // & 0x70000000) == 536870912 tests onOpenPanel's slot, and (dirty1 & 0x70) == 32
                // tests onSaveAsNew. The builder is remembered, so a capture left out of this list
                // would keep a stale value.
                boolean contentChanged = composer.changedInstance(activeReview)
                        | (viewModelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(locationViewModel))
                        | composer.changed(panelState) | composer.changed(providerReady)
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(settings)) | (dirty & 0x70000000) == 536870912
                        | (dirty1 & 0x70) == 32 | (dirty & 0xe000000) == 67108864 | (0x380000 & dirty) == 1048576
                        | (0x1c00000 & dirty) == 8388608 | (dirty1 & 0xe) == 4 | (dirty & 0x1c00) == 2048 | idBits == 256
                        | composer.changed(saveAsNewState) | composer.changed(saveTitleState) | (dirty1 & 0x380) == 256;
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    AskPanelContent panelContent = new AskPanelContent(activeReview, settings, locationViewModel, panelState, providerReady,
                            onOpenPanel, onSaveAsNew, onDismiss, saving, presetName, onOpenSources, currentTitle, currentId,
                            saveAsNewState, saveTitleState, onSaveTitle);
                    composer.updateRememberedValue(panelContent);
                    content = panelContent;
                }
                // No list state is passed here, unlike the reply list, so panel mode keeps no
                // saved scroll position.
                LazyLists.column(24966, 490, null, null, spacing, null, (Function1) content, composer, null, fillSize, padding, false);
                composer.end(false);
                // Early exit for panel mode, closing the replace and restart groups and installing
                // a restarter.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new AskPanelRestarter(settings, locationViewModel, currentId, currentTitle, wideLayout, rememberSaved,
                            saving, presetName, onDismiss, onOpenPanel, onOpenSources, onSaveAsNew, onSaveTitle, changed, 0);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            // Reply mode: an empty group keeps the shape, then a full-size column holds the reply
            // list, the jump button and, in narrow layout, the composer area.
            composer.startReplaceGroup(692658008);
            composer.end(false);
            boolean keyboardVisible = imeVisible;
            // composerArea captures keyboard visibility, settings, currentId, currentTitle,
            // rememberSaved and the panel state. It is built on every run rather than remembered.
            ComposableLambdaImpl composerArea = ComposableLambdas.lambda(-2113168348,
                    new PanelCallbacks(keyboardVisible, settings, currentId, currentTitle, rememberSaved, panelState), composer);
            FillModifier fillSize = ModifierChain.fillSize;
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalScope();
            Modifier2 modifier = ModifierMaterializer.materialize(composer, fillSize);
            NodeCompanion.instance.getClass();
            CompositionKey factory = LocalProviders.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ProvidedValues.set(LocalProviders.measurePolicy, composer, columnPolicy);
            ProvidedValues.set(LocalProviders.locals, composer, locals);
            Integer hashKey = keyHash;
            ProvidedValues.set(LocalProviders.keyHash, composer, hashKey);
            ProvidedValues.apply(composer, LocalProviders.keyHashApplier);
            ProvidedValues.set(LocalProviders.modifier, composer, modifier);
            ThresholdFlagElement weight = new ThresholdFlagElement(1.0F, true);
            ContentPadding padding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            Gradient spacing = new Gradient(16.0F, new Density2(0));
            boolean readyChanged = composer.changed(providerReady);
            // The list builder is rebuilt when settings, readiness, panel state, replies, keyboard
            // visibility, currentId, currentTitle, the view model, onDismiss, onOpenPanel or
            // wideLayout change. (0xe000 & dirty) == 16384 is the wideLayout test, because
            // wideLayout is slot 4.
            boolean listChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(settings)) | readyChanged
                    | (dirty & 0x70000000) == 536870912 | composer.changed(panelState)
                    | composer.changedInstance(replies) | composer.changed(keyboardVisible) | idBits == 256 | (dirty & 0x1c00) == 2048
                    | (viewModelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(locationViewModel))
                    | (dirty & 0xe000000) == 67108864 | (0xe000 & dirty) == 16384;
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                AskListContent content = new AskListContent(replies, wideLayout, providerReady, settings, onOpenPanel, panelState,
                        keyboardVisible, currentId, currentTitle, locationViewModel, onDismiss, composerArea);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyLists.column(24960, 488, null, null, spacing, null, (Function1) listContent, composer, listState, weight, padding, false);
            // The jump button appears only while the new-reply flag is true. Its scroll action
            // captures the scope, list state, replies and flag.
            if ((Boolean) replyFlag.getValue()) {
                composer.startReplaceGroup(-397714572);
                boolean scrollChanged = composer.changedInstance(coroutineScope) | composer.changed(listState)
                        | composer.changedInstance(replies) | composer.changed(replyFlag);
                Object scroll = composer.rememberedValue();
                if (scrollChanged || scroll == empty) {
                    scroll = new ScrollAction(coroutineScope, listState, replies, replyFlag, 13);
                    composer.updateRememberedValue(scroll);
                }
                Buttons.iconButton((Clock) scroll, null, false, null, null, null, SharedLambdas.newReplyIcon, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(555861634);
            }
            composer.end(false);
            // In narrow layout the composer area is placed under the list. In wide layout it is
            // not invoked here, only handed to AskListContent.
            if (!wideLayout) {
                composer.startReplaceGroup(-397710230);
                composerArea.invoke(composer, 6);
            } else {
                composer.startReplaceGroup(555894370);
            }
            composer.end(false);
            // end(true) closes the column node opened for reply mode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new AskPanelRestarter(settings, locationViewModel, currentId, currentTitle, wideLayout, rememberSaved, saving,
                presetName, onDismiss, onOpenPanel, onOpenSources, onSaveAsNew, onSaveTitle, changed, 1);
        scope.updateBlock = restarter;
    }

    /**
     * Shows one record's details in a lazy list. The list builder gets the record, state, view
     * model and every callback. The first ten parameters fill the slots of dirty, and onShare and
     * onDelete go into dirty1.
     */
    public static final void DetailPanel(CellRecord record, SignalState state, LocationViewModel viewModel, Clock onClose,
            RecordAction onPrevious, RecordAction onNext, Clock onPin, Clock onAsk, Clock onOpenHistory, Function1 onOpenRecord,
            Clock onShare, Clock onDelete, Composer composer, int changed) {
        composer.startRestartGroup(-1342247440);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(record) : composer.changedInstance(record)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // viewModel's slot uses 0x200 as its identity-comparison bit, the third-slot
            // counterpart of 8 and 0x40.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onNext) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onPin) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onAsk) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onOpenHistory) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onOpenRecord) ? 536870912 : 268435456;
        }
        // dirty1 slots: onShare at 4/2 and onDelete at 32/16.
        int dirty1 = (composer.changedInstance(onShare) ? 4 : 2) | (composer.changedInstance(onDelete) ? 32 : 16);
        // (dirty1 & 0x13) != 18 tests bit 0 and the two unchanged bits of dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            FillModifier fillSize = ModifierChain.fillSize;
            // The list state key includes record.id, so each record keeps its own scroll position,
            // and switching records does not carry over the previous offset.
            ListState listState = ProgressBarKey.rememberListState("detail." + record.id, composer);
            ContentPadding padding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            Gradient spacing = new Gradient(12.0F, new Density2(0));
            // There is one flag per captured value, using each slot's changed marker: 2048 for
            // onClose, 4 for record, 32 for state, 256 for viewModel, and so on. Any one of them
            // set rebuilds ModelDetailsContent.
            int closeOrRecordChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(record)) ? 0 : 1);
            int contentChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                    | closeOrRecordChanged
                    | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (contentChanged != 0 || content == ComposerMarkers.empty) {
                ModelDetailsContent detailContent = new ModelDetailsContent(record, state, onClose, viewModel, onPin,
                        (Callback2) onOpenRecord, onAsk, onPrevious, onNext, onShare, onDelete, onOpenHistory);
                composer.updateRememberedValue(detailContent);
                content = detailContent;
            }
            LazyLists.column(24966, 488, null, null, spacing, null, (Function1) content, composer, listState, fillSize, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailPanelRestarter(record, state, viewModel, onClose, onPrevious, onNext, onPin, onAsk,
                    onOpenHistory, onOpenRecord, onShare, onDelete, changed);
        }
    }

    /**
     * Draws a title in the theme's title style with remembered semantics. It has a single slot, so
     * (dirty & 3) != 2 is the whole skip test: bit 0 clear and unchanged bit 1 set means skip.
     */
    public static final void SectionHeading(String title, Composer composer, int changed) {
        composer.startRestartGroup(-503502983);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: changed 0 with an unchanged title gives dirty 2, and the group is skipped; a
        // changed title gives 4, and the text is drawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerMarkers.empty) {
                remembered = new SemanticsBlock(10);
                composer.updateRememberedValue(remembered);
            }
            Function1 headingSemantics = (Function1) remembered;
            // dirty & 0xe forwards the title slot as it is to the text call.
            ButtonText.text(title, Semantics.semantics(EmptyModifier.INSTANCE, false, headingSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(LocalTextStyles.local)).titleStyle, composer, dirty & 0xe, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeadingRestarter(title, changed, 1);
        }
    }

    /**
     * Shows the searchable history list. Text, kind, date range and source filters are saved
     * drafts, combined into a PageRequest that drives effects on the view model and the list
     * builder. The panel also works out whether the date range is invalid, whether the drafts
     * differ from the query the history was loaded with, and how many items the selection controls
     * cover. onAsk and onResume get no change check and do not take part in the skip test.
     */
    public static final void HistoryPanel(SignalState state, LocationViewModel viewModel, Function1 onOpenDetail,
            BoundAction onAsk, HistoryAction onResume, Function1 onRequest, Clock onOpenSettings, Clock onOpenSources,
            Composer composer, int changed) {
        composer.startRestartGroup(1061400631);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenDetail) ? 256 : 128;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRequest) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 1048576 : 524288;
        }
        // onOpenSources is tracked in slot 7 (8388608/4194304) unless the caller supplied bits for
        // it.
        int flags = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onOpenSources) ? 8388608 : 4194304) : dirty;
        // 0x490093 checks bit 0 and the unchanged bits of slots 0, 1, 2, 5, 6 and 7; slots 3 and 4
        // are not tested. The caller passes 0x30000 for onRequest, which fills both low bits of
        // that slot. It passes the unchanged test without a comparison and never equals the
        // changed value 131072 used below.
        if (composer.shouldExecute(flags & 1, (0x490093 & flags) != 4784274)) {
            Object textInit = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (textInit == empty) {
                textInit = new DefaultValue(13);
                composer.updateRememberedValue(textInit);
            }
            MutableState textState = ProgressBarKey.rememberSaved("history.text", (Clock) textInit, composer);
            Object fromInit = composer.rememberedValue();
            if (fromInit == empty) {
                fromInit = new DefaultValue(14);
                composer.updateRememberedValue(fromInit);
            }
            MutableState fromState = ProgressBarKey.rememberSaved("history.from", (Clock) fromInit, composer);
            Object toInit = composer.rememberedValue();
            if (toInit == empty) {
                toInit = new DefaultValue(15);
                composer.updateRememberedValue(toInit);
            }
            MutableState toState = ProgressBarKey.rememberSaved("history.to", (Clock) toInit, composer);
            Object sourceInit = composer.rememberedValue();
            if (sourceInit == empty) {
                sourceInit = new DefaultValue(16);
                composer.updateRememberedValue(sourceInit);
            }
            MutableState sourceState = ProgressBarKey.rememberSaved("history.source", (Clock) sourceInit, composer);
            Object kindInit = composer.rememberedValue();
            if (kindInit == empty) {
                kindInit = new DefaultValue(17);
                composer.updateRememberedValue(kindInit);
            }
            MutableState kindState = ProgressBarKey.rememberSaved("history.kind", (Clock) kindInit, composer);
            Object selectedInit = composer.rememberedValue();
            if (selectedInit == empty) {
                selectedInit = new DefaultValue(18);
                composer.updateRememberedValue(selectedInit);
            }
            MutableState selectedState = ProgressBarKey.rememberSaved("history.selected", (Clock) selectedInit, composer);
            Object toolsInit = composer.rememberedValue();
            if (toolsInit == empty) {
                toolsInit = new InitialFlag(6);
                composer.updateRememberedValue(toolsInit);
            }
            // Tool and more-action visibility are saved like the other drafts, with InitialFlag(6)
            // as the initial source.
            MutableState toolsState = ProgressBarKey.rememberSaved("history.tools", (Clock) toolsInit, composer);
            Object moreActionsInit = composer.rememberedValue();
            if (moreActionsInit == empty) {
                moreActionsInit = new InitialFlag(6);
                composer.updateRememberedValue(moreActionsInit);
            }
            MutableState moreActionsState = ProgressBarKey.rememberSaved("history.moreActions", (Clock) moreActionsInit, composer);
            String text = (String) textState.getValue();
            String kind = (String) kindState.getValue();
            String fromValue = (String) fromState.getValue();
            String toValue = (String) toState.getValue();
            String source = (String) sourceState.getValue();
            // A blank source filter means no source restriction: it becomes null and then an empty
            // set; otherwise it becomes a one-element set.
            if (TextChecks.isBlank(source)) {
                source = null;
            }
            Set sources = source != null ? SetUtils.setOf(source) : EmptySets.INSTANCE;
            // Text, kind and date strings go into the request raw, blanks included, and 32 is
            // passed as the last argument. Equality of PageRequest objects later decides whether
            // the drafts match the loaded query.
            PageRequest request = new PageRequest(text, kind, fromValue, toValue, sources, 32);
            ScopedHistory history = state.scopedHistory;
            boolean historyChanged = composer.changedInstance(history);
            int viewModelBits = flags & 0x70;
            boolean queryChanged = historyChanged | (viewModelBits == 32 || (flags & 0x40) != 0 && composer.changedInstance(viewModel))
                    | composer.changedInstance(request);
            Object queryTask = composer.rememberedValue();
            if (queryChanged || queryTask == empty) {
                queryTask = new SyncTask(history, viewModel, request, null, 3);
                composer.updateRememberedValue(queryTask);
            }
            // The only key is a constant, so a key change never restarts this effect. The task
            // object itself is still rebuilt when history, view model or request change.
            Effects.launchedEffect((SuspendFunction) queryTask, composer, UnitValue.INSTANCE);
            Long version = state.historyCount;
            boolean refreshChanged = composer.changedInstance(history) | composer.changed(selectedState) | composer.changedInstance(request)
                    | (viewModelBits == 32 || (flags & 0x40) != 0 && composer.changedInstance(viewModel));
            Object refreshTask = composer.rememberedValue();
            Set selectedOverride = null;
            if (refreshChanged || refreshTask == empty) {
                StateTask task = new StateTask(history, request, viewModel, selectedState, null, 2);
                composer.updateRememberedValue(task);
                refreshTask = task;
            }
            // Keyed on historyVersion. Each new version restarts StateTask with the current
            // history, request, view model and selection state.
            Effects.launchedEffect((SuspendFunction) refreshTask, composer, version);
            String fromText = (String) fromState.getValue();
            if (TextChecks.isBlank(fromText)) {
                fromText = null;
            }
            IsoDate fromDate;
            if (fromText != null) {
                Object parsed;
                // Any throwable from parsing is caught and wrapped in a Failure, which then reads
                // as null; blank text skips parsing entirely.
                try {
                    parsed = CalendarDates.parse(IsoDate.Companion, fromText);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                fromDate = (IsoDate) (parsed instanceof Failure ? null : parsed);
            } else {
                fromDate = null;
            }
            String toText = (String) toState.getValue();
            if (TextChecks.isBlank(toText)) {
                toText = null;
            }
            IsoDate toDate;
            if (toText != null) {
                Object parsed;
                try {
                    parsed = CalendarDates.parse(IsoDate.Companion, toText);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                toDate = (IsoDate) (parsed instanceof Failure ? null : parsed);
            } else {
                toDate = null;
            }
            boolean invalidRange;
            // The range is invalid when a non-blank date fails to parse, or when both dates parse
            // and from is later than to. Example: from empty and to unparsable gives true, both
            // empty gives false, and equal dates give false, since only compareTo > 0 counts.
            if (!TextChecks.isBlank((String) fromState.getValue()) && fromDate == null
                    || !TextChecks.isBlank((String) toState.getValue()) && toDate == null
                    || fromDate != null && toDate != null && fromDate.compareTo(toDate) > 0) {
                invalidRange = true;
            } else {
                invalidRange = false;
            }
            // Filtered means the current drafts describe a different request from the one the
            // loaded history was built from.
            boolean unchanged = request.equals(history.request);
            boolean filtered = !unchanged;
            // A non-empty selection overrides the size: size is then the selection count, and
            // otherwise the history's total count. Example: three selected ids give 3 even when
            // the total is 500.
            Set selectedIds = (Set) selectedState.getValue();
            if (!((Collection) selectedIds).isEmpty()) {
                selectedOverride = selectedIds;
            }
            int size;
            if (selectedOverride != null) {
                size = selectedOverride.size();
            } else {
                size = history.totalCount;
            }
            // Select-all is offered only when not busy, not loading, with drafts matching the
            // loaded request, no error text, and a positive size.
            boolean canSelectAll = !state.busy && !history.loading && unchanged && TextChecks.isBlank(history.error) && size > 0;
            Set historySelection = history.selectedIds;
            boolean selectionChanged = composer.changed(selectedState) | composer.changedInstance(history);
            Object selectionTask = composer.rememberedValue();
            if (selectionChanged || selectionTask == empty) {
                selectionTask = new EffectTask(history, selectedState, null, 11);
                composer.updateRememberedValue(selectionTask);
            }
            // Keyed on the history's own selected ids, so the task runs again whenever that set
            // changes; it captures history and the local selection state.
            Effects.launchedEffect((SuspendFunction) selectionTask, composer, historySelection);
            FillModifier fillSize = ModifierChain.fillSize;
            ListState listState = ProgressBarKey.rememberListState("history", composer);
            ContentPadding padding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            Gradient spacing = new Gradient(12.0F, new Density2(0));
            // Combines the changed markers of onRequest, onOpenSources, onOpenSettings, state,
            // viewModel and onOpenDetail with comparisons of every derived value the builder
            // captures, such as invalidRange, size and canSelectAll.
            boolean contentChanged = (flags & 0x70000) == 131072 | ((flags & 0x1c00000) == 8388608 | (flags & 0x380000) == 1048576
                    | composer.changed(textState) | composer.changed(invalidRange) | composer.changedInstance(history)
                    | composer.changed(selectedState)
                    | (viewModelBits == 32 || (flags & 0x40) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(request)
                    | composer.changed(kindState) | composer.changed(fromState) | composer.changed(toState)
                    | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(state)) | composer.changed(toolsState)
                    | composer.changedInstance(fromDate) | composer.changedInstance(toDate) | composer.changed(sourceState)
                    | composer.changed(filtered) | composer.changedInstance(selectedOverride) | composer.changed(canSelectAll)
                    | composer.changed(size) | composer.changed(moreActionsState))
                    | (flags & 0x380) == 256;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                HistoryListContent historyContent = new HistoryListContent(history, invalidRange, selectedState, viewModel, request, textState,
                        kindState, toolsState, fromDate, fromState, toDate, toState, state, sourceState, filtered, onOpenSettings,
                        onOpenSources, size, selectedOverride, moreActionsState, canSelectAll, onRequest, onOpenDetail);
                composer.updateRememberedValue(historyContent);
                content = historyContent;
            }
            // The list state is saved under the fixed key history, so all filter settings share
            // one scroll position.
            LazyLists.column(24966, 488, null, null, spacing, null, (Function1) content, composer, listState, fillSize, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HistoryPanelRestarter(state, viewModel, onOpenDetail, onAsk, onResume, onRequest, onOpenSettings,
                    onOpenSources, changed);
        }
    }

    /**
     * Wraps TextInput with full width, a label lambda and option objects. Only value,
     * onValueChange and enabled get change checks here. label has none, so skipping also needs the
     * caller's changed word to set label's unchanged bit 7.
     */
    /** A one-line field whose text is hidden (a key), labelled label. */
    public static void secretField(String value, Function1 onValueChange, String label, boolean enabled, Composer composer, int changed) {
        TextInput.field(value, onValueChange, ModifierChain.fillWidth, enabled, null, new InputLabel(label, 0), null, false, Boolean.TRUE,
                null, null, true, 0, 0, null, null, composer, 0, 0, 0);
    }

    public static final void InputField(String value, Function1 onValueChange, String label, boolean enabled, Composer composer,
            int changed) {
        composer.startRestartGroup(1422379792);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(enabled) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillWidth = ModifierChain.fillWidth;
            // New keyboard and input option objects are created on every run rather than
            // remembered.
            HistoryState keyboardOptions = new HistoryState();
            ComposeState inputOptions = new ComposeState(7, 121);
            // The label lambda captures label. The flag word keeps the value, onValueChange and
            // enabled slots in place and adds fixed bits.
            InputScreens.TextInput(value, onValueChange, fillWidth, enabled, null,
                    ComposableLambdas.lambda(-1194866634, new InputLabel(label, 12), composer), SharedLambdas.inputTrailing, false,
                    keyboardOptions, inputOptions, null, true, 0, 0, null, null, composer,
                    dirty & 0xe | 0x180180 | dirty & 0x70 | dirty & 0x1c00, 12779904, 8204208);
        } else {
            composer.skipToGroupEnd();
        }
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InputFieldRestarter(value, onValueChange, label, enabled, changed);
        }
    }

    /**
     * Provides the navigator, session store and app info as composition locals, then composes
     * ThemedContent with standalone, the view model and onExit inside them. standalone gets no
     * change check and relies on the caller's bits.
     */
    public static final void SettingsProvider(LocationViewModel viewModel, boolean standalone, Clock onExit, Navigator navigator,
            SessionStore session, AppInfo appInfo, Composer composer, int changed) {
        composer.startRestartGroup(95234305);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onExit) ? 256 : 128)
                | (composer.changedInstance(navigator) ? 2048 : 1024) | (composer.changedInstance(session) ? 16384 : 8192)
                | (composer.changed(appInfo) ? 131072 : 65536);
        // 0x12493 checks bit 0 plus the unchanged bits of six slots, and 74898 is those six bits
        // without bit 0.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The defaults block only skips to the group end when bit 0 of changed is set and the
            // defaults are still valid.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Any panel that consumes ProgressBarKey.local, SessionKey.local or AboutScreens.local
            // must be composed inside this call.
            LocalProviders.provide(new ProvidedValue[]{ProgressBarKey.local.provides(navigator), SessionKey.local.provides(session),
                    AboutScreens.local.provides(appInfo)},
                    ComposableLambdas.lambda(1201778113, new ThemedContent(standalone, viewModel, onExit), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            // PanelCallbacks serves as the restarter here, holding all six arguments and changed.
            scope.updateBlock = new PanelCallbacks(viewModel, standalone, onExit, navigator, session, appInfo, changed);
        }
    }

    /**
     * Root screen. It collects the view model's UI state, keeps page, detail and field-test flags
     * in the navigator through three StateHolder wrappers, and runs effects that react to open,
     * focus, filter, status and detail changes. It shows a splash until ready, onboarding when
     * standalone with setup incomplete, or else the main frame. The frame holds a header, banner
     * rows, one content panel chosen by priority, a bottom bar in narrow layout, overlays and a
     * pending-request dialog.
     */
    public static final void ConversationScreen(LocationViewModel viewModel, boolean standalone, Clock onExit, boolean wideLayout,
            Composer composer, int changed) {
        VerticalAlignment centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(512182923);
        // standalone gets no change check here; viewModel is compared with changed and gives 4 or
        // 2 in slot 0.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changedInstance(onExit) ? 256 : 128)
                | (composer.changed(wideLayout) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // uiState follows the view model's UI state flow; every screenState(uiState) call
            // reads its current value.
            MutableState uiState = FlowStates.collect(viewModel.getUiState(), composer);
            Navigator navigator = (Navigator) composer.consume(ProgressBarKey.local);
            // The three StateHolder objects wrap the same navigator and are created anew on each
            // run. They differ only in which accessor helper reads them.
            StateHolder pageHolder = new StateHolder(navigator);
            // When the conversation id changes, the last-seen value is recreated as null and the
            // seen-id set as empty, so tracking starts over for the new conversation. Two separate
            // changed calls are needed because each remembered slot keeps its own comparison.
            boolean conversationChanged = composer.changed(screenState(uiState).threadId);
            Object lastSeenValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (conversationChanged || lastSeenValue == empty) {
                lastSeenValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(lastSeenValue);
            }
            MutableState lastSeenState = (MutableState) lastSeenValue;
            boolean conversationChangedAgain = composer.changed(screenState(uiState).threadId);
            Object seenIdsValue = composer.rememberedValue();
            if (conversationChangedAgain || seenIdsValue == empty) {
                seenIdsValue = StateFactory.mutableStateOf(EmptySets.INSTANCE);
                composer.updateRememberedValue(seenIdsValue);
            }
            MutableState seenIdsState = (MutableState) seenIdsValue;
            // Restarts whenever the record list or the last-seen value changes. StateTask gets
            // both states, uiState and the navigator.
            Effects.launchedEffectTwoKeys(screenState(uiState).records, readString(lastSeenState),
                    new StateTask(lastSeenState, uiState, seenIdsState, navigator, null, 3), composer);
            StateHolder fieldTestHolder = new StateHolder(navigator);
            boolean navigatorChanged = composer.changed(navigator);
            Object draftValue = composer.rememberedValue();
            // The field draft lives in the navigator's savedValues map under fieldDraft, so it
            // lasts as long as the navigator does. A new LoadState is stored only when the key is
            // absent.
            if (navigatorChanged || draftValue == empty) {
                LinkedHashMap saved = navigator.savedValues;
                Object existing = saved.get("fieldDraft");
                if (existing == null) {
                    existing = new LoadState();
                    saved.put("fieldDraft", existing);
                }
                draftValue = (LoadState) existing;
                composer.updateRememberedValue(draftValue);
            }
            LoadState fieldDraft = (LoadState) draftValue;
            StateHolder detailHolder = new StateHolder(navigator);
            Object filterAppliedValue = composer.rememberedValue();
            if (filterAppliedValue == empty) {
                filterAppliedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(filterAppliedValue);
            }
            MutableState filterAppliedState = (MutableState) filterAppliedValue;
            FilterSpec filter = screenState(uiState).deletionPreview;
            boolean filterChanged = composer.changed(uiState) | composer.changed(detailHolder);
            Object filterTask = composer.rememberedValue();
            if (filterChanged || filterTask == empty) {
                filterTask = new SyncTask(uiState, filterAppliedState, detailHolder, null, 4);
                composer.updateRememberedValue(filterTask);
            }
            // Keyed on the current filter. SyncTask captures uiState, the filter-applied flag and
            // the detail holder.
            Effects.launchedEffect((SuspendFunction) filterTask, composer, filter);
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingRequestState = (MutableState) pendingValue;
            Object statusOverrideValue = composer.rememberedValue();
            if (statusOverrideValue == empty) {
                statusOverrideValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(statusOverrideValue);
            }
            MutableState statusOverrideState = (MutableState) statusOverrideValue;
            Object statusHiddenValue = composer.rememberedValue();
            if (statusHiddenValue == empty) {
                statusHiddenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(statusHiddenValue);
            }
            MutableState statusHiddenState = (MutableState) statusHiddenValue;
            // The status and entry effects share the status-hidden and override states. The first
            // restarts on each new status message, the second on each navigator entry.
            String status = screenState(uiState).status;
            boolean statusNavigatorChanged = composer.changedInstance(navigator);
            Object statusTask = composer.rememberedValue();
            if (statusNavigatorChanged || statusTask == empty) {
                statusTask = new StatusEffect(navigator, statusHiddenState, statusOverrideState, null, 18);
                composer.updateRememberedValue(statusTask);
            }
            Effects.launchedEffect((SuspendFunction) statusTask, composer, status);
            PageEntry entry = navigator.current();
            boolean entryNavigatorChanged = composer.changedInstance(navigator);
            Object entryTask = composer.rememberedValue();
            if (entryNavigatorChanged || entryTask == empty) {
                entryTask = new SyncTask(navigator, statusOverrideState, statusHiddenState, null, 5);
                composer.updateRememberedValue(entryTask);
            }
            Effects.launchedEffect((SuspendFunction) entryTask, composer, entry);
            // Open and focus requests each start a NavigationTask keyed on the request string.
            // These tasks are not remembered, and the order of their first arguments differs.
            String openRequest = screenState(uiState).savedQuestionOpenToken;
            Effects.launchedEffect(new NavigationTask(navigator, uiState, navigator, navigator, pageHolder, detailHolder, null), composer,
                    openRequest);
            String focusRequest = screenState(uiState).questionDraftToken;
            Effects.launchedEffect(new NavigationTask(uiState, navigator, navigator, navigator, pageHolder, detailHolder, null), composer,
                    focusRequest);
            // Restarts when the open detail id changes, including when it becomes null.
            String currentDetail = detailId(detailHolder);
            boolean detailChanged = composer.changed(detailHolder);
            int viewModelBits = dirty & 0xe;
            // viewModelBits == 4 means the viewModel slot reports changed; every callback that
            // captures the view model uses this test.
            boolean detailEffectChanged = detailChanged | viewModelBits == 4;
            Object detailTask = composer.rememberedValue();
            if (detailEffectChanged || detailTask == empty) {
                detailTask = new EffectTask(viewModel, detailHolder, null, 13);
                composer.updateRememberedValue(detailTask);
            }
            Effects.launchedEffect((SuspendFunction) detailTask, composer, currentDetail);
            WeakHashMap insetsCache = InsetsCache.cache;
            int imeVisible;
            // Keyboard visibility is 1 when the IME bottom inset in pixels is positive. It decides
            // whether the header and the bottom bar are drawn.
            if (SystemInsets.current(composer).ime.bottomPx((ScreenDensity) composer.consume(Locals.density)) > 0) {
                imeVisible = 1;
            } else {
                imeVisible = 0;
            }
            // Resolves the record for the open detail id. The state's selected record is kept only
            // when its id matches. Otherwise records is scanned in order for the first matching
            // id, and the result is null when none matches. Example: selected r1 with detail r2
            // falls through to the scan.
            CellRecord selected = screenState(uiState).selectedRecord;
            found: {
                if (selected != null) {
                    if (!Equality.areEqual(selected.id, detailId(detailHolder))) {
                        selected = null;
                    }
                    if (selected != null) {
                        break found;
                    }
                }
                Iterator iterator = screenState(uiState).records.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!Equality.areEqual(((CellRecord) candidate).id, detailId(detailHolder))) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    selected = (CellRecord) candidate;
                    break;
                }
            }
            // Ten keys re-run the session saver whenever the session store, current entry,
            // conversation, either review, filter, run state, pending request, readiness or setup
            // flag changes.
            Object[] keys = new Object[10];
            SessionStore session = (SessionStore) composer.consume(SessionKey.local);
            keys[0] = session;
            keys[1] = navigator.current();
            String conversationId = screenState(uiState).threadId;
            ReviewToken activeReview = screenState(uiState).questionReview;
            ReviewToken pendingReview = screenState(uiState).watchQuestionReview;
            FilterSpec currentFilter = screenState(uiState).deletionPreview;
            String runState = screenState(uiState).wakePhase;
            PanelRequest pending = (PanelRequest) pendingRequestState.getValue();
            Boolean ready = screenState(uiState).initialized;
            Boolean setupComplete = screenState(uiState).settings.onboardingComplete;
            keys[2] = conversationId;
            keys[3] = activeReview;
            keys[4] = pendingReview;
            keys[5] = currentFilter;
            keys[6] = runState;
            keys[7] = pending;
            keys[8] = ready;
            keys[9] = setupComplete;
            boolean sessionChanged = composer.changedInstance(session);
            Object saver = composer.rememberedValue();
            if (sessionChanged || saver == empty) {
                saver = new SessionSaver(5, session);
                composer.updateRememberedValue(saver);
            }
            // SessionSaver is rebuilt only for a new session store, while the disposable effect
            // itself restarts on any key change.
            Effects.disposableEffect(keys, (Function1) saver, composer);
            // Until ready, a padded full-size splash shows the heading and the status message, and
            // the method returns early with its own restarter.
            if (!screenState(uiState).initialized) {
                composer.startReplaceGroup(-1572928356);
                Modifier2 fullSize = ModifierChain.fillMaxSize();
                Modifier2 splashModifier = CoroutineHelper.paddingAll(InsetModifiers.systemBarsPadding(
                        Backgrounds.background(((ThemeColors) composer.consume(LocalThemeColors.local)).background, fullSize)), 24.0F);
                ColumnPolicy splashPolicy = Columns.columnPolicy(new Gradient(16.0F, new Density2(0)), composer, 6);
                int splashHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap splashLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 splashMaterialized = ModifierMaterializer.materialize(composer, splashModifier);
                NodeCompanion.instance.getClass();
                CompositionKey splashFactory = LocalProviders.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(splashFactory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(LocalProviders.measurePolicy, composer, splashPolicy);
                ProvidedValues.set(LocalProviders.locals, composer, splashLocals);
                Integer splashKey = splashHash;
                ProvidedValues.set(LocalProviders.keyHash, composer, splashKey);
                ProvidedValues.apply(composer, LocalProviders.keyHashApplier);
                ProvidedValues.set(LocalProviders.modifier, composer, splashMaterialized);
                // The 6 passed with the literal title marks its slot as known, so SectionHeading
                // does no comparison for it.
                SectionHeading("Signal Station", composer, 6);
                ButtonText.text(screenState(uiState).status, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
                PanelRefresher scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ScreenRestarter(viewModel, standalone, onExit, wideLayout, changed, 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1572656393);
            composer.endReplaceGroup();
            // Standalone use with incomplete setup shows only onboarding. onFinish captures the
            // navigator and the page holder.
            if (standalone && !screenState(uiState).settings.onboardingComplete) {
                composer.startReplaceGroup(-1572580443);
                SignalState current = screenState(uiState);
                boolean finishChanged = composer.changed(pageHolder) | composer.changedInstance(navigator);
                Object finish = composer.rememberedValue();
                if (finishChanged || finish == empty) {
                    finish = new NavigationAction(19, navigator, pageHolder);
                    composer.updateRememberedValue(finish);
                }
                Function1 onFinish = (Function1) finish;
                // dirty << 3 & 0x70 moves the viewModel slot from bits 1-3 to bits 4-6, the
                // callee's second slot: a changed viewModel (4) becomes 32. Most panel calls below
                // use the same shift.
                MainScreens.OnboardingScreen(SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70, viewModel, onFinish, composer, current);
                composer.endReplaceGroup();
                PanelRefresher scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ScreenRestarter(viewModel, standalone, onExit, wideLayout, changed, 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1572040361);
            composer.endReplaceGroup();
            boolean fieldTestOpen = isFieldTestOpen(fieldTestHolder);
            Page today = Page.Today;
            // Back is handled here while the field test or a detail is open, or the page is not
            // Today; otherwise back passes to outer handlers.
            boolean canGoBack = fieldTestOpen || detailId(detailHolder) != null || currentPage(pageHolder) != today;
            boolean backChanged = composer.changedInstance(navigator);
            Object back = composer.rememberedValue();
            if (backChanged || back == empty) {
                back = new BackAction(navigator, 0);
                composer.updateRememberedValue(back);
            }
            BackHandlers.handle(canGoBack, (Clock) back, composer, 0, 0);
            // A page change restarts the page task; the disposable sync effect below reacts to
            // page, detail and field test together.
            Page page = currentPage(pageHolder);
            boolean pageChanged = composer.changed(pageHolder) | viewModelBits == 4;
            Object pageTask = composer.rememberedValue();
            if (pageChanged || pageTask == empty) {
                pageTask = new EffectTask(viewModel, pageHolder, null, 12);
                composer.updateRememberedValue(pageTask);
            }
            Effects.launchedEffect((SuspendFunction) pageTask, composer, page);
            Page syncPage = currentPage(pageHolder);
            String syncDetail = detailId(detailHolder);
            Boolean syncFieldTest = isFieldTestOpen(fieldTestHolder);
            boolean syncChanged = viewModelBits == 4 | composer.changed(pageHolder) | composer.changed(detailHolder)
                    | composer.changed(fieldTestHolder);
            Object sync = composer.rememberedValue();
            if (syncChanged || sync == empty) {
                sync = new MultiStepContinuation2(viewModel, pageHolder, detailHolder, fieldTestHolder, 10);
                composer.updateRememberedValue(sync);
            }
            // Keyed on the page, detail id and field-test flag, so any of them changing disposes
            // the previous registration (MultiStepContinuation2 kind 10) and runs it again.
            Effects.disposableEffectThreeKeys(syncPage, syncDetail, syncFieldTest, (Function1) sync, composer);
            Modifier2 fullSize = ModifierChain.fillMaxSize();
            LocalKey themeColors = LocalThemeColors.local;
            Modifier2 backgroundModifier = Backgrounds.background(((ThemeColors) composer.consume(themeColors)).background, fullSize);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Status-bar and system-bar padding apply only in standalone use. IME padding always
            // applies, so the column shrinks above the keyboard.
            Modifier2 rootModifier = InsetModifiers.imePadding(backgroundModifier.then(
                    standalone ? InsetModifiers.statusBarsPadding(InsetModifiers.systemBarsPadding(base)) : base));
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy rootPolicy = Columns.columnPolicy(top, composer, 0);
            int rootHash = Long.hashCode(KeyHashes.of(composer));
            LocalsMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeCompanion.instance.getClass();
            CompositionKey factory = LocalProviders.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LocalProviders.measurePolicy;
            ProvidedValues.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = LocalProviders.locals;
            ProvidedValues.set(setLocals, composer, rootLocals);
            Integer rootKey = rootHash;
            NodeSetter setKeyHash = LocalProviders.keyHash;
            ProvidedValues.set(setKeyHash, composer, rootKey);
            NodeSetter applyKeyHash = LocalProviders.keyHashApplier;
            ProvidedValues.apply(composer, applyKeyHash);
            NodeSetter setModifier = LocalProviders.modifier;
            ProvidedValues.set(setModifier, composer, rootMaterialized);
            HorizontalArrangement start = Arrangements.start;
            // Header: a tab bar in wide layout, a title row with a menu button in narrow layout,
            // and nothing while the keyboard is visible.
            if (imeVisible == 0 && wideLayout) {
                composer.startReplaceGroup(-649568590);
                Page tabPage = currentPage(pageHolder);
                // Tabs are locked while the field test or a detail is open, or while the page is
                // not in PageTabs.tabPages.
                boolean tabsLocked = isFieldTestOpen(fieldTestHolder) || detailId(detailHolder) != null
                        || !PageTabs.tabPages.contains(currentPage(pageHolder));
                boolean tabBackChanged = composer.changedInstance(navigator);
                Object tabBack = composer.rememberedValue();
                if (tabBackChanged || tabBack == empty) {
                    tabBack = new BackAction(navigator, 1);
                    composer.updateRememberedValue(tabBack);
                }
                Clock onTabBack = (Clock) tabBack;
                boolean selectorChanged = composer.changedInstance(navigator);
                Object selector = composer.rememberedValue();
                if (selectorChanged || selector == empty) {
                    selector = new PageSelector(navigator);
                    composer.updateRememberedValue(selector);
                }
                Function1 onSelectPage = (Function1) (FunctionHandle) selector;
                boolean menuChanged = composer.changedInstance(navigator) | composer.changed(pageHolder);
                Object openMenu = composer.rememberedValue();
                if (menuChanged || openMenu == empty) {
                    openMenu = new PageAction(navigator, pageHolder, 2);
                    composer.updateRememberedValue(openMenu);
                }
                PageTabs.tabBar(tabPage, tabsLocked, onTabBack, onSelectPage, (Clock) openMenu, composer, 0);
                composer.endReplaceGroup();
            } else if (imeVisible == 0) {
                composer.startReplaceGroup(-649269223);
                Modifier2 headerModifier = CoroutineHelper.paddingSymmetric(ModifierChain.fillMaxWidth(base), 16.0F, 8.0F);
                RowPolicy rowPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
                int rowHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(setMeasurePolicy, composer, rowPolicy);
                ProvidedValues.set(setLocals, composer, rowLocals);
                // setKeyHash does in one call the key-hash set and apply that the root column does
                // step by step.
                ComposeUpdater.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                ProvidedValues.set(setModifier, composer, rowMaterialized);
                Logos.appMark(composer, 0);
                // The title column sits after the app mark with 12 start padding, and the menu
                // button follows it in the same row.
                Modifier2 titleModifier = CoroutineHelper.paddingSides(new ThresholdFlagElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
                ColumnPolicy titlePolicy = Columns.columnPolicy(top, composer, 0);
                int titleHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap titleLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(setMeasurePolicy, composer, titlePolicy);
                ProvidedValues.set(setLocals, composer, titleLocals);
                ComposeUpdater.setKeyHash(titleHash, composer, setKeyHash, composer, applyKeyHash);
                ProvidedValues.set(setModifier, composer, titleMaterialized);
                SectionHeading("Signal Station", composer, 6);
                composer.endNode();
                boolean menuChanged = composer.changedInstance(navigator) | composer.changed(pageHolder);
                Object openMenu = composer.rememberedValue();
                if (menuChanged || openMenu == empty) {
                    openMenu = new PageAction(navigator, pageHolder, 3);
                    composer.updateRememberedValue(openMenu);
                }
                Buttons.iconButton((Clock) openMenu, null, false, null, null, null, SharedLambdas.menuIcon, composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-648831007);
                composer.endReplaceGroup();
            }
            Page conversationPage = Page.Conversation;
            // In narrow layout a back button appears for pages other than Today, Conversation,
            // History and Home when no detail or field test is open. Wide layout relies on the tab
            // bar's back action instead.
            if (!wideLayout) {
                Page[] rootPages = new Page[4];
                Page historyPage = Page.History;
                Page homePage = Page.Home;
                rootPages[0] = today;
                rootPages[1] = conversationPage;
                rootPages[2] = historyPage;
                rootPages[3] = homePage;
                if (!SetUtils.setOfAll(rootPages).contains(currentPage(pageHolder)) && detailId(detailHolder) == null
                        && !isFieldTestOpen(fieldTestHolder)) {
                    composer.startReplaceGroup(-648668567);
                    boolean goBackChanged = composer.changedInstance(navigator);
                    Object goBack = composer.rememberedValue();
                    if (goBackChanged || goBack == empty) {
                        goBack = new BackAction(navigator, 2);
                        composer.updateRememberedValue(goBack);
                    }
                    Buttons.iconButton((Clock) goBack, CoroutineHelper.paddingHorizontal(base, 8.0F, 0.0F, 2), false, null, null, null,
                            SharedLambdas.backIcon, composer, 805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-648522495);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-648522495);
                composer.endReplaceGroup();
            }
            // The watch prompt row appears only when a prompt exists. Open captures the prompt,
            // view model and detail holder; dismiss captures only the view model.
            String watchPrompt = screenState(uiState).watchHandoffRecordId;
            if (watchPrompt == null) {
                composer.startReplaceGroup(-648471129);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-648471128);
                Modifier2 watchModifier = CoroutineHelper.paddingHorizontal(ModifierChain.fillMaxWidth(base), 16.0F, 0.0F, 2);
                RowPolicy rowPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
                int rowHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, watchModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(setMeasurePolicy, composer, rowPolicy);
                ProvidedValues.set(setLocals, composer, rowLocals);
                ComposeUpdater.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                ProvidedValues.set(setModifier, composer, rowMaterialized);
                ButtonText.text("From your watch", new ThresholdFlagElement(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(LocalTextStyles.local)).captionStyle, composer, 6, 0, 131068);
                boolean openChanged = composer.changed(detailHolder) | composer.changed(watchPrompt) | viewModelBits == 4;
                Object openWatch = composer.rememberedValue();
                if (openChanged || openWatch == empty) {
                    openWatch = new BoundAction(watchPrompt, viewModel, detailHolder, 25);
                    composer.updateRememberedValue(openWatch);
                }
                Buttons.iconButton((Clock) openWatch, null, false, null, null, null, SharedLambdas.watchOpenIcon, composer, 805306368, 510);
                int dismissChanged = viewModelBits != 4 ? 0 : 1;
                Object dismissWatch = composer.rememberedValue();
                if (dismissChanged != 0 || dismissWatch == empty) {
                    dismissWatch = new ViewModelAction(viewModel, 19);
                    composer.updateRememberedValue(dismissWatch);
                }
                Buttons.iconButton((Clock) (FunctionHandle) dismissWatch, null, false, null, null, null, SharedLambdas.watchDismissIcon,
                        composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The home request row appears while homeRequest is set; its button captures the view
            // model and the page holder.
            if (screenState(uiState).homeHandoff == null) {
                composer.startReplaceGroup(-647980244);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-647980243);
                Modifier2 homeModifier = CoroutineHelper.paddingHorizontal(ModifierChain.fillMaxWidth(base), 16.0F, 0.0F, 2);
                RowPolicy rowPolicy = Rows.rowPolicy(start, Alignments.top, composer, 0);
                int rowHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, homeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(setMeasurePolicy, composer, rowPolicy);
                ProvidedValues.set(setLocals, composer, rowLocals);
                ComposeUpdater.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                ProvidedValues.set(setModifier, composer, rowMaterialized);
                ButtonText.text("Home request from watch", new ThresholdFlagElement(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262140);
                boolean openChanged = composer.changed(pageHolder) | viewModelBits == 4;
                Object openHome = composer.rememberedValue();
                if (openChanged || openHome == empty) {
                    openHome = new PairAction(6, viewModel, pageHolder);
                    composer.updateRememberedValue(openHome);
                }
                Buttons.iconButton((Clock) openHome, null, false, null, null, null, SharedLambdas.homeRequestIcon, composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // While busy, a row shows StatusRow in a weighted column, followed by a stop button.
            if (screenState(uiState).busy) {
                composer.startReplaceGroup(-647680845);
                Modifier2 busyModifier = CoroutineHelper.paddingSymmetric(ModifierChain.fillMaxWidth(base), 16.0F, 4.0F);
                RowPolicy rowPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
                int rowHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, busyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(setMeasurePolicy, composer, rowPolicy);
                ProvidedValues.set(setLocals, composer, rowLocals);
                ComposeUpdater.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                ProvidedValues.set(setModifier, composer, rowMaterialized);
                ThresholdFlagElement weight = new ThresholdFlagElement(1.0F, true);
                ColumnPolicy innerPolicy = Columns.columnPolicy(top, composer, 0);
                int innerHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 innerMaterialized = ModifierMaterializer.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(setMeasurePolicy, composer, innerPolicy);
                ProvidedValues.set(setLocals, composer, innerLocals);
                ComposeUpdater.setKeyHash(innerHash, composer, setKeyHash, composer, applyKeyHash);
                ProvidedValues.set(setModifier, composer, innerMaterialized);
                StatusRow(screenState(uiState), composer, SignalState.DEFAULT_FLAGS);
                composer.endNode();
                // ViewModelAction callbacks capture only the view model, so they are rebuilt only
                // when its slot reports changed.
                int stopChanged = viewModelBits != 4 ? 0 : 1;
                Object stop = composer.rememberedValue();
                if (stopChanged != 0 || stop == empty) {
                    stop = new ViewModelAction(viewModel, 20);
                    composer.updateRememberedValue(stop);
                }
                Buttons.iconButton((Clock) (FunctionHandle) stop, null, false, null, null, null, SharedLambdas.stopIcon, composer,
                        805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-647390623);
                composer.endReplaceGroup();
            }
            // The status message is shown in the error colour only when not busy, not hidden, not
            // blank, and not one of the four routine messages. For example, New conversation. is
            // never shown here. Its semantics are replaced through clearAndSet.
            if (!screenState(uiState).busy && !readFlag(statusHiddenState) && !TextChecks.isBlank(screenState(uiState).status)
                    && !SetUtils.setOfAll(new String[]{"Ask a question, or capture readings to explore later.",
                    "Settings saved. Collection runs only when requested.", "New conversation.",
                    "Credential saved on this device."}).contains(screenState(uiState).status)) {
                composer.startReplaceGroup(-647105144);
                String message = screenState(uiState).status;
                Modifier2 messagePadding = CoroutineHelper.paddingSymmetric(ModifierChain.fillMaxWidth(base), 16.0F, 4.0F);
                Object liveRegion = composer.rememberedValue();
                if (liveRegion == empty) {
                    liveRegion = new SemanticsBlock(5);
                    composer.updateRememberedValue(liveRegion);
                }
                Modifier2 messageModifier = Semantics.clearAndSet(messagePadding, (Function1) liveRegion);
                TextStyle captionStyle = ((TextStyles) composer.consume(LocalTextStyles.local)).captionStyle;
                ButtonText.text(message, messageModifier, ((ThemeColors) composer.consume(themeColors)).error, 0L, 0L, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-646855935);
                composer.endReplaceGroup();
            }
            // A run row with the summary and a retry button appears for any run state other than
            // stopped, error or draft. Otherwise a resume button appears when a resume token
            // exists and the page is not Conversation.
            if (!SetUtils.setOfAll(new String[]{"stopped", "error", "draft"}).contains(screenState(uiState).wakePhase)) {
                composer.startReplaceGroup(-646775428);
                Modifier2 runModifier = CoroutineHelper.paddingHorizontal(ModifierChain.fillMaxWidth(base), 16.0F, 0.0F, 2);
                RowPolicy rowPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
                int rowHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, runModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(setMeasurePolicy, composer, rowPolicy);
                ProvidedValues.set(setLocals, composer, rowLocals);
                ComposeUpdater.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                ProvidedValues.set(setModifier, composer, rowMaterialized);
                String summary = screenState(uiState).wakeStatus;
                ThresholdFlagElement weight = new ThresholdFlagElement(1.0F, true);
                Object summarySemantics = composer.rememberedValue();
                if (summarySemantics == empty) {
                    summarySemantics = new SemanticsBlock(6);
                    composer.updateRememberedValue(summarySemantics);
                }
                ButtonText.text(summary, Semantics.clearAndSet(weight, (Function1) summarySemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(LocalTextStyles.local)).captionStyle, composer, 0, 0, 131068);
                int retryChanged = viewModelBits != 4 ? 0 : 1;
                Object retry = composer.rememberedValue();
                if (retryChanged != 0 || retry == empty) {
                    retry = new ViewModelAction(viewModel, 17);
                    composer.updateRememberedValue(retry);
                }
                Buttons.iconButton((Clock) (FunctionHandle) retry, null, false, null, null, null, SharedLambdas.retryIcon, composer,
                        805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!TextChecks.isBlank(screenState(uiState).wakeDraft) && currentPage(pageHolder) != conversationPage) {
                composer.startReplaceGroup(-646323231);
                boolean resumeChanged = composer.changed(pageHolder) | composer.changed(detailHolder);
                Object resume = composer.rememberedValue();
                if (resumeChanged || resume == empty) {
                    resume = new PairAction(7, pageHolder, detailHolder);
                    composer.updateRememberedValue(resume);
                }
                Buttons.iconButton((Clock) resume, null, false, null, null, null, SharedLambdas.resumeIcon, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-646200223);
                composer.endReplaceGroup();
            }
            // The content box fills the width and centres its child. The child is chosen in
            // priority order: pending review, field test, resolved detail record, missing-detail
            // notice, then the current page.
            Modifier2 contentModifier = ModifierChain.fillMaxWidth(new ThresholdFlagElement(1.0F, true));
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.center, false);
            int boxHash = Long.hashCode(KeyHashes.of(composer));
            LocalsMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ProvidedValues.set(setMeasurePolicy, composer, boxPolicy);
            ProvidedValues.set(setLocals, composer, boxLocals);
            ComposeUpdater.setKeyHash(boxHash, composer, setKeyHash, composer, applyKeyHash);
            ProvidedValues.set(setModifier, composer, boxMaterialized);
            if (screenState(uiState).watchQuestionReview != null) {
                composer.startReplaceGroup(486120251);
                ReviewScreens.ReviewPanel(screenState(uiState), viewModel, composer, SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70);
                composer.endReplaceGroup();
            } else if ((Boolean) filterAppliedState.getValue() && screenState(uiState).deletionPreview != null) {
                composer.startReplaceGroup(486120252);
                ReviewScreens.DeletionPanel(screenState(uiState), viewModel, composer);
                composer.endReplaceGroup();
            } else if (isFieldTestOpen(fieldTestHolder)) {
                composer.startReplaceGroup(486209686);
                SignalState current = screenState(uiState);
                boolean closeChanged = composer.changed(fieldTestHolder);
                Object closeFieldTest = composer.rememberedValue();
                if (closeChanged || closeFieldTest == empty) {
                    closeFieldTest = new FieldTestAction(fieldTestHolder, 0);
                    composer.updateRememberedValue(closeFieldTest);
                }
                ToolScreens.FieldTestPanel(current, viewModel, fieldDraft, (Clock) closeFieldTest, composer,
                        SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70);
                composer.endReplaceGroup();
            } else if (selected != null) {
                composer.startReplaceGroup(486370266);
                SignalState current = screenState(uiState);
                boolean closeChanged = composer.changed(detailHolder);
                Object closeDetail = composer.rememberedValue();
                if (closeChanged || closeDetail == empty) {
                    closeDetail = new DetailAction(detailHolder, 0);
                    composer.updateRememberedValue(closeDetail);
                }
                Clock onClose = (Clock) closeDetail;
                CellRecord record = selected;
                // The previous and next callbacks are built on every run and capture the view
                // model, the record, both holders and the navigator.
                RecordAction onPrevious = new RecordAction(viewModel, record, detailHolder, pageHolder, navigator, 0);
                RecordAction onNext = new RecordAction(viewModel, record, detailHolder, pageHolder, navigator, 1);
                boolean pinChanged = viewModelBits == 4 | composer.changedInstance(record);
                Object pin = composer.rememberedValue();
                if (pinChanged || pin == empty) {
                    pin = new RecordCallback(viewModel, record, 5);
                    composer.updateRememberedValue(pin);
                }
                Clock onPin = (Clock) pin;
                // Pin, share and delete depend on the record and the view model; ask also depends
                // on both holders.
                boolean askChanged = viewModelBits == 4 | composer.changedInstance(record) | composer.changed(detailHolder)
                        | composer.changed(pageHolder);
                Object ask = composer.rememberedValue();
                if (askChanged || ask == empty) {
                    ScrollAction askAction = new ScrollAction(viewModel, record, detailHolder, pageHolder, 12);
                    composer.updateRememberedValue(askAction);
                    ask = askAction;
                }
                Clock onAsk = (Clock) ask;
                boolean historyChanged = composer.changed(pageHolder);
                Object openHistory = composer.rememberedValue();
                if (historyChanged || openHistory == empty) {
                    openHistory = new PageCallback(pageHolder, 0);
                    composer.updateRememberedValue(openHistory);
                }
                Clock onOpenHistory = (Clock) openHistory;
                boolean openChanged = composer.changed(detailHolder) | viewModelBits == 4;
                Object openRecord = composer.rememberedValue();
                if (openChanged || openRecord == empty) {
                    openRecord = new DetailOpener(viewModel, detailHolder, 0);
                    composer.updateRememberedValue(openRecord);
                }
                Function1 onOpenRecord = (Function1) openRecord;
                boolean shareChanged = viewModelBits == 4 | composer.changedInstance(record);
                Object share = composer.rememberedValue();
                if (shareChanged || share == empty) {
                    share = new RecordCallback(viewModel, record, 6);
                    composer.updateRememberedValue(share);
                }
                Clock onShare = (Clock) share;
                boolean deleteChanged = viewModelBits == 4 | composer.changedInstance(record);
                Object delete = composer.rememberedValue();
                if (deleteChanged || delete == empty) {
                    delete = new RecordCallback(viewModel, record, 7);
                    composer.updateRememberedValue(delete);
                }
                Clock onDelete = (Clock) delete;
                CellRecordFactory recordFactory = CellRecord.Companion;
                // STABILITY << 3 fills DetailPanel's second slot, for state, and dirty << 6 &
                // 0x380 moves viewModel into the third slot: 4 becomes 256.
                DetailPanel(record, current, viewModel, onClose, onPrevious, onNext, onPin, onAsk, onOpenHistory, onOpenRecord, onShare,
                        onDelete, composer, SignalState.DEFAULT_FLAGS << 3 | dirty << 6 & 0x380);
                composer.endReplaceGroup();
            } else if (detailId(detailHolder) != null) {
                composer.startReplaceGroup(487521141);
                Modifier2 missingModifier = CoroutineHelper.paddingAll(base, 16.0F);
                ColumnPolicy missingPolicy = Columns.columnPolicy(new Gradient(12.0F, new Density2(0)), composer, 6);
                int missingHash = Long.hashCode(KeyHashes.of(composer));
                LocalsMap missingLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 missingMaterialized = ModifierMaterializer.materialize(composer, missingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ProvidedValues.set(setMeasurePolicy, composer, missingPolicy);
                ProvidedValues.set(setLocals, composer, missingLocals);
                ComposeUpdater.setKeyHash(missingHash, composer, setKeyHash, composer, applyKeyHash);
                ProvidedValues.set(setModifier, composer, missingMaterialized);
                boolean closeChanged = composer.changed(detailHolder);
                Object closeMissing = composer.rememberedValue();
                if (closeChanged || closeMissing == empty) {
                    closeMissing = new DetailAction(detailHolder, 1);
                    composer.updateRememberedValue(closeMissing);
                }
                Buttons.iconButton((Clock) closeMissing, null, false, null, null, null, SharedLambdas.closeIcon, composer, 805306368, 510);
                String missingText = screenState(uiState).selectedRecordLoading ? "Loading saved evidence\u2026"
                        : "This saved evidence is no longer available.";
                Object missingSemantics = composer.rememberedValue();
                if (missingSemantics == empty) {
                    missingSemantics = new SemanticsBlock(7);
                    composer.updateRememberedValue(missingSemantics);
                }
                ButtonText.text(missingText, Semantics.clearAndSet(base, (Function1) missingSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262140);
                if (screenState(uiState).selectedRecordLoading) {
                    composer.startReplaceGroup(-131242929);
                    ProgressIndicators.linear(ModifierChain.fillMaxWidth(base), 0L, 0L, 0, 0.0F, composer, 6);
                } else {
                    composer.startReplaceGroup(226482627);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(488110854);
                // Pages are chosen by ordinal, so reordering the Page constants changes which
                // screen each case draws.
                switch (currentPage(pageHolder).ordinal()) {
                    case 0: {
                        composer.startReplaceGroup(708482451);
                        SignalState current = screenState(uiState);
                        boolean askChanged = composer.changed(pageHolder);
                        Object showAsk = composer.rememberedValue();
                        if (askChanged || showAsk == empty) {
                            showAsk = new PageCallback(pageHolder, 1);
                            composer.updateRememberedValue(showAsk);
                        }
                        Clock onShowAsk = (Clock) showAsk;
                        int refreshChanged = viewModelBits != 4 ? 0 : 1;
                        Object refresh = composer.rememberedValue();
                        if (refreshChanged != 0 || refresh == empty) {
                            refresh = new ViewModelAction(viewModel, 18);
                            composer.updateRememberedValue(refresh);
                        }
                        Clock onRefresh = (Clock) (FunctionHandle) refresh;
                        boolean historyChanged = composer.changed(pageHolder);
                        Object showHistory = composer.rememberedValue();
                        if (historyChanged || showHistory == empty) {
                            showHistory = new PageCallback(pageHolder, 2);
                            composer.updateRememberedValue(showHistory);
                        }
                        Clock onShowHistory = (Clock) showHistory;
                        boolean navigateChanged = viewModelBits == 4 | composer.changed(pageHolder);
                        Object navigate = composer.rememberedValue();
                        if (navigateChanged || navigate == empty) {
                            navigate = new NavigationAction(18, viewModel, pageHolder);
                            composer.updateRememberedValue(navigate);
                        }
                        Function1 onNavigate = (Function1) navigate;
                        boolean topicsChanged = composer.changed(pageHolder);
                        Object showTopics = composer.rememberedValue();
                        if (topicsChanged || showTopics == empty) {
                            showTopics = new PageCallback(pageHolder, 3);
                            composer.updateRememberedValue(showTopics);
                        }
                        Clock onShowTopics = (Clock) showTopics;
                        boolean sourcesChanged = composer.changed(pageHolder);
                        Object showSources = composer.rememberedValue();
                        if (sourcesChanged || showSources == empty) {
                            showSources = new PageCallback(pageHolder, 4);
                            composer.updateRememberedValue(showSources);
                        }
                        Clock onShowSources = (Clock) showSources;
                        boolean detailOpenChanged = composer.changed(detailHolder) | viewModelBits == 4;
                        Object openDetail = composer.rememberedValue();
                        if (detailOpenChanged || openDetail == empty) {
                            openDetail = new DetailOpener(viewModel, detailHolder, 1);
                            composer.updateRememberedValue(openDetail);
                        }
                        Function1 onOpenDetail = (Function1) openDetail;
                        boolean homeChanged = composer.changed(pageHolder);
                        Object showHome = composer.rememberedValue();
                        if (homeChanged || showHome == empty) {
                            showHome = new PageCallback(pageHolder, 5);
                            composer.updateRememberedValue(showHome);
                        }
                        Clock onShowHome = (Clock) showHome;
                        boolean toolsChanged = composer.changed(pageHolder);
                        Object showTools = composer.rememberedValue();
                        if (toolsChanged || showTools == empty) {
                            showTools = new PageCallback(pageHolder, 6);
                            composer.updateRememberedValue(showTools);
                        }
                        Clock onShowTools = (Clock) showTools;
                        boolean settingsChanged = composer.changed(pageHolder);
                        Object showSettings = composer.rememberedValue();
                        if (settingsChanged || showSettings == empty) {
                            showSettings = new PageCallback(pageHolder, 7);
                            composer.updateRememberedValue(showSettings);
                        }
                        MainScreens.OverviewScreen(current, viewModel, onShowAsk, onRefresh, onShowHistory, onNavigate, onShowTopics,
                                onShowSources, onOpenDetail, onShowHome, onShowTools, (Clock) showSettings, composer,
                                SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Ordinal 1 needs no callbacks; SummaryScreen gets only the state and the view
                    // model.
                    case 1:
                        composer.startReplaceGroup(708479877);
                        InputScreens.SummaryScreen(screenState(uiState), viewModel, composer, SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70);
                        composer.endReplaceGroup();
                        break;
                    case 2: {
                        composer.startReplaceGroup(708501834);
                        SignalState current = screenState(uiState);
                        boolean backPageChanged = composer.changed(pageHolder);
                        Object backPage = composer.rememberedValue();
                        if (backPageChanged || backPage == empty) {
                            backPage = new PageCallback(pageHolder, 8);
                            composer.updateRememberedValue(backPage);
                        }
                        Clock onBack = (Clock) backPage;
                        boolean openChanged = composer.changed(detailHolder) | viewModelBits == 4;
                        Object openDetail = composer.rememberedValue();
                        if (openChanged || openDetail == empty) {
                            openDetail = new DetailOpener(viewModel, detailHolder, 2);
                            composer.updateRememberedValue(openDetail);
                        }
                        ListScreens.RecordList(current, viewModel, onBack, (Function1) openDetail, composer,
                                dirty << 3 & 0x70 | SignalState.DEFAULT_FLAGS);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 3: {
                        composer.startReplaceGroup(489719258);
                        SignalState current = screenState(uiState);
                        // The ask draft and the saving flag are read from the navigator rather
                        // than from local state.
                        String question = navigator.draftQuestion();
                        boolean askSaving = (Boolean) navigator.askSaving.getValue();
                        AskAction onSubmit = new AskAction(viewModel, navigator, 0);
                        AskSaveAction onSaveReply = new AskSaveAction(viewModel, navigator, lastSeenState, uiState, seenIdsState,
                                navigator, 3);
                        AskAction onSaveDraft = new AskAction(viewModel, navigator, 1);
                        boolean openChanged = composer.changed(detailHolder) | viewModelBits == 4;
                        Object openDetail = composer.rememberedValue();
                        if (openChanged || openDetail == empty) {
                            openDetail = new DetailOpener(viewModel, detailHolder, 6);
                            composer.updateRememberedValue(openDetail);
                        }
                        Function1 onOpenDetail = (Function1) openDetail;
                        boolean historyChanged = composer.changedInstance(navigator) | composer.changed(pageHolder);
                        Object openHistory = composer.rememberedValue();
                        if (historyChanged || openHistory == empty) {
                            openHistory = new PageAction(navigator, pageHolder, 0);
                            composer.updateRememberedValue(openHistory);
                        }
                        Clock onOpenHistory = (Clock) openHistory;
                        boolean sourcesChanged = composer.changed(pageHolder);
                        Object openSources = composer.rememberedValue();
                        if (sourcesChanged || openSources == empty) {
                            openSources = new PageCallback(pageHolder, 14);
                            composer.updateRememberedValue(openSources);
                        }
                        Clock onOpenSources = (Clock) openSources;
                        boolean settingsChanged = composer.changed(pageHolder);
                        Object openSettings = composer.rememberedValue();
                        if (settingsChanged || openSettings == empty) {
                            openSettings = new PageCallback(pageHolder, 15);
                            composer.updateRememberedValue(openSettings);
                        }
                        Clock onOpenSettings = (Clock) openSettings;
                        BoundAction onUseAnswer = new BoundAction(viewModel, navigator, navigator, 26);
                        int stability = SignalState.DEFAULT_FLAGS;
                        int shifted = dirty << 3;
                        // The shifted word carries viewModel into slot 1 (& 0x70) and wideLayout
                        // from slot 3 into slot 4 (& 0xe000), matching AskSavePanel's parameter
                        // positions.
                        AskSavePanel(current, viewModel, question, onSubmit, wideLayout, onSaveReply, askSaving, onSaveDraft, onOpenDetail,
                                onOpenHistory, onOpenSources, onOpenSettings, onUseAnswer, composer,
                                stability | shifted & 0x70 | shifted & 0xe000);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 4: {
                        composer.startReplaceGroup(708523104);
                        SignalState current = screenState(uiState);
                        boolean openChanged = composer.changed(detailHolder) | viewModelBits == 4;
                        Object openDetail = composer.rememberedValue();
                        if (openChanged || openDetail == empty) {
                            openDetail = new DetailOpener(viewModel, detailHolder, 5);
                            composer.updateRememberedValue(openDetail);
                        }
                        Function1 onOpenDetail = (Function1) openDetail;
                        boolean backPageChanged = composer.changed(pageHolder);
                        Object backPage = composer.rememberedValue();
                        if (backPageChanged || backPage == empty) {
                            backPage = new PageCallback(pageHolder, 13);
                            composer.updateRememberedValue(backPage);
                        }
                        Clock onBack = (Clock) backPage;
                        boolean fieldTestChanged = composer.changed(fieldTestHolder);
                        Object openFieldTest = composer.rememberedValue();
                        if (fieldTestChanged || openFieldTest == empty) {
                            openFieldTest = new FieldTestAction(fieldTestHolder, 2);
                            composer.updateRememberedValue(openFieldTest);
                        }
                        // dirty << 6 & 0xe000 moves onExit's slot (bits 7-9) to bits 13-15,
                        // ToolsScreen's fifth parameter.
                        ToolScreens.ToolsScreen(current, viewModel, onOpenDetail, onBack, onExit, (Clock) openFieldTest, composer,
                                SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70 | dirty << 6 & 0xe000);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 5: {
                        composer.startReplaceGroup(708565597);
                        SignalState current = screenState(uiState);
                        boolean openChanged = composer.changed(detailHolder) | viewModelBits == 4;
                        Object openDetail = composer.rememberedValue();
                        if (openChanged || openDetail == empty) {
                            openDetail = new DetailOpener(viewModel, detailHolder, 7);
                            composer.updateRememberedValue(openDetail);
                        }
                        Function1 onOpenDetail = (Function1) openDetail;
                        BoundAction onAsk = new BoundAction(viewModel, navigator, pageHolder, 27);
                        HistoryAction onResume = new HistoryAction(viewModel, pageHolder, navigator, 11);
                        // The request callback is remembered once and captures
                        // pendingRequestState, the same state the dialog at the end reads.
                        Object request = composer.rememberedValue();
                        if (request == empty) {
                            request = new PendingAction(pendingRequestState, 2);
                            composer.updateRememberedValue(request);
                        }
                        Function1 onRequest = (Function1) request;
                        boolean settingsChanged = composer.changed(pageHolder);
                        Object openSettings = composer.rememberedValue();
                        if (settingsChanged || openSettings == empty) {
                            openSettings = new PageCallback(pageHolder, 16);
                            composer.updateRememberedValue(openSettings);
                        }
                        Clock onOpenSettings = (Clock) openSettings;
                        boolean sourcesChanged = composer.changed(pageHolder);
                        Object openSources = composer.rememberedValue();
                        if (sourcesChanged || openSources == empty) {
                            openSources = new PageCallback(pageHolder, 17);
                            composer.updateRememberedValue(openSources);
                        }
                        // 0x30000 fills HistoryPanel's onRequest slot, so that slot needs no
                        // comparison there.
                        HistoryPanel(current, viewModel, onOpenDetail, onAsk, onResume, onRequest, onOpenSettings, (Clock) openSources,
                                composer, SignalState.DEFAULT_FLAGS | 0x30000 | dirty << 3 & 0x70);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 6: {
                        composer.startReplaceGroup(708586410);
                        SignalState current = screenState(uiState);
                        boolean backPageChanged = composer.changed(pageHolder);
                        Object backPage = composer.rememberedValue();
                        if (backPageChanged || backPage == empty) {
                            backPage = new PageCallback(pageHolder, 18);
                            composer.updateRememberedValue(backPage);
                        }
                        Clock onBack = (Clock) backPage;
                        boolean openChanged = composer.changed(detailHolder) | viewModelBits == 4;
                        Object openDetail = composer.rememberedValue();
                        if (openChanged || openDetail == empty) {
                            openDetail = new DetailOpener(viewModel, detailHolder, 8);
                            composer.updateRememberedValue(openDetail);
                        }
                        ListScreens.RecordList(current, viewModel, onBack, (Function1) openDetail, composer,
                                SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 7: {
                        composer.startReplaceGroup(708516340);
                        SignalState current = screenState(uiState);
                        boolean backPageChanged = composer.changed(pageHolder);
                        Object backPage = composer.rememberedValue();
                        if (backPageChanged || backPage == empty) {
                            backPage = new PageCallback(pageHolder, 12);
                            composer.updateRememberedValue(backPage);
                        }
                        Clock onBack = (Clock) backPage;
                        boolean openChanged = viewModelBits == 4 | composer.changed(detailHolder);
                        Object openDetail = composer.rememberedValue();
                        if (openChanged || openDetail == empty) {
                            openDetail = new DetailOpener(viewModel, detailHolder, 4);
                            composer.updateRememberedValue(openDetail);
                        }
                        Function1 onOpenDetail = (Function1) openDetail;
                        boolean fieldTestChanged = composer.changed(fieldTestHolder);
                        Object openFieldTest = composer.rememberedValue();
                        if (fieldTestChanged || openFieldTest == empty) {
                            openFieldTest = new FieldTestAction(fieldTestHolder, 1);
                            composer.updateRememberedValue(openFieldTest);
                        }
                        MainScreens.TopicScreen(current, viewModel, onBack, onOpenDetail, (Clock) openFieldTest, composer,
                                dirty << 3 & 0x70 | SignalState.DEFAULT_FLAGS);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 8: {
                        composer.startReplaceGroup(708507234);
                        SignalState current = screenState(uiState);
                        boolean openChanged = composer.changed(detailHolder) | viewModelBits == 4;
                        Object openDetail = composer.rememberedValue();
                        if (openChanged || openDetail == empty) {
                            openDetail = new DetailOpener(viewModel, detailHolder, 3);
                            composer.updateRememberedValue(openDetail);
                        }
                        Function1 onOpenDetail = (Function1) openDetail;
                        boolean firstChanged = composer.changed(pageHolder);
                        Object firstPage = composer.rememberedValue();
                        if (firstChanged || firstPage == empty) {
                            firstPage = new PageCallback(pageHolder, 9);
                            composer.updateRememberedValue(firstPage);
                        }
                        Clock onFirst = (Clock) firstPage;
                        boolean secondChanged = composer.changed(pageHolder);
                        Object secondPage = composer.rememberedValue();
                        if (secondChanged || secondPage == empty) {
                            secondPage = new PageCallback(pageHolder, 10);
                            composer.updateRememberedValue(secondPage);
                        }
                        Clock onSecond = (Clock) secondPage;
                        boolean thirdChanged = composer.changed(pageHolder);
                        Object thirdPage = composer.rememberedValue();
                        if (thirdChanged || thirdPage == empty) {
                            thirdPage = new PageCallback(pageHolder, 11);
                            composer.updateRememberedValue(thirdPage);
                        }
                        MainScreens.SourcesScreen(current, viewModel, onOpenDetail, onFirst, onSecond, (Clock) thirdPage, composer,
                                SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 9: {
                        composer.startReplaceGroup(708591701);
                        SignalState current = screenState(uiState);
                        boolean actionChanged = composer.changedInstance(navigator) | composer.changed(pageHolder);
                        Object pageAction = composer.rememberedValue();
                        if (actionChanged || pageAction == empty) {
                            pageAction = new PageAction(navigator, pageHolder, 1);
                            composer.updateRememberedValue(pageAction);
                        }
                        ToolScreens.WatchScreen(current, viewModel, (Clock) pageAction, composer,
                                SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 10: {
                        composer.startReplaceGroup(708596335);
                        SignalState current = screenState(uiState);
                        Object request = composer.rememberedValue();
                        if (request == empty) {
                            request = new PendingAction(pendingRequestState, 3);
                            composer.updateRememberedValue(request);
                        }
                        // 0xc00 fills SettingsPanel's onPendingRequest slot, and dirty & 0x380
                        // passes onExit's slot through unshifted, since onExit is the third
                        // parameter of both functions.
                        SettingsPanel(current, viewModel, onExit, (Function1) request, composer,
                                SignalState.DEFAULT_FLAGS | 0xc00 | dirty << 3 & 0x70 | dirty & 0x380);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Ordinals without a case end the replace group, call SwitchGuards.unreachable
                    // and return.
                    default:
                        composer.startReplaceGroup(708482172);
                        composer.endReplaceGroup();
                        SwitchGuards.unreachable();
                        return;
                }
                composer.endReplaceGroup();
            }
            // Closes the content box.
            composer.endNode();
            // The bottom bar appears only in narrow layout with the keyboard hidden. Its content
            // captures the navigator and the page holder.
            if (imeVisible == 0 && !wideLayout) {
                composer.startReplaceGroup(1641909638);
                BottomBars.bar(null, ((ThemeColors) composer.consume(themeColors)).surface, 0L, InsetPresets.none(),
                        ComposableLambdas.lambda(612146494, new BottomBarContent(12, navigator, pageHolder), composer), composer, 196608);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-639358399);
                composer.endReplaceGroup();
            }
            // Closes the root column; the overlays that follow are composed after it.
            composer.endNode();
            SignalState current = screenState(uiState);
            int overlayFlags = SignalState.DEFAULT_FLAGS | dirty << 3 & 0x70;
            MainScreens.StatusOverlay(current, viewModel, composer, overlayFlags);
            InputScreens.ApprovalOverlay(screenState(uiState), viewModel, composer, overlayFlags);
            InputScreens.DeletionReview(screenState(uiState), viewModel, composer, overlayFlags);
            // A pending request opens an alert whose dismiss action is bound to the same state.
            // The title, dismiss button and two text slots each read the request.
            PanelRequest pendingRequest = (PanelRequest) pendingRequestState.getValue();
            if (pendingRequest == null) {
                composer.startReplaceGroup(-1560954576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1560954575);
                Object dismissPending = composer.rememberedValue();
                if (dismissPending == empty) {
                    dismissPending = new StateSetter(pendingRequestState, 7);
                    composer.updateRememberedValue(dismissPending);
                }
                Dialogs.alert((Clock) dismissPending,
                        ComposableLambdas.lambda(-1540703031, new DialogTitle(24, pendingRequest, pendingRequestState), composer), null,
                        ComposableLambdas.lambda(1440434379, new DialogDismissButton(pendingRequestState, 17), composer),
                        ComposableLambdas.lambda(-1363964212, new PendingDialogText(pendingRequest, 0), composer),
                        ComposableLambdas.lambda(126604493, new PendingDialogText(pendingRequest, 1), composer), composer, 224310, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Common exit; the restarter index 2 differs from the splash (0) and onboarding (1) exits.
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestarter(viewModel, standalone, onExit, wideLayout, changed, 2);
        }
    }

    /**
     * Reads the UI state's current value; calling it during composition subscribes the caller to
     * changes.
     */
    public static final SignalState screenState(MutableState mutableState) {
        return (SignalState) mutableState.getValue();
    }

    /**
     * properties[0].getClass() is only a null check; the page always comes from the navigator's
     * current entry.
     */
    public static final Page currentPage(StateHolder holder) {
        properties[0].getClass();
        return holder.navigator.current().page;
    }

    public static final boolean isFieldTestOpen(StateHolder holder) {
        properties[1].getClass();
        return holder.navigator.current().fieldTestOpen;
    }

    public static final String detailId(StateHolder holder) {
        properties[2].getClass();
        return holder.navigator.current().detailId;
    }

    /**
     * Opening a new id pushes the current entry onto the back stack and replaces it with a copy
     * that carries the id. Setting the same id does nothing, and setting null pops only while a
     * detail is open. Example: with detail a open, setting b pushes the entry for a; setting null
     * then calls pop.
     */
    public static final void setDetailId(StateHolder holder, String id) {
        KPropertyRef property = ScreenPanelsKt.properties[2];
        Navigator navigator = holder.navigator;
        property.getClass();
        if (id != null && !id.equals(navigator.current().detailId)) {
            // A new list is built from the back stack plus the current entry and written before
            // currentState changes, so the pushed entry is the one shown before the switch.
            ArrayList backStack = CollectionUtils.plus(navigator.backStack(), navigator.current());
            navigator.backStackState.setValue(backStack);
            PageEntry entry = PageEntry.copy(navigator.current(), id, false, 1);
            navigator.currentState.setValue(entry);
            return;
        }
        if (id == null && navigator.current().detailId != null) {
            navigator.pop();
        }
    }

    /**
     * Delegates to navigateTo; holder.getClass() throws on a null holder.
     */
    public static final void setPage(StateHolder holder, Page page) {
        KPropertyRef property = properties[0];
        holder.getClass();
        property.getClass();
        holder.navigator.navigateTo(page);
    }

    /**
     * Unboxes the flag; a null value in the state would throw here.
     */
    public static final boolean readFlag(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }

    public static final String readString(MutableState textState) {
        return (String) textState.getValue();
    }

    /**
     * Draws a column with a progress bar while busy, then the status message in body style, under
     * remembered semantics. Its restarter is IndexedRestarter with index 3.
     */
    public static final void StatusRow(SignalState state, Composer composer, int changed) {
        composer.startRestartGroup(-1827680043);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips when bit 0 is clear and the state slot reads unchanged, i.e. (dirty & 3) == 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerMarkers.empty) {
                remembered = new SemanticsBlock(8);
                composer.updateRememberedValue(remembered);
            }
            Function1 rowSemantics = (Function1) remembered;
            Modifier2 modifier = Semantics.semantics(EmptyModifier.INSTANCE, false, rowSemantics);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new Gradient(8.0F, new Density2(0)), composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalScope();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeCompanion.instance.getClass();
            CompositionKey factory = LocalProviders.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ProvidedValues.set(LocalProviders.measurePolicy, composer, columnPolicy);
            ProvidedValues.set(LocalProviders.locals, composer, locals);
            Integer hashKey = keyHash;
            ProvidedValues.set(LocalProviders.keyHash, composer, hashKey);
            ProvidedValues.apply(composer, LocalProviders.keyHashApplier);
            ProvidedValues.set(LocalProviders.modifier, composer, materialized);
            // Both branches open a replace group with different keys, so the progress bar
            // appearing or disappearing replaces that group.
            if (state.busy) {
                composer.startReplaceGroup(-7549617);
                ProgressIndicators.linear(ModifierChain.fillWidth, 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.startReplaceGroup(-233991997);
            }
            composer.end(false);
            ButtonText.text(state.status, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(LocalTextStyles.local)).bodyStyle, composer, 0, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndexedRestarter(changed, 3, state);
        }
    }

    /** SwitchRow under the name the shortcut editor calls it by. */
    public static final void LabeledSection(String title, boolean checked, boolean enabled, String detail, Function1 onCheckedChange,
            Composer composer, int changed, int defaults) {
        SwitchRow(title, checked, enabled, detail, onCheckedChange, composer, changed, defaults);
    }

    /** SwitchRow under the name the connection settings form calls it by. */
    public static final void toggle(String title, boolean checked, boolean enabled, String detail, Function1 onCheckedChange,
            Composer composer, int changed, int defaults) {
        SwitchRow(title, checked, enabled, detail, onCheckedChange, composer, changed, defaults);
    }

    /** ProviderPicker under the name the connection settings form calls it by. */
    public static final void dropdown(String label, String value, List options, boolean enabled, Function1 onSelect,
            Composer composer, int changed, int defaults) {
        ProviderPicker(label, value, options, enabled, onSelect, composer, changed, defaults);
    }

    /** ProviderPicker under the name the shortcut editor calls it by. */
    public static final void ModelPickerSheet(String label, String value, List options, boolean enabled, Function1 onSelect,
            Composer composer, int changed, int defaults) {
        ProviderPicker(label, value, options, enabled, onSelect, composer, changed, defaults);
    }

    /**
     * Renders a row with a title, an optional detail caption and a toggle. defaults bit 4 makes
     * enabled true and bit 8 makes detail null. The resolved values are written back before the
     * restarter captures them.
     */
    public static final void SwitchRow(String title, boolean checked, boolean enabled, String detail, Function1 onCheckedChange,
            Composer composer, int changed, int defaults) {
        title.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(284980591);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        // A defaulted enabled gets slot bits 0x180, and a defaulted detail gets 0xc00, both
        // reading as unchanged without a comparison.
        int enabledDefault = defaults & 4;
        int flags;
        if (enabledDefault != 0) {
            flags = dirty | 0x180;
        } else {
            flags = dirty | (composer.changed(enabled) ? 256 : 128);
        }
        // detailText keeps the raw argument until the executing branch decides whether the default
        // applies.
        int detailDefault = defaults & 8;
        String detailText;
        if (detailDefault != 0) {
            flags |= 0xc00;
            detailText = detail;
        } else if ((changed & 0xc00) == 0) {
            detailText = detail;
            flags |= composer.changed(detail) ? 2048 : 1024;
        } else {
            detailText = detail;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // Example: defaults 12 sets enabled to true and detailText to null, so only the title
            // line is drawn.
            enabled = enabledDefault != 0 ? true : enabled;
            if (detailDefault != 0) {
                detailText = null;
            }
            // The row fills the width with a height constraint, and its row policy spaces children
            // by 12 and centres them vertically.
            Modifier2 rowModifier = ModifierChain.heightIn(ModifierChain.fillWidth, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(new Gradient(12.0F, new Density2(0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalScope();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeCompanion.instance.getClass();
            CompositionKey factory = LocalProviders.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LocalProviders.measurePolicy;
            ProvidedValues.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = LocalProviders.locals;
            ProvidedValues.set(setLocals, composer, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = LocalProviders.keyHash;
            ProvidedValues.set(setKeyHash, composer, hashKey);
            NodeSetter applyKeyHash = LocalProviders.keyHashApplier;
            ProvidedValues.apply(composer, applyKeyHash);
            NodeSetter setModifier = LocalProviders.modifier;
            ProvidedValues.set(setModifier, composer, materialized);
            ThresholdFlagElement weight = new ThresholdFlagElement(1.0F, true);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.top, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalScope();
            Modifier2 columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ProvidedValues.set(setMeasurePolicy, composer, columnPolicy);
            ProvidedValues.set(setLocals, composer, columnLocals);
            ComposeUpdater.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
            ProvidedValues.set(setModifier, composer, columnModifier);
            int titleBits = flags & 0xe;
            ButtonText.text(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, titleBits, 0, 262142);
            // The caption appears only when detail text is present. flags >> 9 & 0xe moves
            // detail's slot (bits 10-12) to slot 0 of the text call.
            if (detailText != null) {
                composer.startReplaceGroup(1455817650);
                ButtonText.text(detailText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(LocalTextStyles.local)).captionStyle, composer, flags >> 9 & 0xe, 0, 131070);
            } else {
                composer.startReplaceGroup(-2114234483);
            }
            composer.end(false);
            composer.end(true);
            // The toggle semantics capture the title and are rebuilt only when the title slot
            // reports changed.
            int titleChanged = titleBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (titleChanged != 0 || remembered == ComposerMarkers.empty) {
                remembered = new SwitchSemantics(title, 16);
                composer.updateRememberedValue(remembered);
            }
            Function1 switchSemantics = (Function1) remembered;
            // The flag word moves checked from slot 1 to slot 0 and onCheckedChange from slot 4 to
            // slot 1, and shifts enabled's bits up by six.
            Switches.toggle(checked, onCheckedChange, Semantics.semantics(EmptyModifier.INSTANCE, false, switchSemantics), enabled, null,
                    composer, flags >> 3 & 0xe | flags >> 9 & 0x70 | 0xe000 & flags << 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchRowRestarter(title, checked, enabled, detailText, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Fills the screen with the theme background and centres content in an inner box of full
     * height with its width capped at 840. It has no argument comparison of its own; the caller's
     * changed word decides the skip.
     */
    public static final void ContentFrame(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(924695980);
        // (changed & 3) != 2 runs the body unless the caller marked the content unchanged with bit
        // 0 clear.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 frameModifier = Backgrounds.backgroundShaped(ModifierChain.fillSize,
                    ((ThemeColors) composer.consume(LocalThemeColors.local)).background, Shapes.rectangle);
            BoxPolicy outerPolicy = Boxes.boxPolicy(Alignments.topCenter, false);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap outerLocals = composer.currentCompositionLocalScope();
            Modifier2 outerMaterialized = ModifierMaterializer.materialize(composer, frameModifier);
            NodeCompanion.instance.getClass();
            CompositionKey factory = LocalProviders.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LocalProviders.measurePolicy;
            ProvidedValues.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = LocalProviders.locals;
            ProvidedValues.set(setLocals, composer, outerLocals);
            Integer hashKey = outerHash;
            NodeSetter setKeyHash = LocalProviders.keyHash;
            ProvidedValues.set(setKeyHash, composer, hashKey);
            NodeSetter applyKeyHash = LocalProviders.keyHashApplier;
            ProvidedValues.apply(composer, applyKeyHash);
            NodeSetter setModifier = LocalProviders.modifier;
            ProvidedValues.set(setModifier, composer, outerMaterialized);
            // widthIn with 0 and 840 caps the inner box, so on wide screens the content stays
            // centred inside the outer top-centre box.
            Modifier2 innerModifier = ModifierChain.widthIn(ModifierChain.fillHeight, 0.0F, 840.0F, 1);
            BoxPolicy innerPolicy = Boxes.boxPolicy(Alignments.center, false);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentCompositionLocalScope();
            Modifier2 innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ProvidedValues.set(setMeasurePolicy, composer, innerPolicy);
            ProvidedValues.set(setLocals, composer, innerLocals);
            ComposeUpdater.setKeyHash(innerHash, composer, setKeyHash, composer, applyKeyHash);
            ProvidedValues.set(setModifier, composer, innerMaterialized);
            // content is invoked inside both boxes; end(true) twice then closes the inner node and
            // then the outer one, in that order.
            content.invoke(composer, 6);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        PanelRefresher scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRestarter(changed, 6, content);
        }
    }

    /**
     * Maps a provider id to its display label. The exact id local returns On this device, while
     * local-nano goes through the list and returns its own label. An id not in providerOptions
     * comes back unchanged, e.g. mystery returns mystery.
     */
    public static final String providerLabel(String providerId) {
        providerId.getClass();
        // Only the exact string local is special; the on-device ids in providerOptions are longer
        // and do not match here.
        if (providerId.equals("local")) {
            return "On this device";
        }
        // Linear scan that stops at the first entry whose first equals the id, leaving match null
        // when the list is exhausted.
        Iterator iterator = providerOptions.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Equality.areEqual(((ChatMessage) match).first, providerId));
        ChatMessage option = (ChatMessage) match;
        if (option != null) {
            String label = (String) option.second;
            if (label != null) {
                return label;
            }
        }
        // Fallback when no entry matches or the matching label is null.
        return providerId;
    }

    /**
     * Formats epoch milliseconds as local date and time text in the system default zone, with a
     * space instead of T and no fractional seconds.
     */
    public static final String formatTimestamp(long epochMillis) {
        EpochInstant reference = EpochInstant.reference;
        EpochInstant moment = Instants.fromEpochMillis(epochMillis);
        TimeZoneRef utc = TimeZones.utc;
        // The local date-time string has its T separator replaced with a space, so a value such as
        // ...T10:15:30.250 becomes ... 10:15:30.250.
        String text = DateTimes.toLocal(moment, Zones.systemDefault()).toString().replace('T', ' ');
        text.getClass();
        // Cuts at the first '.', dropping the fraction: ... 10:15:30.250 becomes ... 10:15:30.
        return TextChecks.substringBefore(text, '.');
    }
}
