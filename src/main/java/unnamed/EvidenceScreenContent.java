/*
 * Renders one of three settings panels into a UI composer, picked by kind: an advanced toggle that
 * reveals evidence state controls, a question evidence summary with a clear action, and a
 * collection presets block. Each render call receives a scope, the composer and change flags, then
 * either draws its panel or skips to the group end so the previous output is kept. Objects created
 * while rendering are cached through the composer's remembered values and rebuilt only when
 * nothing is stored yet or when their input changed. All three panels end with a button for
 * actionContent.
 */
package unnamed;

import java.util.List;

public final class EvidenceScreenContent implements ContentRenderer {
    public final int kind;
    public final SignalState evidenceState;
    public final Action actionContent;
    public final AppService viewModel;

    public EvidenceScreenContent(SignalState evidenceState, AppService viewModel, Action actionContent, int kind) {
        this.kind = kind;
        this.evidenceState = evidenceState;
        this.viewModel = viewModel;
        this.actionContent = actionContent;
    }

    /**
     * Fixes kind at 1, the evidence summary. Its parameters put actionContent before viewModel,
     * the reverse of the four-argument constructor.
     */
    public EvidenceScreenContent(SignalState evidenceState, Action actionContent, AppService viewModel) {
        this.kind = 1;
        this.evidenceState = evidenceState;
        this.actionContent = actionContent;
        this.viewModel = viewModel;
    }

    @Override
    public final Object render(Object a0, Object a1, Object a2) {
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) a0;
                UiComposer composer = (UiComposer) a1;
                int changedFlags = (Integer) a2;
                // Calling getClass throws a NullPointerException for a null scope before anything
                // is drawn.
                scope.getClass();
                // The body renders only when shouldSkip returns true. It is given bit 1 of the
                // flags and whether bits 1 and 16 together differ from 16 alone, so flags of 16
                // pass 0 and false. Otherwise skipToGroupEnd keeps what was drawn last time.
                if (composer.shouldSkip((changedFlags & 1), (changedFlags & 17) != 16)) {
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerMarkers.EMPTY;
                    // The EMPTY marker means no value was stored yet, so the NoOpAction is made
                    // once and reused on later renders.
                    if (remembered == empty) {
                        remembered = new NoOpAction(6);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableFlag advanced = StateHelperKt.rememberFlag("record.advanced", (Action) remembered, composer);
                    boolean changed = composer.changed(advanced);
                    Object rememberedToggle = composer.rememberedValue();
                    // The toggle action holds the flag it resets, so it is rebuilt whenever the
                    // flag object changes, not only on the first render.
                    if (changed || rememberedToggle == empty) {
                        rememberedToggle = new ResetStateAction(advanced, 15);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    IconButtons.button((Action) rememberedToggle, null, false, null, null, null, ComposableLambdas.lambda(-2145944178, new ScreenContentLambda(advanced, 12), composer), composer, 805306368, 510);
                    // Each branch opens a replaceable group with its own key, so the composer can
                    // tell the expanded and collapsed layouts apart; the collapsed group is empty.
                    if ((Boolean) advanced.getValue()) {
                        composer.startReplaceableGroup(-1961184428);
                        StateHelper.apply(evidenceState, viewModel, composer, SignalState.DEFAULT_FLAGS);
                        IconButtons.iconButton(actionContent, null, false, null, null, null, null, AdvancedContents.ACTION_CONTENT, composer, 805306368, 510);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1961033551);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                ContentScope scope = (ContentScope) a0;
                UiComposer composer = (UiComposer) a1;
                int changedFlags = (Integer) a2;
                scope.getClass();
                if (composer.shouldSkip((changedFlags & 1), (changedFlags & 17) != 16)) {
                    ScreenPanelsKt.SectionHeading("Question evidence", composer, 6);
                    ExportSettings evidenceSelection = evidenceState.evidenceSelection;
                    List<?> list = evidenceState.attachedRecords;
                    // A missing selection still opens and closes an empty group, so the group
                    // structure has the same shape in both cases.
                    if (evidenceSelection == null) {
                        composer.startReplaceableGroup(-374014183);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-374014182);
                        String selectionText = ComposeUpdater.join(evidenceSelection.description, " selected history results. Current source eligibility and message limits still apply.");
                        ButtonText.text(selectionText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        AppService n1 = viewModel;
                        // The clear action is bound to the current viewModel, so it is remade when
                        // a different instance arrives.
                        boolean changed = composer.changedInstance(n1);
                        Object remembered = composer.rememberedValue();
                        EmptyMarker empty = ComposerMarkers.EMPTY;
                        if (changed || remembered == empty) {
                            remembered = new SignalStationActions(0, n1, Reporter.class, "clearEvidenceSelection", "clearEvidenceSelection()V", 0, 14);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtons.button((Action) (KFunctionRef) remembered, null, false, null, null, null, EvidenceActions.CLEAR_CONTENT, composer, 805306368, 510);
                        composer.endReplaceableGroup(false);
                    }
                    // An empty list shows the no-capture text. Otherwise the count and the word
                    // observation go through DelayUtils.plural, and " attached." is appended.
                    String attachmentText = list.isEmpty() ? "No capture attached." : DelayUtils.plural(list.size(), "observation") + " attached.";
                    ButtonText.text(attachmentText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    IconButtons.button(actionContent, null, false, null, null, null, EvidenceActions.ACTION_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                ContentScope scope = (ContentScope) a0;
                UiComposer composer = (UiComposer) a1;
                int changedFlags = (Integer) a2;
                scope.getClass();
                if (composer.shouldSkip((changedFlags & 1), (changedFlags & 17) != 16)) {
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerMarkers.EMPTY;
                    // The preset callback has no inputs, so it is made once and kept for every
                    // later render.
                    if (remembered == empty) {
                        remembered = new LayoutStep(13);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback2 presetCallback = (Callback2) remembered;
                    // The label's background uses the remembered callback, and its text style
                    // comes from the theme read from the composer.
                    ButtonText.text("Collection presets", Background.create(DialogColors.DEFAULT, false, presetCallback), 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(ThemeKey.CURRENT)).labelStyle, composer, 6, 0, 131068);
                    // Unlike kind 0, this panel always shows the state controls, with no toggle.
                    StateHelper.apply(evidenceState, viewModel, composer, SignalState.DEFAULT_FLAGS);
                    IconButtons.button(actionContent, null, false, null, null, null, ComposeSupport.FIRST, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
