/*
 * Renders one entry of a lazy list, and kind picks the item type and layout. Each branch computes
 * change flags for the scope and the index, then either draws the item at that index or skips the
 * group. The stored context and owner objects mean different things in each kind: a SignalState
 * with an AppService, or selection and enabled flags.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ItemRenderer implements Renderer4 {
    public final int kind;
    public final List items;
    public final Object context, owner;

    /**
     * The types of selected and onSelect must match what the chosen kind casts them to. Otherwise
     * renderItem throws ClassCastException.
     */
    public ItemRenderer(List options, Object selected, Object onSelect, int kind) {
        this.kind = kind;
        this.items = options;
        this.context = selected;
        this.owner = onSelect;
    }

    @Override
    public final Object renderItem(final Object scopeArg, final Object indexArg, final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            case 0: {
                ListItemScope $this$items = (ListItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The scope gets slot bits 4 or 2 from an equality check. The index gets 32 or 16
                // from an int comparison, unless the caller already supplied those bits.
                int dirty = ((intValue & 6) == 0 ? (composer.changed($this$items) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(index) ? 32 : 16) : 0);
                if (composer.shouldExecute(dirty & 1, ((dirty & 147) ^ 146) != 0)) {
                    CaptureSource item = (CaptureSource) this.items.get(index);
                    composer.startReplaceGroup(-1017142074);
                    // The item is drawn inside a Surface whose content lambda carries the state,
                    // the item and the service.
                    Surfaces.surface(null, null, null, null, 0, 0, ComposableLambdas.composableLambda(-2025882995, new LookupCard((SignalState) this.context, item, (AppService) this.owner), composer), composer, 196608, 31);
                    composer.endBlock(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope $this$items = (ColumnScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                MutableFlag selection = (MutableFlag) this.context;
                int dirty = ((intValue & 6) == 0 ? (composer.changed($this$items) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(index) ? 32 : 16) : 0);
                if (composer.shouldExecute(dirty & 1, ((dirty & 147) ^ 146) != 0)) {
                    OptionItem opt = (OptionItem) this.items.get(index);
                    composer.startReplaceGroup(1315583041);
                    String title = opt.label;
                    // The checkmark shows when the selection set held in the flag contains the
                    // option's key.
                    boolean selectedVal = ((Set) selection.getValue()).contains(opt.key);
                    // Options are disabled while the owner flag is true.
                    boolean enabled = !((Boolean) ((MutableFlag) this.owner).getValue()).booleanValue();
                    // Unsupported options show a hint, and supported ones show no supporting text.
                    String supportingText = !opt.supported ? "Access or a supported device may be needed" : null;
                    // The click handler is rebuilt only when the selection flag or the option
                    // instance changes. Otherwise the remembered OptionClick is reused.
                    boolean changed = composer.changed(selection) | composer.changedInstance(opt);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.Empty) {
                        rememberedValue = new OptionClick(opt, selection, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenPanelsKt.LabeledSection(title, selectedVal, enabled, supportingText, (Callback2) rememberedValue, composer, 0, 0);
                    composer.endBlock(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope $this$items = (ColumnScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                MutableFlag enabled = (MutableFlag) this.owner;
                int dirty = ((intValue & 6) == 0 ? (composer.changed($this$items) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(index) ? 32 : 16) : 0);
                if (composer.shouldExecute(dirty & 1, ((dirty & 147) ^ 146) != 0)) {
                    // Here the item list must be an ArrayList, because it is cast to one.
                    OptionItem opt = (OptionItem) ((ArrayList) this.items).get(index);
                    composer.startReplaceGroup(-178199962);
                    String title = opt.label;
                    boolean selectedVal = ((Set) enabled.getValue()).contains(opt.key);
                    // Options are disabled while the SignalState reports busy.
                    boolean enabledVal = !((SignalState) this.context).busy;
                    String supportingText = !opt.supported ? "Access or a connected device may be needed" : null;
                    boolean changed = composer.changed(enabled) | composer.changedInstance(opt);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.Empty) {
                        // The last argument, 1, separates this click behavior from the one made in
                        // case 1.
                        rememberedValue = new OptionClick(opt, enabled, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenPanelsKt.LabeledSection(title, selectedVal, enabledVal, supportingText, (Callback2) rememberedValue, composer, 0, 0);
                    composer.endBlock(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope $this$items = (ColumnScope) scopeArg;
                int intValue2 = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                int dirty = (($changed & 6) == 0 ? ($composer.changed($this$items) ? 4 : 2) | $changed : $changed) | (($changed & 48) == 0 ? ($composer.changed(intValue2) ? 32 : 16) : 0);
                if ($composer.shouldExecute(dirty & 1, ((dirty & 147) ^ 146) != 0)) {
                    // The default branch covers every kind other than 0, 1 and 2, and it expects
                    // the list to hold ModelItem entries.
                    ModelItem item = (ModelItem) ((ArrayList) this.items).get(intValue2);
                    $composer.startReplaceGroup(-1840102820);
                    ItemCards.ItemCard(item, (SignalState) this.context, (AppService) this.owner, null, $composer, SignalState.DEFAULT_FLAGS << 3, 8);
                    $composer.endBlock(false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
