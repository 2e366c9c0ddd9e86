/*
 * Maps a fixed index to one of thirty branches, each of which emits content into a composer that
 * arrives as a plain Object. The single method A casts its three Objects to a scope, a jj1
 * composer and an Integer of flags. It tests those flags through composer.S, then either hands a
 * fixed label to cm5.b or calls composer.V. Index 18 alone differs: it sets up a block through d0,
 * the dq6 setters and p(true), caches a LayoutStep callback, and emits two texts. Every path
 * returns the same Unit.INSTANCE value, so callers get nothing back that depends on the branch taken.
 */
package unnamed;

import kotlin.Unit;

/**
 * Instances hold no state beyond the index, so one object always takes the same branch of A on
 * every call, whatever arguments it receives.
 */
public final class ComposableActionLambda implements qh1 {
    /**
     * Chooses the switch branch in A. Values 0 to 28 pick explicit cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int index;

    /**
     * No range check happens here: an index such as 29 or -1 is stored as given and only later
     * routed to the default branch.
     */
    public ComposableActionLambda(int index) {
        this.index = index;
    }

    // Each index renders one fixed piece of text into the given composer.
    @Override
    public final Object A(Object scope, Object composerValue, Object changedValue) {
        String label;
        int changed;
        jj1 composer;
        int variant = this.index;
        ja4 dialogActions;
        // Read once up front and returned unchanged at the end, whichever case runs.
        kotlin.Unit unit = Unit.INSTANCE;
        // Starts as false on each call and is only ever set to true inside a case, so one call's
        // result never carries into the next.
        boolean hasChanges = false;
        // Each case rebinds the shared locals itself and ends in a break on both of its paths, so
        // no case falls through into the next; keep that shape when adding one.
        switch (variant) {
            case 0:
                // The scope must really be a ja4 here; any other type throws ClassCastException
                // before anything is emitted. Index 18 expects an ol2 instead.
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                // A null changedValue throws NullPointerException on unboxing; the int read here
                // is used only as bit flags below.
                changed = ((Integer) changedValue).intValue();
                // The result is discarded; the call throws NullPointerException when the scope is
                // null, even though the scope is not used otherwise.
                dialogActions.getClass();
                // The test is false only when bit 0 is clear and bit 4 is set. With changed = 16,
                // 16 & 17 = 16, so hasChanges stays false; with 17 or 0, the masked value is 17 or
                // 0 and it becomes true.
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                // Both bit 0 of the flags and the derived hasChanges go to composer.S, and its
                // answer alone decides between emitting the label and calling composer.V.
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Keep current wording";
                    // Only the label differs between the plain cases. The other arguments,
                    // including the composer near the end and the trailing integers, repeat
                    // verbatim, so a label can be changed without touching them.
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    // Runs instead of cm5.b whenever composer.S returns false, so on that path
                    // nothing is handed to cm5.b for this call.
                    composer.V();
                    break;
                }
            case 1:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    // The flag handling is the same as in case 0 and only the string changes. Any
                    // change to the flag test must be copied into every case to keep them
                    // consistent.
                    label = "Dismiss suggestion";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 2:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Restore to review";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 3:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Edit wording";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 4:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    // This text ends in a single ellipsis character rather than three dots; keep
                    // that exact character if the label is edited.
                    label = "Forget…";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 5:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Save";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 6:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    // Index 13 emits this same text, but through its own copy, so changing it here
                    // leaves index 13 unchanged.
                    label = "Cancel";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 7:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Connect a Pebble";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 8:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    // Index 11 emits identical text; the two branches are independent copies and
                    // must be edited separately.
                    label = "Close";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 9:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Session details";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 10:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Review suggested context";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 11:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Close";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 12:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Delete selected data";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 13:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Cancel";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 14:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Skip to app";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 15:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Back";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 16:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Review collection permissions";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 17:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Change sources";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 18:
                // Unlike the other branches, index 18 casts its scope to ol2, so passing a ja4
                // here fails with ClassCastException.
                ol2 columnScope = (ol2) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                // The result is discarded; as in the other branches, this throws
                // NullPointerException on a null scope.
                columnScope.getClass();
                // This is the same test as in the other cases, written inline: true unless bit 0
                // is clear and bit 4 is set, so true for 17 and false for 16.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Built anew on every call that passes the flag test; the 8.0f and Density2(0)
                    // arguments go into an im object, which o90.a receives together with the
                    // composer.
                    final ColumnPolicy measurePolicy = o90.a(new im(8.0f, new Density2(0)), composer, 6);
                    // Long.hashCode folds the 64-bit composer.T into an int by XOR of its high and
                    // low halves. It is boxed below so that dq6.f can receive it as an Integer.
                    final int hashValue = Long.hashCode(composer.T);
                    final hn3 compositionLocals = composer.l();
                    final y33 baseModifier = y33.a;
                    // The plain y33.a value is passed through nn6.e with the composer, and the
                    // result is what dq6.f later receives under dd0.d. The first text reuses y33.a
                    // as it was, not this result.
                    final Modifier2 modifier = nn6.e(composer, baseModifier);
                    ed0.c.getClass();
                    final CompositionKey nodeFactory = dd0.b;
                    // d0 is called before the node branch and matched by p(true) after both texts,
                    // so everything emitted in between sits inside that pair. An early exit
                    // between them would skip p(true).
                    composer.d0();
                    // Create a new node while inserting, otherwise reuse the existing one.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // Five values are handed to dq6 under distinct dd0 keys in a fixed order after
                    // the node branch: policy, locals, hash key, the dd0.h entry and the modifier.
                    dq6.f(dd0.f, composer, measurePolicy);
                    dq6.f(dd0.e, composer, compositionLocals);
                    final Integer hashKey = hashValue;
                    dq6.f(dd0.g, composer, hashKey);
                    dq6.e(composer, dd0.h);
                    dq6.f(dd0.d, composer, modifier);
                    // The object from composer.P is compared against kd0.a. Only on a match is a
                    // new LayoutStep(18) built and passed to j0; otherwise the returned object is
                    // used as the callback, and no new one is allocated.
                    Object callbackObj = composer.P();
                    if (callbackObj == kd0.a) {
                        callbackObj = new LayoutStep(18);
                        composer.j0(callbackObj);
                    }
                    // The first text gets a modifier from ch4.a, built from y33.a and the callback
                    // object. It also passes the headline style of the theme read
                    // through composer.j(wu5.a).
                    cm5.b("Right now", ch4.a(baseModifier, false, (mh1) callbackObj), 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.j(wu5.a)).headline, composer, 6, 0, 131068);
                    // The second text passes no modifier but takes its third argument, the
                    // secondary text colour, from the theme read through composer.j(h90.a). It runs after the first,
                    // so the two are emitted in this order.
                    cm5.b("Save an observation. Ask about what changed.", null, ((ThemeColors) composer.j(h90.a)).SECONDARY_TEXT, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // Closes what d0 opened; it must stay after both texts.
                    composer.p(true);
                } else {
                    // Reached when composer.S returns false; nothing in the block above is set up
                    // or emitted on this path.
                    composer.V();
                }
                // Case 18 breaks once after its if/else, whereas the other cases break inside each
                // arm; the effect is the same.
                break;
            case 19:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    // Cases 19 to 28 repeat the exact shape of cases 0 to 17; only index 18
                    // between them differs in scope type and output.
                    label = "Stop recording";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 20:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Capture now";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 21:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Around me";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 22:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Record over time";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 23:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Choose sources";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 24:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Choose radios";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 25:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Save snapshot";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 26:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Ask about this scene";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 27:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Review radio permissions";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            case 28:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Saved wireless and cellular context";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
            // Catches every index outside 0 to 28, such as 29, -1 or Integer.MAX_VALUE, so an
            // out-of-range index still emits a label instead of throwing.
            default:
                dialogActions = (ja4) scope;
                composer = (jj1) composerValue;
                changed = ((Integer) changedValue).intValue();
                dialogActions.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                if (composer.S(changed & 1, hasChanges)) {
                    label = "Done";
                    cm5.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
                else {
                    composer.V();
                    break;
                }
        }
        // All branches return Unit.INSTANCE, including the composer.V paths, so the return value says
        // nothing about which label, if any, was emitted.
        return unit;
    }
}
