/*
 * Supplies the content of three composables, picked by which constructor built the instance: a
 * column card for a resolved environment, a row of two buttons for a cell record, and a row of two
 * buttons for a draft. Each constructor fixes kind and places its arguments into the shared
 * subject and extra slots, which invoke casts back to the types that kind expects. Button actions
 * are cached in the composer's remembered-value slots and rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;

public final class EnvironmentCardContent implements ComposableLambda {
    public final int kind;
    /**
     * Holds a ResolvedEnvironment, a Callback2 or a DraftSources, depending on kind.
     */
    public final Object subject;
    /**
     * Holds a MutableFlag for kinds 0 and 2 and a CellRecord for kind 1.
     */
    public final Object extra;
    public final AppService service;
    public final SignalState state;

    public EnvironmentCardContent(ResolvedEnvironment resolvedItem, SignalState signalState, AppService appService, MutableFlag mutableFlag) {
        this.kind = 0;
        this.subject = resolvedItem;
        this.state = signalState;
        this.service = appService;
        this.extra = mutableFlag;
    }

    public EnvironmentCardContent(Callback2 callback2, CellRecord cellRecord, AppService appService, SignalState signalState) {
        this.kind = 1;
        this.subject = callback2;
        this.extra = cellRecord;
        this.service = appService;
        this.state = signalState;
    }

    /**
     * Only these three constructors exist, so kind is always 0, 1 or 2, and the default branch in
     * invoke serves kind 2.
     */
    public EnvironmentCardContent(AppService appService, DraftSources draftSources, MutableFlag mutableFlag, SignalState signalState) {
        this.kind = 2;
        this.service = appService;
        this.subject = draftSources;
        this.extra = mutableFlag;
        this.state = signalState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each remembered value below is compared with this object by identity. A slot holding it
        // is treated like changed inputs, so a fresh action is created and stored.
        EmptyMarker buttonColorsAsDefaultsKt = ButtonDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object subject = this.subject;
        AppService appService = this.service;
        Object extra = this.extra;
        SignalState signalState = this.state;
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier2 padding = CoroutineHelper.paddingAll(DialogColors.empty, 16.0f);
                    Border cornerShape = new Border(8.0f, new ThrowHelper(0));
                    ResolvedEnvironment resolvedItem = (ResolvedEnvironment) subject;
                    MutableFlag mutableFlag = (MutableFlag) extra;
                    ColumnMeasurePolicy rememberPolicy = NodeUtils.remember(cornerShape, composer, 6);
                    // The hash of the composer's uniqueId is later provided to the new node as its
                    // key hash.
                    int m = Long.hashCode(composer.uniqueId);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier2 bind = Remember.composed(composer, padding);
                    Colors.DEFAULT.getClass();
                    CompositionKey compositionKey = LocalProviders.nodeFactory;
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused. This startNode pairs with endGroup(true) at the end
                    // of the branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(compositionKey);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition context, key hash and modifier are handed to
                    // the node before its children are emitted.
                    ProvidedValues.set(LocalProviders.setPolicy, composer, rememberPolicy);
                    ProvidedValues.set(LocalProviders.setContext, composer, compositionContext);
                    ProvidedValues.set(LocalProviders.setKeyHash, composer, Integer.valueOf(m));
                    ProvidedValues.setDefault(composer, LocalProviders.applyKeyHash);
                    ProvidedValues.set(LocalProviders.setModifier, composer, bind);
                    ButtonText.show(resolvedItem.title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(ThemeKey.key)).text, composer, 0, 0, 131070);
                    HomeEnvironment homeEnvironment = resolvedItem.environment;
                    String str;
                    // Public environments show the location's address, and a missing location or
                    // address leaves nothing after the separator. Other environments show the
                    // enum's text, the separator and the item's detail.
                    if (homeEnvironment == HomeEnvironment.PUBLIC_ENVIRONMENT) {
                        PublicLocation publicLocation = resolvedItem.location;
                        LocationAddress address;
                        String addressValue;
                        if (publicLocation != null && (address = publicLocation.address) != null) {
                            addressValue = address.value;
                        } else {
                            addressValue = null;
                        }
                        str = "Public environment · " + (addressValue != null ? addressValue : "");
                    } else {
                        str = homeEnvironment + " · " + resolvedItem.detail;
                    }
                    ButtonText.show(str, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // An optional label from the home snapshot's values, looked up by the item's id.
                    String str2 = (String) signalState.home.snapshot.values.get(resolvedItem.id);
                    if (str2 != null) {
                        // Each outcome opens its own replaceable group with a distinct key, and
                        // endGroup(false) below closes whichever one was opened.
                        composer.startReplaceableGroup(-1195932637);
                        ButtonText.show(str2, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceableGroup(-1195932638);
                    }
                    composer.endGroup(false);
                    // The rest of the card is an EnvironmentBody built from the item, the service
                    // and the flag, passed to the surface as a composable lambda.
                    Surfaces.surface(null, null, null, null, 0, 0, ComposableLambdas.composableLambda(1013987210, new EnvironmentBody(resolvedItem, appService, mutableFlag), composer), composer, 1572864, 63);
                    composer.endGroup(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Callback2 callback2 = (Callback2) subject;
                CellRecord cellRecord = (CellRecord) extra;
                rowScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The action is rebuilt when the callback or the record changes. Using |
                    // instead of || means both changed checks run every time.
                    boolean z = composer2.changed(callback2) | composer2.changedInstance(cellRecord);
                    Object rememberedValue = composer2.rememberedValue();
                    if (z || rememberedValue == buttonColorsAsDefaultsKt) {
                        rememberedValue = new OnAction(2, callback2, cellRecord);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    IconButtons.button((Action) rememberedValue, null, false, null, null, null, Icons.first, composer2, 805306368, 510);
                    boolean z2 = composer2.changedInstance(appService) | composer2.changedInstance(cellRecord);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (z2 || rememberedValue2 == buttonColorsAsDefaultsKt) {
                        rememberedValue2 = new ReviewAction(0, appService, cellRecord);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The second action is a ReviewAction with selector 0 for the record. Its
                    // third argument follows !signalState.busy, as do both buttons in the draft
                    // row.
                    IconButtons.button((Action) rememberedValue2, null, !signalState.busy, null, null, null, Icons.second, composer2, 805306368, 506);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                MutableFlag mutableFlag2 = (MutableFlag) extra;
                DraftSources draftSources = (DraftSources) subject;
                rowScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The primary action depends on the service, the draft and the flag, so a
                    // change to any of them replaces the remembered DraftCallback.
                    boolean z3 = composer3.changedInstance(appService) | composer3.changedInstance(draftSources) | composer3.changed(mutableFlag2);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (z3 || rememberedValue3 == buttonColorsAsDefaultsKt) {
                        rememberedValue3 = new DraftCallback(appService, draftSources, mutableFlag2, 6);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    IconButtons.button((Action) rememberedValue3, null, !signalState.busy, null, null, null, null, null, Icons.third, composer3, 805306368, 506);
                    boolean z4 = composer3.changedInstance(appService) | composer3.changedInstance(draftSources);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (z4 || rememberedValue4 == buttonColorsAsDefaultsKt) {
                        rememberedValue4 = new ReviewAction(1, appService, draftSources);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    // The button's content is a ComposableLabelContent of kind 7, which shows
                    // Delete followed by the draft's name.
                    IconButtons.button((Action) rememberedValue4, null, !signalState.busy, null, null, null, ComposableLambdas.composableLambda(-2109254234, new ComposableLabelContent(7, draftSources), composer3), composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                // Returns directly instead of breaking, with the same Unit result.
                return unit;
        }
        return unit;
    }
}
