/*
 * A titled section of a settings column: render draws the section's title as the screens draw
 * theirs (ScreenPanelsKt.SectionHeading, a heading in the theme's title style).
 */
package unnamed;

public final class PreferenceSection {
    private PreferenceSection() {
    }

    /** A session's label with its detail in brackets after it (the detail alone when there is no label). */
    /** An acknowledgement's options from its property list: the User Properties, in order. */
    public static RequestOptions fromList(java.util.List properties) {
        java.util.ArrayList entries = new java.util.ArrayList();
        for (Object property : properties) {
            if (property instanceof OptionEntry) {
                entries.add(property);
            }
        }
        return entries.isEmpty() ? RequestOptions.DEFAULT : new RequestOptions(entries);
    }

    public static String formatLabel(String detail, String label) {
        if (detail.isBlank()) {
            return label;
        }
        return label.isBlank() ? detail : label + " (" + detail + ")";
    }

    public static void render(String title, Composer composer, int changed) {
        ScreenPanelsKt.SectionHeading(title, composer, changed);
    }

    /**
     * Applies the mode picked on the main screen's mode switch (Capture or Observe) by handing it
     * to onMode, the switch's callback. The view model and state are the screen's; applying the
     * mode changes neither.
     */
    public static void applyMode(LocationViewModel viewModel, SignalState state, UnaryFunction onMode, ViewMode mode) {
        onMode.invoke(mode);
    }

    /**
     * The capture controls of the history page: the observation mode (a single capture or repeated
     * observation, the choice handed to onSelect) above the observation settings (StateHelper.apply);
     * with Observe chosen, then the observation session's sources (ScreenContentLambda2 kind 4 heads
     * the list of enabled sources, each picked or dropped by a tap) and its start panel
     * (CollectionSettingsContent). A session lasts 15 minutes, the duration it starts with: no page
     * offers another.
     */
    public static void showControls(int changed, AppService viewModel, Callback2 onSelect, Composer composer, SignalState state) {
        String mode = state.settings.observationMode;
        PanelKit.row(composer, null, 8f, row -> {
            PanelKit.outlinedButton(row, "capture".equals(mode) ? "\u2713 Capture once" : "Capture once",
                    PanelKit.action(() -> onSelect.invoke("capture")), !state.busy);
            PanelKit.outlinedButton(row, "continuous".equals(mode) ? "\u2713 Observe" : "Observe",
                    PanelKit.action(() -> onSelect.invoke("continuous")), !state.busy);
            return kotlin.Unit.INSTANCE;
        });
        StateHelper.apply(state, viewModel, composer, changed);
        if ("continuous".equals(mode)) {
            composer.startReplaceableGroup(-1520434877);
            SignalSettings settings = state.settings;
            // Whether the sources are listed, the sources picked, and the duration in minutes.
            MutableState expanded = remember(composer, Boolean.FALSE);
            MutableState selected = remember(composer, java.util.Collections.emptySet());
            MutableState duration = remember(composer, "15");
            java.util.Set enabled = settings.enabled;
            IconButtons.outlinedButton(new ResetStateAction(expanded, 20), null, !state.busy, null, null, null,
                    ComposableLambdas.lambda(-1520434878, new ScreenContentLambda2(enabled, expanded, selected, 4), composer), composer, 0, 2);
            composer.startReplaceableGroup(-1520434879);
            if (Boolean.TRUE.equals(expanded.getValue())) {
                for (Object item : state.sources) {
                    SourceOption source = (SourceOption) item;
                    if (!enabled.contains(source.id)) continue;
                    boolean picked = ((java.util.Set) selected.getValue()).contains(source.id);
                    PanelKit.outlinedButton(composer, picked ? "\u2713 " + source.label : source.label, PanelKit.action(() -> {
                        java.util.Set next = new java.util.LinkedHashSet((java.util.Set) selected.getValue());
                        if (!next.remove(source.id)) next.add(source.id);
                        selected.setValue(next);
                    }), !state.busy);
                }
            }
            composer.endReplaceableGroup(false);
            boolean modelReady = state.configuredProviders.contains(settings.provider) && !settings.model.isBlank();
            new CollectionSettingsContent(false, viewModel, state, StateFactory.mutableStateOf(settings.observationMode),
                    settings.observationIntervalMinutes, StateFactory.mutableStateOf(settings.observationLocalAnalysis),
                    StateFactory.mutableStateOf(settings.observationModelAnalysis), settings.observationAnalysisEveryCaptures, enabled,
                    modelReady, duration, selected).A(null, composer, 0);
            composer.endReplaceableGroup(false);
        }
    }

    /** A state holding initial, made at the first composition and the same one after. */
    private static MutableState remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /**
     * The patterns the device remembers (the state's memories, ScreenContent's Patterns section):
     * each one's text, then its state, revision and how many records it rests on, and, where the
     * person's correction is awaited, the proposed text; its details (the sources it was learned
     * from) when opened; then its buttons (SignalMemoryButtons). Above them, while open, the
     * correction dialog: the memory's text to edit, saved as its correction (SessionActionTask 8).
     */
    public static void content(SignalState state, AppService viewModel, Composer composer, int changed) {
        MutableState detail = ProgressBarKey.rememberSaved("memory.detail", new DefaultValue(23), composer);
        MutableState dialog = ProgressBarKey.rememberSaved("memory.correcting", new DefaultValue(23), composer);
        MutableState draft = ProgressBarKey.rememberSaved("memory.draft", new DefaultValue(0), composer);
        MutableState target = ProgressBarKey.rememberSaved("memory.target", new DefaultValue(23), composer);
        if (Boolean.TRUE.equals(dialog.getValue())) {
            Dialogs.alert(new ResetStateAction(dialog, 5),
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
                        PanelKit.button((Composer) c, "Save correction", new SessionActionTask(viewModel, target, draft, dialog, 8), true);
                        return kotlin.Unit.INSTANCE;
                    }, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
                        PanelKit.textButton((Composer) c, "Cancel", new ResetStateAction(dialog, 5));
                        return kotlin.Unit.INSTANCE;
                    }, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
                        TextInput.field((String) draft.getValue(), new TextStateSetter(draft, 0), ModifierChain.fillWidth, true, null,
                                new InputLabel("Correction", 0), null, false, null, null, null, true, 0, 0, null, null, (Composer) c, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
        }
        for (Object item : state.memories) {
            SignalMemory memory = (SignalMemory) item;
            PanelKit.text(composer, memory.text, null);
            PanelKit.caption(composer, memory.state + " \u00b7 revision " + memory.revision + " \u00b7 "
                    + DelayUtils.countLabel(memory.evidence.size(), "evidence record"));
            if (memory.needsReview && memory.proposedText != null) {
                PanelKit.caption(composer, "Proposed update: " + memory.proposedText);
            }
            if (memory.equals(detail.getValue())) {
                PanelKit.caption(composer, "Learned from: " + String.join(", ", (java.util.Set<String>) memory.sourceKeys));
            }
            Layouts.flowRow(null, new Spacing(8f, null), new Spacing(8f, null), null, 0, 0,
                    new SignalMemoryButtons(memory, viewModel, state, detail, dialog, draft, target), composer, 0, 0);
        }
    }

    /** What the remembered patterns come from: each one's text with the sources it was learned from. */
    public static void details(SignalState state, AppService viewModel, Composer composer, int changed) {
        for (Object item : state.memories) {
            SignalMemory memory = (SignalMemory) item;
            PanelKit.caption(composer, memory.text + ": " + String.join(", ", (java.util.Set<String>) memory.sourceKeys));
        }
    }

    /** render under the name the memory detail uses for its section headings. */
    public static void header(String title, Composer composer, int changed) {
        render(title, composer, changed);
    }
}
