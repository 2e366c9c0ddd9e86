/*
 * Maps an integer index, fixed at construction, to one composable body, so one class can stand in
 * for about thirty three-argument lambdas. invoke receives a scope receiver, a Composer and a
 * packed change mask. Each branch casts them and decides from the mask whether its body must run;
 * if not, it asks the composer to skip the group. Indices 0 through 10 render parts of a
 * MarkdownComponentModel with one of its styles, while 11 through 28 and the default render fixed button
 * labels. Every branch returns Unit.INSTANCE, so callers always get the same non-null result.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeScreenLambda implements ComposableLambda {
  // Selects which composable body invoke() runs.
  public final int index;

  /**
   * Accepts any int without checking; only 0 through 28 select a specific body, and every other
   * value, negatives included, falls to the default branch.
   */
  public ComposeScreenLambda(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // The index is checked on every call, so one instance always runs the same body. Each branch
    // casts p1 to the receiver type it expects, so a mismatched receiver throws ClassCastException
    // even in branches that never read it. A null p3 throws NullPointerException when it is
    // unboxed.
    switch (index) {
      case 0: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        // Bits 2 and 4 (mask 6) record whether the receiver is known to be unchanged or changed.
        // When neither is set, the composer is asked, and its answer is folded in as 4 for changed
        // or 2 for unchanged.
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal exactly 18, that is when
        // bit 16 and the unchanged bit 2 are set and bit 1 is clear. Example: a caller passes 16
        // and the receiver compares equal, so changed becomes 18; 18 & 0x13 is 18, so false is
        // passed. Had the receiver changed, changed would be 20; 20 & 0x13 is 16, so true is
        // passed.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // Cases 0 and 2 differ from cases 1 and 3 in more than heading level: they pass null
          // with a trailing 8 instead of MarkdownText.DEFAULT with 0, so keep each pair's
          // arguments together when editing.
          TextButtonKt.create(receiver.label, receiver.source, receiver.styles.heading5, null, composer, 0, 8);
        } else {
          // In this path skipToGroupEnd is the only call made, so nothing from the receiver is
          // read.
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          TextButtonKt.create(receiver.label, receiver.source, receiver.styles.heading1, MarkdownText.DEFAULT, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          TextButtonKt.create(receiver.label, receiver.source, receiver.styles.heading6, null, composer, 0, 8);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          TextButtonKt.create(receiver.label, receiver.source, receiver.styles.heading2, MarkdownText.DEFAULT, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          DividersKt.create(receiver.label, receiver.source, receiver.styles.quote, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          ListItemsKt.create(receiver.label, receiver.source, null, receiver.styles.paragraph, null, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 6: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          String label = receiver.label;
          BoundedSource source = receiver.source;
          TextStyle listStyle = receiver.styles.bullet;
          // The list depth comes from the receiver's attributes rather than its styles, and any
          // value that is not an Integer, null included, gives a depth of 0. Example: an attribute
          // stored as the Long 2 fails the instanceof test and renders at depth 0, whereas the
          // Integer 2 renders at depth 2.
          Object morkdown_list_depth = receiver.attributes.get("markdown_list_depth");
          Integer depth = morkdown_list_depth instanceof Integer ? (Integer)morkdown_list_depth : null;
          TextButtonKt
              .createBulletList(label, source, listStyle, depth != null ? depth.intValue() : 0, null, null, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 7: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          String label = receiver.label;
          BoundedSource source = receiver.source;
          TextStyle listStyle = receiver.styles.ordered;
          // Applies the same depth rule as the bullet list in case 6, but with the ordered-list
          // style and createOrderedList.
          Object morkdown_list_depth = receiver.attributes.get("markdown_list_depth");
          Integer depth = morkdown_list_depth instanceof Integer ? (Integer)morkdown_list_depth : null;
          TextButtonKt
              .createOrderedList(label, source, listStyle, depth != null ? depth.intValue() : 0, null, null, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 8: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // Only label and source are passed here, so no style from the receiver is read in this
          // branch.
          MarkdownText.create(receiver.label, receiver.source, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 9: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          ChipsKt.create(receiver.label, receiver.source, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 10: {
        MarkdownComponentModel receiver = (MarkdownComponentModel)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if ((changed & 6) == 0) {
          changed |= composer.changed(receiver) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          TabsKt.create(receiver.label, receiver.source, receiver.styles.text, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 11: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        // From here on the receiver is cast but never read, so there is no receiver comparison,
        // and mask 0x11 tests only bits 16 and 1. Example: changed 16 gives 16 & 0x11 = 16, so
        // false is passed; changed 17 gives 17, so true is passed.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          // The label is a fixed literal, and every other visual argument is left at null, 0 or
          // false. The trailing 6, 0 and 262142 are passed unchanged in every fixed-label branch
          // except case 16, so a new button should copy them as they stand.
          ButtonTextKt.create("Back to About", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 12: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Open this policy on the web", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 13: {
        // Cases 13, 14 and 16 expect a ColumnScope rather than DialogActions, so the caller must
        // pass that receiver type for these indices.
        ColumnScope receiver = (ColumnScope)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Loading\u2026", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 14: {
        ColumnScope receiver = (ColumnScope)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("This text is missing from the app package.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 15: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Settings categories", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 16: {
        ColumnScope receiver = (ColumnScope)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          // The callback is created once and kept across recompositions.
          Object rememberedValue = composer.rememberedValue();
          // The stored slot is compared by identity with the ButtonDefaults.EMPTY sentinel. Only
          // on that first pass is a new LayoutStep built and stored; later passes reuse the stored
          // object.
          if (rememberedValue == ButtonDefaults.EMPTY) {
            rememberedValue = new LayoutStep(17);
            composer.updateRememberedValue(rememberedValue);
          }
          // This is the only fixed-label branch that passes a non-null second argument, built by
          // BackgroundKt.create from DialogColors.INSTANCE and the remembered callback. It also
          // passes the theme's titleStyle, read through composer.consume, and its last argument is
          // 131068 rather than 262142, so keep these in step if the call changes.
          ButtonTextKt
              .create("License",
              BackgroundKt.create(DialogColors.INSTANCE, false, ((Callback2)rememberedValue)),
              0L, 0L, 0L, 0L, 0, false, 0, 0,
              ((ThemeColors)composer
              .consume(ThemeKey.INSTANCE)).titleStyle,
              composer, 6, 0, 131068);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 17: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Show", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 18: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Hide again", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 19: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Clear report mark", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 20: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Report", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 21: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Email report", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 22: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Done", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 23: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 24: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Copy report", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 25: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Back to live signals", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 26: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Back", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 27: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 28: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          // This literal writes the ellipsis character directly where case 13 uses an escape; both
          // compile to the same character.
          ButtonTextKt.create("Save this place…", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      // Handles index 29 and every value outside 0 to 28, so an unexpected index renders this
      // label instead of failing.
      default: {
        DialogActions receiver = (DialogActions)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer)p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          ButtonTextKt.create("Save lookup services", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
