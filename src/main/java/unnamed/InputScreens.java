/*
 * Screens of the root screen: TextInput is the text field (TextInput.field) under the name the
 * settings input field calls it by; SummaryScreen is the home page (the home system's status and
 * what is connected, and its Presence entry, which opens the presence screen); ApprovalOverlay shows the context lookup waiting for review before anything
 * leaves the phone, which can be closed from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class InputScreens {
    private InputScreens() {
    }

    public static void TextInput(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        TextInput.field(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1,
                defaults);
    }

    public static void SummaryScreen(SignalState state, LocationViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-2039587514);
        // The connection form's fields, kept while the page stays: editing, title shown, address,
        // system, topics, anonymous, username, password, trust unencrypted, protocol, secret;
        // whether the presence screen is open; and the home grid's dialog and room.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            remembered = new MutableState[]{new MutableState(false), new MutableState(true), new MutableState(""),
                    new MutableState(HomeEnvironment.MQTT), new MutableState(""), new MutableState(true), new MutableState(""),
                    new MutableState(""), new MutableState(false), new MutableState(ProtocolType.WSS), new MutableState(""), new MutableState(false),
                    new MutableState(""), new MutableState("")};
            composer.updateRememberedValue(remembered);
        }
        MutableState[] form = (MutableState[]) remembered;
        // The home grid's setup button names a dialog: "connections" with no connection, "catalog"
        // once one is saved; both open the connection form, whose topics or entity IDs choose the
        // devices listed.
        if (!"".equals(form[12].getValue())) {
            form[12].setValue("");
            form[0].setValue(true);
        }
        if ((Boolean) form[11].getValue()) {
            PresenceScreenHelpersKt.renderPresenceScreen(viewModel, state, leave -> {
                form[11].setValue(false);
                return Unit.INSTANCE;
            }, "home", (ComposerState) composer, 0);
            composer.endReplaceGroup();
            return;
        }
        if ((Boolean) form[0].getValue()) {
            PanelKit.column(composer, ModifierChain.fillMaxWidth(Modifier.Companion), 12f, c -> {
                new ConnectionSettingsScreen(state.homeBusy, "Connect home system",
                        "Retained messages on these topics appear as devices; later messages update them.", form[1], form[2],
                        form[3], form[4], form[5], form[6], form[7], form[8], form[9], form[10]).invoke(c, 1);
                PanelKit.text(c, state.homeStatus, null);
                PanelKit.row(c, Modifier.Companion, 8f, r -> {
                    PanelKit.button(r, "Save and connect", PanelKit.action(() -> {
                        if (form[3].getValue() == HomeEnvironment.MQTT) {
                            HomeConnections connections = viewModel.getHomeConnections();
                            connections.saveMqtt(StringsKt.substringBefore((String) form[2].getValue(), "/", (String) form[2].getValue()),
                                    (String) form[2].getValue(), (ProtocolType) form[9].getValue(), (Boolean) form[8].getValue(),
                                    (String) form[4].getValue(), connections.credentials((Boolean) form[5].getValue(),
                                            (String) form[6].getValue(), (String) form[7].getValue()));
                        } else {
                            viewModel.getHomeConnections().saveController((HomeEnvironment) form[3].getValue(), (String) form[2].getValue(),
                                    (Boolean) form[8].getValue(), (String) form[4].getValue(), (String) form[10].getValue());
                        }
                    }), !state.homeBusy);
                    PanelKit.textButton(r, "Done", new ResetStateAction(form[0], 4));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            composer.endReplaceGroup();
            return;
        }
        PanelKit.page(composer, c -> {
            ScreenPanelsKt.SectionHeading("Home", c, 6);
            PanelKit.text(c, state.homeStatus, null);
            if (state.homeBusy) {
                ProgressIndicators.linear(ModifierChain.fillWidth, 0L, 0L, 0, 0f, c, 6);
            }
            PanelKit.caption(c, DelayUtils.countLabel(state.home.connections.size(), "connection") + " \u00b7 "
                    + DelayUtils.countLabel(state.home.tiles.size(), "device") + (state.homeActionsAllowed ? " \u00b7 actions allowed"
                    : " \u00b7 read only"));
            new ScreenContentLambda2(state, form[12], form[13], 2).invoke(null, c, 0);
            for (Object record : state.home.snapshot.records) {
                HomeEntity entity = (HomeEntity) record;
                PanelKit.text(c, entity.name + ": " + entity.state, null);
                PanelKit.caption(c, entity.id);
                // A Home Assistant or openHAB switch is turned on or off from here; MQTT stays read only.
                boolean on = entity.state.equalsIgnoreCase("on");
                if (!"mqtt".equals(entity.observationBasis) && (on || entity.state.equalsIgnoreCase("off"))) {
                    PanelKit.outlinedButton(c, (on ? "Turn off " : "Turn on ") + entity.name,
                            PanelKit.action(() -> viewModel.getHomeConnections().command(entity, !on)), !state.homeBusy);
                }
            }
            if (!state.home.tiles.isEmpty()) {
                // With devices listed the grid shows its room picker, so another connection starts here.
                PanelKit.button(c, "Connect home system", new ResetStateAction(form[0], 12), !state.homeBusy);
            }
            PanelKit.outlinedButton(c, "Presence", new ResetStateAction(form[11], 12), true);
            // The first commit's home activity section (ScreenContent kind 0): what permissions name, the archived count, Export action history.
            new ScreenContent(viewModel, state, 0).A(new ColumnScope((Density) c.consume(Locals.density)), c, 0);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    public static void ApprovalOverlay(SignalState state, LocationViewModel viewModel, Composer composer, int changed) {
        CaptureSource lookup = state.lookupReview;
        composer.startReplaceGroup(lookup == null ? 1512279950 : 1512279951);
        if (lookup != null) {
            Cards.card(ModifierChain.padding(ModifierChain.fillMaxWidth(Modifier.Companion), 16f, 8f, 0), (qh1) (scope, inner, flags) -> {
                PanelKit.column((Composer) inner, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 8f, column -> {
                    PanelKit.text(column, "A " + lookup.kind + " lookup waits for review", PanelKit.theme(column).subtitleStyle);
                    PanelKit.text(column, lookup.summary, null);
                    PanelKit.caption(column, "Goes to " + lookup.destination);
                    PanelKit.textButton(column, "Close without sending", (Function0<Object>) () -> {
                        viewModel.dismiss();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The deletion waiting for review (SignalState.deletionPreview): what it removes, and Delete,
     * which runs it, or Keep everything (and the back key), which drops it with nothing removed.
     */
    public static void DeletionReview(SignalState state, LocationViewModel viewModel, Composer composer, int changed) {
        FilterSpec preview = state.deletionPreview;
        composer.startReplaceGroup(preview == null ? 1512279960 : 1512279961);
        if (preview != null) {
            Function0<Object> keep = () -> {
                viewModel.cancelDeletion();
                return Unit.INSTANCE;
            };
            BackHandlers.handle(true, keep, composer, 0, 0);
            String removed = preview.enabled
                    ? "Everything stored on this device: " + DelayUtils.countLabel(state.records.size(), "saved record") + ", "
                    + DelayUtils.countLabel(state.sessions.size(), "session") + ", "
                    + DelayUtils.countLabel(state.savedQuestions.size(), "saved question") + " and "
                    + DelayUtils.countLabel(state.memories.size(), "memory") + ", with the answers and conversations they hold."
                    : DelayUtils.countLabel(preview.keys.size() + (preview.memoryId == null ? 0 : 1), "item")
                    + " and every record derived from them.";
            Cards.card(ModifierChain.padding(ModifierChain.fillMaxWidth(Modifier.Companion), 16f, 8f, 0), (qh1) (scope, inner, flags) -> {
                PanelKit.column((Composer) inner, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 8f, column -> {
                    PanelKit.text(column, "Review what will be deleted", PanelKit.theme(column).subtitleStyle);
                    PanelKit.text(column, removed, null);
                    PanelKit.caption(column, "Deleted data can't be brought back.");
                    PanelKit.row(column, null, 8f, row -> {
                        PanelKit.textButton(row, "Keep everything", keep);
                        PanelKit.button(row, "Delete", (Function0<Object>) () -> {
                            viewModel.confirmDeletion();
                            return Unit.INSTANCE;
                        }, !state.busy);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
