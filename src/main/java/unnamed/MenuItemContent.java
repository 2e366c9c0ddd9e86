/*
 * Renders one of several small composable bodies, picked by the index given at construction,
 * mostly a text label built from the stored string. Each branch casts A's three arguments to a
 * receiver, a jj1 composer and an Integer flag word. It runs the body only when the composer's S
 * check passes, otherwise calls V, and then returns Unit.INSTANCE. Index 6 and any value outside 0 to 8
 * both produce the same "Disable" label.
 */
package unnamed;

import com.norveren.signalstation.MainActivity;
import kotlin.Unit;

final public class MenuItemContent implements qh1 {
   public final int index;
   public final String text;

   /**
    * The arguments are stored crosswise: size becomes the branch index and link becomes the label
    * text.
    */
   public MenuItemContent(String link, int size) {
      this.index = size;
      this.text = link;
   }

   @Override
   public final Object A(Object e, Object showSheet, Object data) {
      int changed;
      Unit result;
      switch(this.index) {
    case 0: {
      DialogActions actions = (DialogActions)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      int initialMode = MainActivity.INITIAL_MODE;
      // getClass on the receiver throws NullPointerException when it is null, so a null receiver
      // fails before anything is drawn.
      actions.getClass();
      // Bit 0 of changed goes in as the first argument; the second is false only when bits 0 and 4
      // together equal exactly 16, e.g. changed 16 gives false while 17 or 0 gives true.
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         // For example a text of "Maps" gives the label "Open Maps".
         ButtonText.b(StringConcat.concat("Open ", this.text), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    case 1: {
      DialogActions actions = (DialogActions)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      actions.getClass();
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         ButtonText.b(this.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    case 2: {
      ol2 scope = (ol2)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         Object onClick = composer.P();
         // A new LayoutStep(3) is built and passed to j0 only when P returns kd0.a; otherwise the
         // value P returned is used as the title's semantics block.
         if (onClick == kd0.a) {
            onClick = new LayoutStep(3);
            composer.j0(onClick);
         }

         // The label is fixed here; this.text reaches only the dialog content built on the next
         // line.
         ButtonText.b("About Signal Station", Background.a(DialogColors.a, false, (Callback2)onClick), 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors)composer.j(ThemeKey.a)).g, composer, 6, 0, 131068);
         // this.text is handed to a ScreenLambda that ComposableLambdas.i wraps before
         // AlertDialogHost.b receives it.
         AlertDialogHost.b(null, ComposableLambdas.i(360607587, new ScreenLambda(this.text, 3), composer), composer, 48);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    case 3: {
      ol2 scope = (ol2)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         // Here the text is passed to PreferenceSection.render instead of being drawn as a button
         // label.
         PreferenceSection.render(this.text, composer, 0);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    case 4: {
      ol2 scope = (ol2)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         ButtonText.b(this.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    case 5: {
      Modifier2 modifier = (Modifier2)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         ButtonText.b(this.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    case 6: {
      DialogActions actions = (DialogActions)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      actions.getClass();
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         ButtonText.b(StringConcat.concat("Disable ", this.text), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    case 7: {
      DialogActions actions = (DialogActions)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      actions.getClass();
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         ButtonText.b(this.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    case 8: {
      DialogActions actions = (DialogActions)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      actions.getClass();
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         ButtonText.b(StringConcat.concat("Export all data \u00b7 ", this.text), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
      break;
    }
    // Reached for index 9 and above or below 0, and draws the same "Disable " label as index 6.
    default: {
      DialogActions actions = (DialogActions)e;
      jj1 composer = (jj1)showSheet;
      changed = (Integer)data;
      actions.getClass();
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         ButtonText.b(StringConcat.concat("Disable ", this.text), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      result = Unit.INSTANCE;
    }
      }

      return result;
   }
}
