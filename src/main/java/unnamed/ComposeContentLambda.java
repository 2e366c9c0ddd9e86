/*
 * Runs one of nine composable bodies chosen by caseId. Its four captured objects are cast back to
 * types that depend on the case, and invoke receives the composer and the changed-flags integer.
 * Each constructor fixes caseId and which slot each capture lands in, and the matching case reads
 * the slots in that same layout, so a mismatch fails with a ClassCastException. Most cases first
 * ask the composer whether to run. They then emit a layout node, set its measure policy, locals,
 * key hash and modifier in a fixed order, emit children and close the node group. Remembered
 * objects come from composer slots and are rebuilt only when a key reports a change or the slot
 * still holds the empty sentinel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

import com.norveren.signalstation.MainActivity;
import com.norveren.signalstation.SignalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Several unrelated Compose content lambdas that share one class. {@link #caseId}
 * picks the body that invoke(composer, changedFlags) runs.
 */
public final class ComposeContentLambda implements Function2 {

    /**
     * Lambda discriminator inside the same invoke:
     * - 0: context lookup review
     * - 1: box content with a tracked state and an overlay action
     * - 2: clickable row
     * - 3: lookup button
     * - 4: main activity screen
     * - 5: theme wrapper
     * - 6: memory suggestions
     * - 7: session send button
     * - other: container with keyed content
     */
    public final int caseId;

    // Values captured by the lambda; their meaning depends on caseId.
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Builds case 6. The captures are stored out of parameter order: suggestions go to
     * firstCapture, state to secondCapture, memoryOpen to thirdCapture and clearMemory to
     * fourthCapture, and case 6 reads them back in exactly that layout.
     */
    public ComposeContentLambda(SignalState state, ArrayList suggestions, Callback2 clearMemory, MutableFlag memoryOpen) {
        caseId = 6;
        secondCapture = state;
        firstCapture = suggestions;
        fourthCapture = clearMemory;
        thirdCapture = memoryOpen;
    }

    /**
     * General constructor: the caller supplies the case number and the captures in slot order, so
     * it must pass the types the chosen case casts to.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    /**
     * Stores entry, currentValue, unitsState and content in the first to fourth slots for the
     * given case.
     */
    public ComposeContentLambda(Object entry, Object currentValue, Object unitsState, Object content, int logicalSize, int caseId) {
        this.caseId = caseId;
        this.firstCapture = entry;
        this.secondCapture = currentValue;
        this.thirdCapture = unitsState;
        this.fourthCapture = content;
    }

    /**
     * Builds case 7. Context goes to thirdCapture and currentCapture to firstCapture, matching the
     * reads in case 7.
     */
    public ComposeContentLambda(AppService context, CellRecord currentCapture, MutableFlag message, MutableFlag sending) {
        this.caseId = 7;
        this.thirdCapture = context;
        this.firstCapture = currentCapture;
        this.secondCapture = message;
        this.fourthCapture = sending;
    }

    /**
     * first is the composer and second the boxed changed flags, and every case returns Unit.
     * baseModifier is the starting modifier for case 6 and the default case, and empty is the
     * sentinel a fresh remembered slot holds.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        DialogColors baseModifier = DialogColors.INSTANCE;
        EmptyMarker empty = ComposerSlots.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                ContextLookupRequest request = (ContextLookupRequest) this.firstCapture;
                SignalState state = (SignalState) this.secondCapture;
                AppService service = (AppService) this.thirdCapture;
                Callback2 callback = (Callback2) this.fourthCapture;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For flags 2 this passes 0 and false, letting the composer skip; for flags 3
                // it passes 1 and true. The skip branch calls skipToGroupEnd so the slots of this
                // group are kept rather than lost.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 modifier = NodeUtils.createOrientedLayout(Modifier.Companion, NodeUtils.obtainState(composer), true);
                    // Column policy with 12 units of spacing between children.
                    MeasurePolicy policy = StateHelper.columnPolicy(new Spacing(12.0F, new ThrowHelper(0)), composer, 6);
                    int key = Long.hashCode(composer.compositionKey);
                    CompositionContext context = composer.currentContext();
                    Modifier2 node = Remember.composed(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    CompositionKey factory = LocalProviders.factory;
                    // A node is created only while the composer is inserting and is reused
                    // otherwise. The setters that follow run in the same order every time, so the
                    // node has its policy, locals, key hash and modifier before any child is
                    // emitted; endGroup(true) at the end of the case closes this node.
                    composer.startNode();
                    if (composer.inserting) composer.createNode(factory);
                    else composer.useNode();
                    ProvidedValues.set(LocalProviders.setMeasurePolicy, composer, policy);
                    ProvidedValues.set(LocalProviders.setLocalMap, composer, context);
                    ProvidedValues.set(LocalProviders.setCompositeKeyHash, composer, Integer.valueOf(key));
                    ProvidedValues.init(composer, LocalProviders.attachHook);
                    ProvidedValues.set(LocalProviders.setModifier, composer, node);
                    String kind = request.kind;
                    String label;
                    // Switches on the String hashCode and then confirms with equals, because
                    // different strings can share a hash. Any kind that is not matched, including
                    // one whose hash matches but whose text differs, gets the generic label; for
                    // example "nearby" yields "Nearby map places".
                    switch (kind.hashCode()) {
                        case -1147692044: label = kind.equals("address") ? "Nearby address" : "Context lookup"; break;
                        case -1049482625: label = kind.equals("nearby") ? "Nearby map places" : "Context lookup"; break;
                        case 1781008249: label = kind.equals("radio_location") ? "Radio location estimate" : "Context lookup"; break;
                        default: label = "Context lookup";
                    }
                    CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
                    ButtonText.Text(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 131070);
                    // Each branch opens a group with its own key and both close at the shared
                    // endGroup, so toggling lookupPending swaps one group for another instead of
                    // shifting the slots of the children that follow.
                    if (state.lookupPending) {
                        composer.startGroup(1704161013);
                        ButtonText.Text("Sending reviewed lookup…", DialogColors.INSTANCE, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                    } else {
                        composer.startGroup(1289424215);
                    }
                    composer.endGroup(false);
                    ButtonText.Text(request.summary, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    ButtonText.Text("Destination", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).labelStyle, composer, 6, 0, 131070);
                    Cards.card(null, ComposableLambdas.composable(-785124952, new ContextValue(request, 0), composer), composer, 48);
                    // The send action is rebuilt when service, callback or request changes. The
                    // checks are joined with | rather than ||, so every changed call runs and
                    // records its slot on each composition.
                    boolean dirty = composer.changed(service) | composer.changedInstance(callback) | composer.changed(request);
                    Object value = composer.rememberedValue();
                    if (dirty || value == empty) {
                        value = new StateMachineContinuation(service, callback, request, 13);
                        composer.updateRememberedValue(value);
                    }
                    IconButtons.Button((Action) value, null, false, null, null, null, AppIconPainter.sendLookup, composer, 805306368, 510);
                    ButtonText.Text("Exact outgoing request", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).labelStyle, composer, 6, 0, 131070);
                    Cards.card(null, ComposableLambdas.composable(59036561, new ContextValue(request, 1), composer), composer, 48);
                    ButtonText.Text("Send lookup contacts this service. It does not send a question to your answer provider.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).captionStyle, composer, 6, 0, 131070);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Modifier2 modifier = (Modifier2) this.firstCapture;
                MutableFlag flag = (MutableFlag) this.secondCapture;
                ContentSlot content = (ContentSlot) this.thirdCapture;
                BoxContentScope scope = (BoxContentScope) this.fourthCapture;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Remembered with no keys, so the callback is created on the first composition
                    // only and reused on later ones.
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new SetStateCallback(flag, 1);
                        composer.updateRememberedValue(value);
                    }
                    // Wraps the captured modifier so the remembered callback runs when the box is
                    // placed.
                    Modifier2 tracked = ModifierCallbacks.onPlaced(modifier, (Callback2) value);
                    BoxMeasurePolicy policy = BoxPolicies.boxPolicy(Alignments.topStart, true);
                    int key = Long.hashCode(composer.compositionKey);
                    CompositionContext context = composer.currentContext();
                    Modifier2 node = Remember.composed(composer, tracked);
                    ComposeUiNode.Companion.getClass();
                    CompositionKey factory = LocalProviders.factory;
                    composer.startNode();
                    if (composer.inserting) composer.createNode(factory);
                    else composer.useNode();
                    ProvidedValues.set(LocalProviders.setMeasurePolicy, composer, policy);
                    ProvidedValues.set(LocalProviders.setLocalMap, composer, context);
                    ProvidedValues.set(LocalProviders.setCompositeKeyHash, composer, Integer.valueOf(key));
                    ProvidedValues.init(composer, LocalProviders.attachHook);
                    ProvidedValues.set(LocalProviders.setModifier, composer, node);
                    // Children are emitted inside the box node before the overlay action is handed
                    // to the scope.
                    content.invoke(composer, 0);
                    // Also remembered once, and its position after the content call is part of the
                    // slot order of this body.
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new AnchorAction(flag, 1);
                        composer.updateRememberedValue(action);
                    }
                    scope.place((Action) action, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                Action action = (Action) this.firstCapture;
                Modifier2 modifier = (Modifier2) this.secondCapture;
                RowIcon icon = (RowIcon) this.thirdCapture;
                RowColors colors = (RowColors) this.fourthCapture;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Delegates directly to the clickable row with flags from ChangedFlags.update(1)
                // in place of the incoming value, so this case performs no skip check of its own.
                ClickableRows.show(action, modifier, icon, colors, composer, ChangedFlags.update(1));
                return unit;
            }

            case 3: {
                CoroutineScope scope = (CoroutineScope) this.firstCapture;
                QueryTarget target = (QueryTarget) this.secondCapture;
                MutableFlag query = (MutableFlag) this.thirdCapture;
                MutableFlag result = (MutableFlag) this.fourthCapture;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The lookup action is rebuilt only when scope or target changes. query and
                    // result are not keys, so a new instance of either is not picked up until a
                    // key changes.
                    boolean dirty = composer.changed(scope) | composer.changed(target);
                    Object value = composer.rememberedValue();
                    if (dirty || value == empty) {
                        value = new LookupContent(query, target, result, scope);
                        composer.updateRememberedValue(value);
                    }
                    IconButtons.Button((Action) value, null, false, null, null, null, ButtonStyles.defaultColors, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                SignalApplication application = (SignalApplication) this.firstCapture;
                MainActivity activity = (MainActivity) this.secondCapture;
                BottomInsetLayout insets = (BottomInsetLayout) this.thirdCapture;
                SuccessPresenter presenter = (SuccessPresenter) this.fourthCapture;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Five remembered slots in fixed order: a false flag, a coroutine scope, an
                    // empty text, another false flag and a null holder. They are created once and
                    // then shared by the effects, the connect callback and the settings content
                    // below.
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = DrawModifierKt.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(value);
                    }
                    MutableFlag mutableFlag = (MutableFlag) value;
                    Object value2 = composer.rememberedValue();
                    if (value2 == empty) {
                        value2 = EffectHelpers.rememberScope(composer);
                        composer.updateRememberedValue(value2);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) value2;
                    Object value3 = composer.rememberedValue();
                    if (value3 == empty) {
                        value3 = DrawModifierKt.mutableStateOf("");
                        composer.updateRememberedValue(value3);
                    }
                    MutableFlag mutableFlag2 = (MutableFlag) value3;
                    Object value4 = composer.rememberedValue();
                    if (value4 == empty) {
                        value4 = DrawModifierKt.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(value4);
                    }
                    MutableFlag mutableFlag3 = (MutableFlag) value4;
                    Object value5 = composer.rememberedValue();
                    if (value5 == empty) {
                        value5 = DrawModifierKt.mutableStateOf(null);
                        composer.updateRememberedValue(value5);
                    }
                    MutableFlag mutableFlag4 = (MutableFlag) value5;
                    // Status, connection, testing and signal streams are collected as composable
                    // state, so a new value from any of them recomposes this body.
                    MutableFlag composableSignal = MutableState.collectState(application.statusRepository().status, composer);
                    GarminMessage garmin = application.garmin;
                    // The application field is checked before use. If it is unset,
                    // throwUninitialized reports it, and the throw null after it is reached only
                    // if that call returns.
                    if (garmin == null) {
                        Objects2.throwUninitialized("garmin");
                        throw null;
                    }
                    MutableFlag garminConnected = MutableState.collectState(garmin.connected, composer);
                    GarminMessage garmin2 = application.garmin;
                    if (garmin2 == null) {
                        Objects2.throwUninitialized("garmin");
                        throw null;
                    }
                    MutableFlag garminTesting = MutableState.collectState(garmin2.testing, composer);
                    StateEntry signal = MutableState.collectState(application.signalRepository().state, composer);
                    // The keep-screen-on setting keys the first launched effect (DispatchLambda
                    // kind 3, which applies that setting to the window), so it runs again whenever
                    // the setting changes.
                    Boolean liveLookup = ((SignalState) signal.getValue()).settings.keepScreenOn;
                    // The effect block is rebuilt when the collected signal entry instance or the
                    // activity changes.
                    boolean dirty = composer.changedInstance(signal) | composer.changed(activity);
                    Object value6 = composer.rememberedValue();
                    if (dirty || value6 == empty) {
                        value6 = new DispatchLambda(activity, signal, null, 3);
                        composer.updateRememberedValue(value6);
                    }
                    EffectHelpers.launchedEffect((Function2) value6, composer, liveLookup);
                    // The current value of the first remembered flag keys the second effect;
                    // getClass fails at once if that value is null.
                    Boolean visible = (Boolean) mutableFlag.getValue();
                    visible.getClass();
                    boolean dirty2 = composer.changed(application);
                    Object value7 = composer.rememberedValue();
                    if (dirty2 || value7 == empty) {
                        value7 = new SuspendTask(application, mutableFlag, mutableFlag4, null, 18);
                        composer.updateRememberedValue(value7);
                    }
                    EffectHelpers.launchedEffect((Function2) value7, composer, visible);
                    // The connect callback captures the same scope, flags and text created above,
                    // so it and the settings content act on shared state objects.
                    boolean dirty3 = composer.changed(coroutineScope) | composer.changed(application);
                    Object value8 = composer.rememberedValue();
                    if (dirty3 || value8 == empty) {
                        value8 = new ConnectTask(coroutineScope, mutableFlag3, application, mutableFlag2, mutableFlag);
                        composer.updateRememberedValue(value8);
                    }
                    Callback2 setOpenMutable = (Callback2) value8;
                    Object value9 = composer.rememberedValue();
                    if (value9 == empty) {
                        // Built once and never rebuilt. It holds fixed strings and a callback
                        // bound to the activity.
                        value9 = new AboutInfo("https://apps.example/downloads/signal-station/", "https://github.com/example/companion-app", "contact@mail.example", new SwitchingFunction(6, activity));
                        composer.updateRememberedValue(value9);
                    }
                    AboutInfo aboutInfo = (AboutInfo) value9;
                    // The activity content goes into a composable lambda with a fixed key and is
                    // laid out with the bottom inset taken from the captured insets object.
                    BuildersKt.WithInsets(insets.getBottomInset(), ComposableLambdas.composable(-504777131, new ActivityContent(application, activity, presenter, aboutInfo, mutableFlag2, mutableFlag, mutableFlag3, setOpenMutable, mutableFlag4, composableSignal, garminConnected, garminTesting), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 5: {
                ColorPalette colors = (ColorPalette) this.firstCapture;
                ShapeSet shapes = (ShapeSet) this.secondCapture;
                Typography typography = (Typography) this.thirdCapture;
                ContentSlot content = (ContentSlot) this.fourthCapture;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Forwards colors, shapes, typography and content to the theme wrapper with flags
                // from ChangedFlags.update(3073), replacing the incoming flags.
                AppThemes.wrap(colors, shapes, typography, content, composer, ChangedFlags.update(3073));
                return unit;
            }

            case 6: {
                // Reads the captures in the layout the case-6 constructor wrote.
                SignalState state = (SignalState) this.secondCapture;
                ArrayList memories = (ArrayList) this.firstCapture;
                Callback2 clearMemory = (Callback2) this.fourthCapture;
                MutableFlag memoryOpen = (MutableFlag) this.thirdCapture;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 modifier = NodeUtils.createOrientedLayout(baseModifier, NodeUtils.obtainState(composer), true);
                    MeasurePolicy policy = StateHelper.columnPolicy(new Spacing(12.0F, new ThrowHelper(0)), composer, 6);
                    int key = Long.hashCode(composer.compositionKey);
                    CompositionContext context = composer.currentContext();
                    Modifier2 node = Remember.composed(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    CompositionKey factory = LocalProviders.factory;
                    composer.startNode();
                    if (composer.inserting) composer.createNode(factory);
                    else composer.useNode();
                    ProvidedValues.set(LocalProviders.setMeasurePolicy, composer, policy);
                    ProvidedValues.set(LocalProviders.setLocalMap, composer, context);
                    ProvidedValues.set(LocalProviders.setCompositeKeyHash, composer, Integer.valueOf(key));
                    ProvidedValues.init(composer, LocalProviders.attachHook);
                    ProvidedValues.set(LocalProviders.setModifier, composer, node);
                    // The header depends on state.useMemory, but the memories are listed either
                    // way.
                    ButtonText.Text(state.useMemory ? "These memories will accompany your question when you tap Send." : "Use memory is off. These suggestions will not be sent.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The loop sits in its own group so a changing number of memories does not
                    // shift later slots. Each memory also opens an inner group for its evidence
                    // buttons.
                    composer.startGroup(131929611);
                    for (int i = 0; i < memories.size(); i++) {
                        Object memory = memories.get(i);
                        Dividers.HorizontalDivider(null, 0.0f, 0L, composer, 0);
                        ButtonText.Text(((SignalMemory) memory).text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // A blank coverage string opens an empty group with a different key
                        // instead of showing the caption, so both outcomes keep the same group
                        // depth.
                        boolean blank = StringsKt.isBlank(((SignalMemory) memory).coverage);
                        if (!blank) {
                            composer.startGroup(-1394957889);
                            ButtonText.Text(((SignalMemory) memory).coverage, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LocalTypography)).captionStyle, composer, 0, 0, 131070);
                        } else {
                            composer.startGroup(-293959132);
                        }
                        composer.endGroup(false);
                        // Caption reads as the memory state, then " · evaluated ", then the
                        // formatted evaluation time.
                        String str = Checks.concat(((SignalMemory) memory).state, " · evaluated ", ScreenPanelsKt.formatTimestamp(((SignalMemory) memory).evaluatedAt));
                        ButtonText.Text(str, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LocalTypography)).captionStyle, composer, 0, 0, 131070);
                        composer.startGroup(131941129);
                        List evidence = ((SignalMemory) memory).evidence;
                        for (int j = 0; j < evidence.size(); j++) {
                            EvidenceTag chunk = (EvidenceTag) evidence.get(j);
                            // One remembered action per evidence chunk, rebuilt when clearMemory
                            // or that chunk changes. Slots follow iteration order, so reordering
                            // the evidence makes each position see a different chunk and rebuild.
                            boolean dirty = composer.changedInstance(clearMemory) | composer.changed(chunk);
                            Object value = composer.rememberedValue();
                            if (dirty || value == empty) {
                                value = new StateMachineContinuation(clearMemory, chunk, memoryOpen, 17);
                                composer.updateRememberedValue(value);
                            }
                            // The button label is a composable lambda built from the chunk.
                            IconButtons.Button((Action) value, null, false, null, null, null, ComposableLambdas.composable(-124465793, new CaptureLabel(chunk, 2), composer), composer, 805306368, 510);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                // Reads the captures in the layout the case-7 constructor wrote.
                AppService appService = (AppService) this.thirdCapture;
                CellRecord capture = (CellRecord) this.firstCapture;
                StateEntry message = (MutableFlag) this.secondCapture;
                MutableFlag sending = (MutableFlag) this.fourthCapture;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The send action is rebuilt when appService or capture changes; message and
                    // sending are captured but are not keys.
                    boolean dirty = composer.changed(appService) | composer.changed(capture);
                    Object value = composer.rememberedValue();
                    if (dirty || value == empty) {
                        value = new SessionActionTask(appService, capture, message, sending, 11);
                        composer.updateRememberedValue(value);
                    }
                    // Sending is only enabled while the message has visible text.
                    IconButtons.Button((Action) value, null, !StringsKt.isBlank((String) message.getValue()), null, null, null, TextStyles.defaultText, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                MutableFlag shouldShow = (MutableFlag) this.firstCapture;
                Decider decider = (Decider) this.secondCapture;
                ItemSource source = (ItemSource) this.thirdCapture;
                ContentSlot buttonsContent = (ContentSlot) this.fourthCapture;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 modifier = ModifierTags.tag(baseModifier, "Container");
                    // Property reference to the flag's value getter, passed with source and
                    // alignment into the keyed modifier.
                    PropertyReference showExtras = new PropertyReference(shouldShow, MutableFlag.class, "value", "getValue()Ljava/lang/Object;", 0);
                    // Registers the decider each time this body runs.
                    ItemRegistry.register(decider);
                    AlignmentValue alignment = Alignments.centerHorizontally;
                    Modifier2 keyed = KeyedModifiers.keyed(modifier, new OpDispatcher(showExtras, source, alignment, 9));
                    BoxMeasurePolicy policy = BoxPolicies.boxPolicy(Alignments.topStart, true);
                    // Unlike the other cases, the key hash comes from
                    // CurrentCompositeKey.currentKey instead of the composer's compositionKey.
                    int key = CurrentCompositeKey.currentKey(composer);
                    CompositionContext context = composer.currentContext();
                    Modifier2 node = Remember.composed(composer, keyed);
                    ComposeUiNode.Companion.getClass();
                    CompositionKey factory = LocalProviders.factory;
                    composer.startNode();
                    if (composer.inserting) composer.createNode(factory);
                    else composer.useNode();
                    ProvidedValues.set(LocalProviders.setMeasurePolicy, composer, policy);
                    ProvidedValues.set(LocalProviders.setLocalMap, composer, context);
                    NodeSetter hashKey = LocalProviders.setCompositeKeyHash;
                    // Only rewrite the composite key when it is new or has changed.
                    if (composer.inserting || !Objects2.equalsValue(composer.rememberedValue(), key)) {
                        KeyUpdates.apply(key, composer, key, hashKey);
                    }
                    ProvidedValues.set(LocalProviders.setModifier, composer, node);
                    // The slot content is emitted as the children of this box node.
                    buttonsContent.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
