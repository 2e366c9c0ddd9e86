/*
 * Draws the body of a connection settings form inside a scrollable column and writes every edit
 * back into the MutableState fields it was given. While testing, only a progress line and a
 * divider appear. Otherwise the form shows an optional title, a preset field, a system dropdown
 * and a topics field. These are followed either by the MQTT block (anonymous toggle, credentials,
 * unencrypted-trust toggle, protocol selector, optional hint) or, for other systems, by a second
 * text field and a local-HTTP trust toggle. Callbacks are remembered slot by slot, so every pass
 * must open the same sequence of groups and remembered values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConnectionSettingsScreen implements Function2
{
    /**
     * While true, the whole form is replaced by a progress message.
     */
    public final boolean testing;

    public final String title;

    /**
     * Shown under the MQTT settings only when topics are not blank; null hides it.
     */
    public final String hint;

    /**
     * A Boolean; when true the title is shown above the form.
     */
    public final MutableState expandedState;

    public final MutableState presetState;

    public final MutableState environmentState;

    /**
     * The topics String; a non-blank value allows the hint to appear.
     */
    public final MutableState topicsState;

    public final MutableState anonymousState;

    public final MutableState usernameState;

    public final MutableState passwordState;

    /**
     * A Boolean backing both trust toggles. Only one toggle is on screen at a time, so switching
     * system keeps the value.
     */
    public final MutableState trustUnencryptedState;

    public final MutableState protocolState;

    /**
     * Holds the String edited by the text field shown for systems other than MQTT.
     */
    public final MutableState trustLocalHttpState;

    public ConnectionSettingsScreen(final boolean testing, final String title, final String hint, final MutableState expandedState, final MutableState presetState, final MutableState environmentState, final MutableState topicsState, final MutableState anonymousState, final MutableState usernameState, final MutableState passwordState, final MutableState trustUnencryptedState, final MutableState protocolState, final MutableState trustLocalHttpState) {
        this.testing = testing;
        this.title = title;
        this.hint = hint;
        this.expandedState = expandedState;
        this.presetState = presetState;
        this.environmentState = environmentState;
        this.topicsState = topicsState;
        this.anonymousState = anonymousState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.trustUnencryptedState = trustUnencryptedState;
        this.protocolState = protocolState;
        this.trustLocalHttpState = trustLocalHttpState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerState composerState = (ComposerState)o;
        final int intValue = (int)o2;
        // When the low two bits are exactly 2, the previous content is kept. Any other value, such
        // as 3, runs the body.
        if (composerState.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final ScrollPosition position = NodeUtils.rememberScrollPosition(composerState);
            final DialogColors modifier = DialogColors.INSTANCE;
            // The column modifier is made scrollable with the remembered scroll position.
            final Modifier2 scrollable = NodeUtils.scrollable(modifier, position, true);
            final ColumnMeasurePolicy measurePolicy = StateHelper.columnPolicy(new ListSpacing(12.0f, new ErrorLog(0)), composerState, 6);
            final int hashCode = Long.hashCode(composerState.compoundKeyHash);
            final LocalValues locals = composerState.currentLocals();
            final Modifier2 materialized = Remember.materialize(composerState, scrollable);
            Colors.companion.getClass();
            final CompositionKey factory = LocalProviders.factory;
            // Opens the column node, creating it on first insertion and reusing the existing node
            // otherwise. Its measure policy, locals, key hash and modifier are then written onto
            // it, and the endGroup(true) call at the end closes it.
            composerState.startNode();
            if (composerState.inserting) {
                composerState.createNode(factory);
            }
            else {
                composerState.useNode();
            }
            ProvidedValues.set(LocalProviders.measurePolicySetter, composerState, measurePolicy);
            ProvidedValues.set(LocalProviders.localsSetter, composerState, locals);
            ProvidedValues.set(LocalProviders.keyHashSetter, composerState, hashCode);
            ProvidedValues.check(composerState, LocalProviders.nodeCheck);
            ProvidedValues.set(LocalProviders.modifierSetter, composerState, materialized);
            if (this.testing) {
                // Each branch opens and closes its own replace group, so the testing view's slots
                // never line up with the form's remembered callbacks.
                composerState.startReplaceGroup(-527691882);
                ButtonText.text("Testing connection and reading selected topics\u2026", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                Dividers.line(ModifierChain.base, 0L, 0L, 0, 0.0f, composerState, 6);
                composerState.endGroup(false);
            }
            else {
                composerState.startReplaceGroup(-527477269);
                final boolean expanded = (Boolean)this.expandedState.getValue();
                final Object empty = ButtonDefaults.empty;
                if (expanded) {
                    composerState.startReplaceGroup(-1263942905);
                    Object key = composerState.rememberedValue();
                    // Each callback is built once, while its slot is still empty, and reused on
                    // every later pass.
                    if (key == empty) {
                        key = new ActionDispatcher2(2);
                        composerState.updateRememberedValue(key);
                    }
                    ButtonText.text(this.title, Background.withProperties(modifier, false, (Function1)key), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composerState, 0, 0, 262140);
                }
                else {
                    // An empty group keeps the collapsed case structurally parallel to the
                    // expanded one before the shared endGroup.
                    composerState.startReplaceGroup(-527456158);
                }
                composerState.endGroup(false);
                final MutableState presetState = this.presetState;
                final String s = (String)presetState.getValue();
                Object key2 = composerState.rememberedValue();
                if (key2 == empty) {
                    key2 = new InfoAction(presetState, 27);
                    composerState.updateRememberedValue(key2);
                }
                TextInput.field(s, (Function1)key2, null, false, null, TextDefaults.presetLabel, null, false, null, null, null, false, 0, 0, null, null, composerState, 1572912, 0, 8388540);
                final MutableState environmentState = this.environmentState;
                final String name = ((HomeEnvironment)environmentState.getValue()).name();
                final List entries = HomeEnvironment.ENTRIES;
                // PUBLIC_ENVIRONMENT is left out of the choices, although a label exists for its
                // ordinal.
                final Collection collection = new ArrayList();
                for (final Object next : entries) {
                    Object o3 = next;
                    if (((HomeEnvironment)next) == HomeEnvironment.PUBLIC_ENVIRONMENT) {
                        continue;
                    }
                    collection.add(o3);
                }
                final Iterable filtered = (List)collection;
                final Collection options = new ArrayList(Lists.sizeOrDefault(filtered, 10));
                final Iterator iterator3 = filtered.iterator();
                while (iterator3.hasNext()) {
                    final HomeEnvironment environment = (HomeEnvironment)iterator3.next();
                    final String name2 = environment.name();
                    final int ordinal = environment.ordinal();
                    String s2;
                    // Labels are chosen by ordinal 0 to 4. Any ordinal outside that range calls
                    // ErrorReporter.unreachable and returns null instead of Unit.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        ErrorReporter.unreachable();
                                        return null;
                                    }
                                    s2 = "Public environment";
                                }
                                else {
                                    s2 = "MQTT over WebSockets";
                                }
                            }
                            else {
                                s2 = "Geepers";
                            }
                        }
                        else {
                            s2 = "openHAB";
                        }
                    }
                    else {
                        s2 = "Home Assistant";
                    }
                    // Each option pairs the enum name, the same form as the current selection
                    // passed to the dropdown, with its display label.
                    options.add(new ChatMessage(name2, s2));
                }
                final List list = (List)options;
                key2 = composerState.rememberedValue();
                if (key2 == empty) {
                    key2 = new InfoAction(environmentState, 28);
                    composerState.updateRememberedValue(key2);
                }
                ScreenPanelsKt.dropdown("System", name, list, false, (Function1)key2, composerState, 24582, 8);
                final MutableState topicsState = this.topicsState;
                final String topics = (String)topicsState.getValue();
                key2 = composerState.rememberedValue();
                if (key2 == empty) {
                    final InfoAction value = new InfoAction(topicsState, 29);
                    composerState.updateRememberedValue(value);
                    key2 = value;
                }
                // The topics field's label is a composable lambda that reads environmentState, so
                // the label can follow the chosen system.
                final ComposableLambdaImpl composableLambdaN = ComposableLambdas.lambda(1897882709, new StateLambda(environmentState, 7), composerState);
                TextInput.field(topics, (Function1)key2, null, false, null, composableLambdaN, null, false, null, null, null, true, 0, 0, null, null, composerState, 1572912, 12582912, 8257468);
                // MQTT gets a read-only note and broker settings; every other system gets the
                // second text field and the local-HTTP toggle.
                if (environmentState.getValue() == HomeEnvironment.MQTT) {
                    composerState.startReplaceGroup(-526694395);
                    ButtonText.text("MQTT 5 \u00b7 read only. Use a wss:// WebSocket listener. Raw mqtt:// ports are unsupported. Only the topics below are subscribed; no device commands are published.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                    final MutableState anonymousState = this.anonymousState;
                    final boolean booleanValue = (Boolean)anonymousState.getValue();
                    key2 = composerState.rememberedValue();
                    if (key2 == empty) {
                        key2 = new SelectAction(anonymousState, 0);
                        composerState.updateRememberedValue(key2);
                    }
                    ScreenPanelsKt.toggle("Anonymous broker", booleanValue, false, "Turn off to enter broker credentials. Use a read-only broker account limited to your selected topics.", (Function1)key2, composerState, 27654, 4);
                    // Credential fields appear only when anonymousState is false. The else branch
                    // opens an empty group so both cases take one group.
                    if (!(boolean)anonymousState.getValue()) {
                        composerState.startReplaceGroup(-526317497);
                        final MutableState usernameState = this.usernameState;
                        final String username = (String)usernameState.getValue();
                        key2 = composerState.rememberedValue();
                        if (key2 == empty) {
                            key2 = new SelectAction(usernameState, 2);
                            composerState.updateRememberedValue(key2);
                        }
                        TextInput.field(username, (Function1)key2, null, false, null, TextDefaults.usernameLabel, null, false, null, null, null, true, 0, 0, null, null, composerState, 1572912, 12582912, 8257468);
                        final MutableState passwordState = this.passwordState;
                        final String password = (String)passwordState.getValue();
                        key2 = composerState.rememberedValue();
                        if (key2 == empty) {
                            key2 = new SelectAction(passwordState, 3);
                            composerState.updateRememberedValue(key2);
                        }
                        TextInput.field(password, (Function1)key2, null, false, null, TextDefaults.passwordLabel, null, false, new TextFieldConfig(), null, null, true, 0, 0, null, null, composerState, 1572912, 12582912, 8241084);
                        composerState.endGroup(false);
                    }
                    else {
                        composerState.startReplaceGroup(-526014782);
                        composerState.endGroup(false);
                    }
                    final MutableState trustUnencryptedState = this.trustUnencryptedState;
                    final boolean booleanValue2 = (boolean)trustUnencryptedState.getValue();
                    key2 = composerState.rememberedValue();
                    if (key2 == empty) {
                        key2 = new SelectAction(trustUnencryptedState, 4);
                        composerState.updateRememberedValue(key2);
                    }
                    ScreenPanelsKt.toggle("Trust private unencrypted connection", booleanValue2, false, "Allows ws:// only on a trusted private address. WSS keeps certificate validation enabled.", (Function1)key2, composerState, 27654, 4);
                    final MutableState protocolState = this.protocolState;
                    final ProtocolType protocol = (ProtocolType)protocolState.getValue();
                    key2 = composerState.rememberedValue();
                    if (key2 == empty) {
                        key2 = new SelectAction(protocolState, 5);
                        composerState.updateRememberedValue(key2);
                    }
                    final ProtocolTypeCompanion companion = ProtocolType.Companion;
                    SignatureBase.selector(protocol, (Function1)key2, composerState, 56);
                    final String hint = this.hint;
                    // The hint appears only when topics are not blank and a hint was supplied.
                    if (!StringUtils.isBlank((String)this.topicsState.getValue()) && hint != null) {
                        composerState.startReplaceGroup(-1263884645);
                        ButtonText.text(hint, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors)composerState.consume(ThemeLocals.textTheme)).hintStyle, composerState, 0, 0, 131070);
                    }
                    else {
                        composerState.startReplaceGroup(-525661630);
                    }
                    composerState.endGroup(false);
                    // Closes the MQTT group opened before the note.
                    composerState.endGroup(false);
                }
                else {
                    composerState.startReplaceGroup(-525631498);
                    // Text field bound to the String in trustLocalHttpState; its label also
                    // depends on environmentState.
                    final MutableState trustLocalHttpState = this.trustLocalHttpState;
                    final String s4 = (String)trustLocalHttpState.getValue();
                    key2 = composerState.rememberedValue();
                    if (key2 == empty) {
                        key2 = new InfoAction(trustLocalHttpState, 25);
                        composerState.updateRememberedValue(key2);
                    }
                    TextInput.field(s4, (Function1)key2, null, false, null, ComposableLambdas.lambda(1336755705, new StateLambda(environmentState, 6), composerState), null, false, new TextFieldConfig(), null, null, true, 0, 0, null, null, composerState, 1572912, 12582912, 8241084);
                    // This toggle writes to trustUnencryptedState, the same state as the MQTT
                    // trust toggle.
                    final MutableState trustUnencryptedState2 = this.trustUnencryptedState;
                    final boolean booleanValue3 = (boolean)trustUnencryptedState2.getValue();
                    key2 = composerState.rememberedValue();
                    if (key2 == empty) {
                        key2 = new InfoAction(trustUnencryptedState2, 26);
                        composerState.updateRememberedValue(key2);
                    }
                    ScreenPanelsKt.toggle("Trust local HTTP for this connection", booleanValue3, false, "Use only a trusted private address. HTTPS and VPN connections are supported without this option.", (Function1)key2, composerState, 27654, 4);
                    composerState.endGroup(false);
                }
                // Closes the group opened for the non-testing form.
                composerState.endGroup(false);
            }
            composerState.endGroup(true);
        }
        else {
            // Skipped passes leave the existing column and its contents untouched.
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
