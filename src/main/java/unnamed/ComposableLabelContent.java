/*
 * Renders one small piece of composable content, chosen by kind, from a single stored value. Most
 * kinds turn the value into a button label for ButtonText.show, kind 0 passes an Offset and a
 * holder's content to LabelBanner, and kinds from 8 up draw an icon. invoke receives a scope or
 * offset, the Composer and a Number of changed bits, then casts value to the type its kind
 * expects. Each branch asks composer.shouldExecute whether to run, otherwise calls skipToGroupEnd
 * and emits nothing, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

public final class ComposableLabelContent implements ComposableLambda {
    /**
     * Selects the branch in invoke. Values 0 to 8 each have their own branch, and every other
     * number, including 9 and negatives, falls to the RemoteAction icon branch.
     */
    public final int kind;
    /**
     * Cast inside invoke to the type the kind needs, so a mismatched value throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object value;

    public ComposableLabelContent(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.value;
        switch (this.kind) {
            case 0:
                long packedValue = ((Offset) obj).packedValue;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When neither bit of 6 is set, the composer is asked whether the offset changed:
                // 4 is ORed in for changed and 2 for unchanged. Example: intValue 16 with an
                // unchanged offset becomes 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedLong(packedValue) ? 4 : 2;
                }
                // Kind 0 masks with 19 and compares to 18, so the 2 bit added above counts.
                // Tracing 18: 18 & 19 is 18, so the second argument is false. With a changed
                // offset, 16 | 4 = 20, and 20 & 19 = 16, so it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The changed bits are shifted left three places and kept within 112. For
                    // example, 20 << 3 = 160 and 160 & 112 = 32.
                    LabelBanner.show(((ComposableHolder) obj4).content, packedValue, composer, (intValue << 3) & 112);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                DialogActions dialogActions = (DialogActions) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // getClass() serves only as a null check: a null scope throws NullPointerException
                // before anything is drawn, and cases 2 to 7 do the same.
                dialogActions.getClass();
                // Cases 1 to 7 mask with 17 and compare to 16, so unlike case 0 the 2 bit plays no
                // part in the decision.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ControlInfo controlInfo = (ControlInfo) obj4;
                    // A null ControlInfo and a null label both end in the fixed fallback text
                    // below.
                    String str = controlInfo != null ? controlInfo.label : null;
                    if (str == null) {
                        str = "Control unavailable";
                    }
                    ButtonText.show(str, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                DialogActions dialogActions2 = (DialogActions) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                dialogActions2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String m = TextConcat.join("Edit ", ((Ranked) obj4).label);
                    ButtonText.show(m, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                DialogActions dialogActions3 = (DialogActions) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                dialogActions3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The text follows SignalMemory.needsReview, switching between the two fixed
                    // labels.
                    ButtonText.show(((SignalMemory) obj4).needsReview ? "Use updated pattern" : "Confirm memory", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                DialogActions dialogActions4 = (DialogActions) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                dialogActions4.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The MutableFlag must hold a Boolean: true shows the hide text, false shows
                    // the inspect text, and a null value throws when unboxed.
                    ButtonText.show(((Boolean) ((MutableFlag) obj4).getValue()).booleanValue() ? "Hide session evidence" : "Inspect session evidence", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                DialogActions dialogActions5 = (DialogActions) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                dialogActions5.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The label follows SignalState.historyLoading, so it reads differently while
                    // older activity is loading.
                    ButtonText.show(((SignalState) obj4).historyLoading ? "Loading older activity…" : "Load older activity", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                DialogActions dialogActions6 = (DialogActions) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                dialogActions6.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Kind 6 uses the value itself as the label, so it must be a String.
                    ButtonText.show((String) obj4, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                DialogActions dialogActions7 = (DialogActions) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                dialogActions7.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The fixed prefix and the draft's name go through TextConcat.join, just as
                    // kind 2 does with the item's label.
                    String m2 = TextConcat.join("Delete ", ((DraftSources) obj4).name);
                    ButtonText.show(m2, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                // Kinds from 8 up take an Offset first argument, as kind 0 does, but draw an icon
                // from value instead of a label.
                long packedValue2 = ((Offset) obj).packedValue;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    IconsHolder.icons.drawIcon((Drawable) obj4, composer9, 48);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            default:
                long packedValue3 = ((Offset) obj).packedValue;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Any kind outside 0 to 8 ends here, so value must be a RemoteAction. Its
                    // getIcon() result is what drawRemoteIcon receives.
                    IconsHolder.icons.drawRemoteIcon(((RemoteAction) obj4).getIcon(), composer10, 48);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
        }
        // Every branch breaks to here, so invoke returns Unit whether it drew or skipped.
        return unit;
    }
}
