/*
 * Renders one of twenty-three pieces of composable screen content, chosen by caseIndex, all
 * reading the one state holder passed in at construction. Most cases are row labels that switch
 * between two strings on a Boolean state. Cases 0 and 7 emit a column layout node with explanatory
 * text and then a text field or two buttons. Case 2 returns a Modifier instead of Unit, case 13
 * builds radio buttons from fixed key/label pairs, and case 15 nests a second instance with index
 * 16 as its button content. Callbacks are stored in composer slots so each one is built once for
 * its position.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

/**
 * Implements the three-argument composable lambda form: the first argument is a layout scope (or a
 * Modifier in case 2), the second is the Composer, and the third holds the changed flags.
 */
public final class ScreenContentLambda implements ComposableLambda {
   /**
    * Chooses which switch branch invoke runs. Values 0 to 21 each have their own branch, and any
    * other value, including negatives, falls to the default label.
    */
   public final int caseIndex;
   /**
    * Shared by every branch, but the value type it must hold depends on the case: a String for 0
    * and 13, a ViewMode for 11, a Set for 20 and a Boolean for most others. A mismatch fails with
    * a ClassCastException when the value is read.
    */
   public final MutableFlag state;

   /**
    * The argument order is state first, then index. Case 15 relies on this when it builds a nested
    * instance.
    */
   public ScreenContentLambda(MutableFlag mutableFlag, int n) {
      this.caseIndex = n;
      this.state = mutableFlag;
   }

   // Each case index renders a different piece of screen content bound to the same state.
   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      // These values are read once, before the switch, so every branch sees the same layout inputs
      // and the same empty-slot marker.
      int i = this.caseIndex;
      Arrangement dialogLevel = Spacing.DEFAULT;
      Modifier dialogJustification = Modifier.Companion;
      // Used only as an identity marker. A remembered slot that returns this exact object has
      // nothing stored yet, so the branch builds its callback and stores it.
      EmptyMarker intValue = Composer.Companion.Empty;
      Unit unit = Unit.INSTANCE;
      MutableFlag mutableFlag = this.state;
      switch (i) {
         // Lays out a column that holds a fixed explanation and a text field bound to the state's
         // String value.
         case 0: {
            ColumnScope columnScope = (ColumnScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            // Calling getClass on the scope forces a NullPointerException if the scope is null. No
            // other use is made of the scope.
            columnScope.getClass();
            // Runs the body only when shouldExecute allows it, given bit 0 of the flags and
            // whether the flags masked with 17 differ from 16. Otherwise the composer skips to the
            // group end and keeps its earlier output.
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               // The measure policy is built from dialogLevel before the node starts, and the
               // modifier is materialized from dialogJustification. Both are then written into the
               // node below.
               MeasurePolicy measurePolicy = StateHelper.measurePolicy(dialogLevel, composer, 0);
               int n = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier materializeModifier = ModifierMaterializer.materialize(composer, dialogJustification);
               ComposeUiNode.Companion.getClass();
               Function0 constructor = ComposeUiNode.Companion.constructor;
               // When the composer is inserting, a new node is created with the constructor.
               // Otherwise the existing node at this position is reused, so the same node survives
               // recompositions.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               // The node's properties are written in this order: measure policy, composition
               // locals, key hash, then the update hook, and the modifier last.
               Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
               Updater.set(NodeSetters.setResolvedCompositionLocals, composer, currentCompositionLocalMap);
               Integer keyHash = n;
               Updater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
               Updater.apply(composer, NodeSetters.updateNode);
               Updater.set(NodeSetters.setModifier, composer, materializeModifier);
               TextKt.text("Catalog access, capture selection and shortcuts are independent. Select readings here, then enable Home readings in capture sources.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               String str = (String) mutableFlag.getValue();
               Modifier textDefaults = TextFieldDefaults.colors;
               // Each rememberedValue call reads the next slot in order. Adding, removing or
               // reordering these reads would give each call a different stored object.
               Object rememberedValue = composer.rememberedValue();
               if (rememberedValue == intValue) {
                  // Built without checking whether the state changed, so the first callback made
                  // for this slot stays in use for as long as the slot exists.
                  rememberedValue = new SelectAction(mutableFlag, 7);
                  composer.updateRememberedValue(rememberedValue);
               }
               // The field shows the current String and hands edits to the remembered callback.
               // Whether the text updates depends on that callback writing back to the state.
               TextFieldKt.TextField(str, (Function1) rememberedValue, textDefaults, false, null, TextDefaults.fieldLabel, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
               // Closes the reusable node opened above. It must pair with startReusableNode, or
               // the group structure is left unbalanced.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // A row label whose text depends on the Boolean state. Cases 3 to 6, 8 to 10, 12, 14, 16
         // to 19, 21 and the default follow the same pattern with different strings.
         case 1: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Checking…" : "Check availability", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Unlike the other cases, this takes a Modifier and returns a new Modifier rather than
         // Unit. The changed flags are only null-checked, and nothing here is skipped.
         case 2: {
            Modifier modifierArg = (Modifier) obj;
            Composer composer = (Composer) obj2;
            ((Integer) obj3).getClass();
            modifierArg.getClass();
            // Opens a replaceable group with a fixed key so that its two slots keep a stable
            // identity. It is closed by end(false) before the return.
            composer.startReplaceableGroup(1611092719);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == intValue) {
               rememberedValue2 = new TransformAction(29);
               composer.updateRememberedValue(rememberedValue2);
            }
            // The first remembered transform is built once and passed, together with false, to
            // AppLocale.withProperties on the incoming modifier.
            Modifier2 modifier = AppLocale.withProperties(modifierArg, false, (Function1) rememberedValue2);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == intValue) {
               rememberedValue3 = new InfoAction(mutableFlag, 8);
               composer.updateRememberedValue(rememberedValue3);
            }
            // A second callback, tied to the state, is layered onto the modifier. The result of
            // this composition is what case 2 returns.
            Modifier composed2 = ContextUtils.composedWith(modifier, (Callback2) rememberedValue3);
            composer.end(false);
            return composed2;
         }
         case 3: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide map details" : "Map details", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide lookup service settings" : "Lookup service settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide timestamp & freshness" : "Timestamp & freshness", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide details" : "Details & source", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Builds a column like case 0, but after the explanation come two stacked action buttons
         // that share the state.
         case 7: {
            ColumnScope columnScope = (ColumnScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            columnScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               MeasurePolicy measurePolicy = StateHelper.measurePolicy(dialogLevel, composer, 0);
               int n = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier materializeModifier = ModifierMaterializer.materialize(composer, dialogJustification);
               ComposeUiNode.Companion.getClass();
               Function0 constructor = ComposeUiNode.Companion.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
               Updater.set(NodeSetters.setResolvedCompositionLocals, composer, currentCompositionLocalMap);
               Integer keyHash = n;
               Updater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
               Updater.apply(composer, NodeSetters.updateNode);
               Updater.set(NodeSetters.setModifier, composer, materializeModifier);
               TextKt.text("Connect Home Assistant, openHAB, Hubworks or an MQTT broker. Readings work on this device without a watch. Credentials stay encrypted here; server-side permissions still apply.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               Object rememberedValue3 = composer.rememberedValue();
               if (rememberedValue3 == intValue) {
                  rememberedValue3 = new ContentAction(mutableFlag, 29);
                  composer.updateRememberedValue(rememberedValue3);
               }
               // Both buttons read slots in a fixed order, the content action first and then the
               // reset action. Each is built once per slot.
               IconButtonKt.verticalIconButton((Action) rememberedValue3, null, false, null, null, null, null, null, TextDefaults.labelStyle, composer, 805306374, 510);
               Object rememberedValue4 = composer.rememberedValue();
               if (rememberedValue4 == intValue) {
                  rememberedValue4 = new ResetStateAction(mutableFlag, 0);
                  composer.updateRememberedValue(rememberedValue4);
               }
               IconButtonKt.floatingActionButton((Action) rememberedValue4, null, false, null, null, null, null, TextDefaults.secondaryStyle, composer, 805306374, 510);
               // Ends the node opened by startReusableNode, just as in case 0.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Save permission & send once" : "Send once", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Saving sources…" : "Continue with these sources", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide changes and numeric history" : "Changes and numeric history", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               // This case compares the state against ViewMode.Observe instead of reading a
               // Boolean, so the state must hold a ViewMode.
               TextKt.text((ViewMode) mutableFlag.getValue() == ViewMode.Observe ? "Open Around me" : "Go to the Now tab", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide advanced collection" : "Advanced collection", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Lays out one radio button per fixed option. The option whose key equals the state's
         // String is shown as selected.
         case 13: {
            FlowRowScope flowRowScope = (FlowRowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            flowRowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               // Each pair holds a key that is compared with the state and a label that is
               // displayed. For example, when the state holds "notes", only the third button is
               // selected.
               for (ChatMessage chatMessage : (List<ChatMessage>) CollectionUtils2.listOf(new ChatMessage[]{new ChatMessage("review", "Review"), new ChatMessage("remembered", "Remembered"), new ChatMessage("notes", "Notes"), new ChatMessage("rejected", "Dismissed")})) {
                  String str2 = (String) chatMessage.first;
                  String str3 = (String) chatMessage.second;
                  boolean areEqual = Intrinsics.areEqual((String) mutableFlag.getValue(), str2);
                  // The non-short-circuit | makes both changed calls run every time, because each
                  // one takes its own slot. A short-circuit || would skip the second call and
                  // shift the slots that follow.
                  boolean changed = composer.changed(mutableFlag) | composer.changed(str2);
                  Object rememberedValue5 = composer.rememberedValue();
                  if (changed || rememberedValue5 == intValue) {
                     // A new selection callback is built whenever the state object or the option
                     // key changes, so each button's callback always refers to the current key.
                     rememberedValue5 = new SelectOptionAction(str2, mutableFlag, 2);
                     composer.updateRememberedValue(rememberedValue5);
                  }
                  // The label is wrapped in a nested lambda under a fixed key, created from the
                  // option's label on each pass.
                  RadioButtonKt.RadioButton(areEqual, (Action) rememberedValue5, ComposableLambdas.lambda(-1707907508, new ScreenLambda(str3, 9), composer), null, false, null, null, null, null, composer, 384);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide signal information" : "About these signals", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            ActionsScope actionsScope = (ActionsScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            actionsScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               // Rebuilds the dismiss callback when the state object changes, and otherwise reuses
               // the stored one.
               boolean changed = composer.changed(mutableFlag);
               Object rememberedValue6 = composer.rememberedValue();
               if (changed || rememberedValue6 == intValue) {
                  rememberedValue6 = new DismissAction(mutableFlag, 4);
                  composer.updateRememberedValue(rememberedValue6);
               }
               // The button content is another instance of this class with index 16 and the same
               // state, so the label switches with that state's Boolean.
               IconButtonKt.contentButton((Action) rememberedValue6, null, false, null, null, null, ComposableLambdas.lambda(-276785200, new ScreenContentLambda(mutableFlag, 16), composer), composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide exact messages" : "Inspect exact messages", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide more actions" : "More actions", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide exact message text" : "Show exact message text", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide filters" : "Date and source filters", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 20: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               // The state must hold a Set. Its size is passed to Checks.join along with the
               // prefix and suffix strings to build the label.
               TextKt.text(Checks.join(((Set<?>) mutableFlag.getValue()).size(), "Compare selected (", "/2)"), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide numeric history" : "Numeric history · local", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Catches every index outside 0 to 21 and shows the evidence label based on a Boolean
         // state.
         default: {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               TextKt.text(((Boolean) mutableFlag.getValue()).booleanValue() ? "Hide exact values and evidence" : "Exact values and evidence", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
