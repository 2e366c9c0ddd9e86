/*
 * Packs many two-argument callbacks into one class, chosen by kind: kinds 0 and 1 return the
 * character at an index of a CharSequence or of a TextHolder's text, kind 2 joins an accumulated
 * String and an item with a comma, and every higher kind is a composable body that shows one fixed
 * label through ButtonText.show, except kind 25, which emits nothing. Composable kinds take the
 * Composer and its change flags and always return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements SuspendFunction, kotlin.jvm.functions.Function0<Object> {

    /**
     * Fixed at construction; any value not matched by a case, including negative numbers and
     * anything above 28, runs the default branch.
     */
    public final int kind;

    public ActionLambda(int kind) { this.kind = kind; }

    /** A click's value, the callback it is handed to, and the flag it was made with (kept as given). */
    public Object value;
    public Object target;
    public boolean flag;

    /** A click that hands value to target (kind 29: a choice button's title to its SelectionHandler). */
    public ActionLambda(int kind, Object value, Object target, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.flag = flag;
    }

    /** The click: target is called with value. */
    @Override public final Object invoke() {
        ComposableLambdas.call(target, value);
        return Unit.INSTANCE;
    }



    /**
     * Argument types depend on kind: a mismatch throws ClassCastException, and a null o2 throws
     * NullPointerException while unboxing to int.
     */
    @Override public final Object invoke(Object o1, Object  o2) {
        switch (kind) {
            // Kinds 0 and 1 return a boxed Character and kind 2 a String, so callers must cast the
            // result according to kind.
            case 0:
                CharSequence seq = (CharSequence) o1;
                int index = (Integer) o2;
                // getClass() on a null receiver throws NullPointerException, so a null sequence
                // fails here before any index is read.
                seq.getClass();
                // charAt throws IndexOutOfBoundsException for an index outside 0 to length minus
                // 1; the char is boxed with Character.valueOf.
                return Character.valueOf(seq.charAt(index));
            case 1:
                TextHolder textHolder = (TextHolder) o1;
                int index2 = (Integer) o2;
                textHolder.getClass();
                // Same lookup as kind 0, applied to the holder's text field after the holder's
                // null check.
                return Character.valueOf(textHolder.text.charAt(index2));
            case 2:
                String acc = (String) o1;
                Item item = (Item) o2;
                // Both null checks run before any work, so a null acc or item fails with
                // NullPointerException even when acc is empty.
                acc.getClass();
                item.getClass();
                // Works as a fold step: starting from "" with items a, b, c it gives "a", then "a,
                // b", then "a, b, c"; an empty acc never gets a leading separator, and each item's
                // toString() supplies its piece.
                return acc.length() == 0 ? item.toString() : new StringBuilder(acc).append(", ").append(item).toString();
            case 3:
                // o1 is cast to Composer and o2 to the change flags; calling a composable kind
                // with other argument types throws ClassCastException before anything is shown.
                final Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                // The second argument is false only when the low two bits of $changed are exactly
                // 2: for $changed 2 it is false and shouldExecute may skip, while for 0, 1 or 3 it
                // is true; bit 0 is passed separately as the first argument.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Only the label string differs between the composable kinds; every other
                    // argument to ButtonText.show, including the trailing 6, 0 and 262142, is
                    // identical in each.
                    ButtonText.show("Download 2.59 GB to this device?", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    // A skipped body still calls skipToGroupEnd so the composer moves past this
                    // group's stored content.
                    $composer.skipToGroupEnd();
                }
                // Composable kinds return Unit.INSTANCE whether or not the label was shown.
                return Unit.INSTANCE;
            case 4:
                final Composer $composer2 = (Composer) o1;
                int $changed2 = (Integer) o2;
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
                    // Kind 4 shows a removal prompt with the same skip rule.
                    ButtonText.show("Remove local model files?", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                final Composer $composer3 = (Composer) o1;
                int $changed3 = (Integer) o2;
                if ($composer3.shouldExecute($changed3 & 1, ($changed3 & 3) != 2)) {
                    ButtonText.show("Removes imported, downloaded and partial Gemma files from this app. Chats, cloud keys and Android's system model are kept.", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                final Composer $composer4 = (Composer) o1;
                int $changed4 = (Integer) o2;
                if ($composer4.shouldExecute($changed4 & 1, ($changed4 & 3) != 2)) {
                    ButtonText.show("Connect a watch", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 262142);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                final Composer $composer5 = (Composer) o1;
                int $changed5 = (Integer) o2;
                if ($composer5.shouldExecute($changed5 & 1, ($changed5 & 3) != 2)) {
                    ButtonText.show("Note \u00b7 optional", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                final Composer $composer6 = (Composer) o1;
                int $changed6 = (Integer) o2;
                if ($composer6.shouldExecute($changed6 & 1, ($changed6 & 3) != 2)) {
                    // Kinds 8 to 10 label three lookup endpoints; each string states only what the
                    // endpoint is compatible with, and no address is stored in this class.
                    ButtonText.show("Nearby places \u00b7 Overpass-compatible endpoint", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                final Composer $composer7 = (Composer) o1;
                int $changed7 = (Integer) o2;
                if ($composer7.shouldExecute($changed7 & 1, ($changed7 & 3) != 2)) {
                    ButtonText.show("Address candidates \u00b7 Overpass-compatible endpoint", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                final Composer $composer8 = (Composer) o1;
                int $changed8 = (Integer) o2;
                if ($composer8.shouldExecute($changed8 & 1, ($changed8 & 3) != 2)) {
                    ButtonText.show("Radio location \u00b7 beaconDB-compatible endpoint", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                final Composer $composer9 = (Composer) o1;
                int $changed9 = (Integer) o2;
                if ($composer9.shouldExecute($changed9 & 1, ($changed9 & 3) != 2)) {
                    ButtonText.show("Map search radius \u00b7 100\u20131000 meters", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 262142);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                final Composer $composer10 = (Composer) o1;
                int $changed10 = (Integer) o2;
                if ($composer10.shouldExecute($changed10 & 1, ($changed10 & 3) != 2)) {
                    ButtonText.show("Review external lookup", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 262142);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                final Composer $composer11 = (Composer) o1;
                int $changed11 = (Integer) o2;
                if ($composer11.shouldExecute($changed11 & 1, ($changed11 & 3) != 2)) {
                    // Kinds 13 and 14 differ only in Starting versus Ending in the label.
                    ButtonText.show("Starting phone battery % \u00b7 optional", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                final Composer $composer12 = (Composer) o1;
                int $changed12 = (Integer) o2;
                if ($composer12.shouldExecute($changed12 & 1, ($changed12 & 3) != 2)) {
                    ButtonText.show("Ending phone battery % \u00b7 optional", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 262142);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                final Composer $composer13 = (Composer) o1;
                int $changed13 = (Integer) o2;
                if ($composer13.shouldExecute($changed13 & 1, ($changed13 & 3) != 2)) {
                    ButtonText.show("What was useful? What failed?", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 262142);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                final Composer $composer14 = (Composer) o1;
                int $changed14 = (Integer) o2;
                if ($composer14.shouldExecute($changed14 & 1, ($changed14 & 3) != 2)) {
                    ButtonText.show("Reading name", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 262142);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                final Composer $composer15 = (Composer) o1;
                int $changed15 = (Integer) o2;
                if ($composer15.shouldExecute($changed15 & 1, ($changed15 & 3) != 2)) {
                    ButtonText.show("Topic", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer15, 6, 0, 262142);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                final Composer $composer16 = (Composer) o1;
                int $changed16 = (Integer) o2;
                if ($composer16.shouldExecute($changed16 & 1, ($changed16 & 3) != 2)) {
                    ButtonText.show("Temperature field", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 262142);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                final Composer $composer17 = (Composer) o1;
                int $changed17 = (Integer) o2;
                if ($composer17.shouldExecute($changed17 & 1, ($changed17 & 3) != 2)) {
                    ButtonText.show("Humidity field", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 262142);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                final Composer $composer18 = (Composer) o1;
                int $changed18 = (Integer) o2;
                if ($composer18.shouldExecute($changed18 & 1, ($changed18 & 3) != 2)) {
                    // Kinds 18 to 21 show field labels with the same call shape as every other
                    // composable kind.
                    ButtonText.show("Sample timestamp field (optional)", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 262142);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                final Composer $composer19 = (Composer) o1;
                int $changed19 = (Integer) o2;
                if ($composer19.shouldExecute($changed19 & 1, ($changed19 & 3) != 2)) {
                    ButtonText.show("Stale after (seconds)", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer19, 6, 0, 262142);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                final Composer $composer20 = (Composer) o1;
                int $changed20 = (Integer) o2;
                if ($composer20.shouldExecute($changed20 & 1, ($changed20 & 3) != 2)) {
                    ButtonText.show("Configure shortcut", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer20, 6, 0, 262142);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                final Composer $composer21 =  (Composer) o1;
                int $changed21 = (Integer) o2;
                // Kinds 22 to 24 and 26 to 28 follow the same pattern; kind 25 between them is the
                // exception.
                if ($composer21.shouldExecute($changed21 & 1, ($changed21 & 3) != 2)) {
                    ButtonText.show("Label", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer21, 6, 0, 262142);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                final Composer $composer22 = (Composer) o1;
                int $changed22 = (Integer) o2;
                if ($composer22.shouldExecute($changed22 & 1, ($changed22 & 3) != 2)) {
                    ButtonText.show("Room group", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer22, 6, 0, 262142);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                final Composer $composer23 = (Composer) o1;
                int $changed23 = (Integer) o2;
                // Kind 25 shows nothing: when the body runs it emits no content and just returns,
                // and it calls skipToGroupEnd only when shouldExecute says skip.
                if (!$composer23.shouldExecute($changed23 & 1, ($changed23 & 3) != 2)) {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                final Composer $composer24 = (Composer) o1;
                int $changed24 = (Integer) o2;
                if ($composer24.shouldExecute($changed24 & 1, ($changed24 & 3) != 2)) {
                    ButtonText.show("Confirm Home action", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer24, 6, 0, 262142);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                final Composer $composer25 = (Composer) o1;
                int $changed25 = (Integer) o2;
                if ($composer25.shouldExecute($changed25 & 1, ($changed25 & 3) != 2)) {
                    ButtonText.show("Find devices", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer25, 6, 0, 262142);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                final Composer $composer26 = (Composer) o1;
                int $changed26 = (Integer) o2;
                if ($composer26.shouldExecute($changed26 & 1, ($changed26 & 3) != 2)) {
                    ButtonText.show("Home connection", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer26, 6, 0, 262142);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Every kind without its own case, not just 29, ends here and shows "Connection name".
            default:
                final Composer $composer27 = (Composer) o1;
                int $changed27 = (Integer) o2;
                if ($composer27.shouldExecute($changed27 & 1, ($changed27 & 3) != 2)) {
                    ButtonText.show("Connection name", null,  0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer27, 6, 0, 262142);
                } else {
                    $composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
