/*
 * Implements qh1 as a three-argument callback whose output is chosen by a fixed index: each index
 * draws one piece of fixed text, mostly a single label through ButtonText.render, with two indices
 * drawing a section heading instead. Every branch follows the same steps. It casts the first
 * argument to its scope type and null-checks it, and reads an Integer flag word from the third
 * argument. It derives two values from the flag's low bits and passes them to the second
 * argument's S. It draws only when S returns true and otherwise calls V. All paths return the
 * shared Unit.INSTANCE value, so a caller gets no per-call result.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda2 implements qh1 {
    /**
     * Picks the branch in A and is fixed at construction, so one instance always draws the same
     * text. Values 0 through 28 each have their own case, and any other value, negatives included,
     * goes to the default branch.
     */
    public final int index;

    /**
     * No range check is done here; an out-of-range index is accepted and only shows up later as
     * the default label.
     */
    public ActionLambda2(int i) {
        this.index = i;
    }

    @Override
    public final Object A(Object p1, Object p2, Object p3) {
        // Fetched once before the switch so that every branch returns this same object, whether it
        // draws or not.
        kotlin.Unit unit = Unit.INSTANCE;
        // Every case ends in a return, so there is no fall-through between labels and the order of
        // the cases does not matter.
        switch (this.index) {
            case 0: {
                // Index 0 is one of only two cases whose scope is ol2 rather than DialogActions;
                // passing a DialogActions here throws ClassCastException.
                ol2 scope = (ol2) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                // The result is discarded; the call only throws NullPointerException early if the
                // scope is null, since the scope is not used again in this branch.
                scope.getClass();
                // The low bit of the flag word becomes the first argument to S.
                int changedBit = intValue & 1;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For a
                // flag of 16, 16 & 17 is 16, so it is false with changedBit 0. For 17 it is true
                // with changedBit 1. For 0 it is true with changedBit 0. For 18, 18 & 17 is 16, so
                // it is false again.
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    // The heading is emitted before the body text, so the two always appear in
                    // that order.
                    ScreenPanelsKt.SectionHeading("Answers", composer, 6);
                    // Every render call in this class passes the same null, zero and flag
                    // arguments after the text, so the string is the only thing that differs
                    // between labels.
                    ButtonText.render(
                        "Capture works without an answer source. Choose an on-device model or add your own cloud provider key for analysis.",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                // Reached only when S returns false; nothing is drawn on this path, and V is
                // called before the usual Unit.INSTANCE is returned.
                composer.V();
                return unit;
            }
            // Index 1 draws "Stop listening". The default branch draws the identical label, so
            // index 1 and every unhandled index look the same.
            case 1: {
                // As in every DialogActions branch, the scope is only cast and null-checked, never
                // passed to the render call.
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                // This is the same test as index 0: a flag word of 16 draws nothing and runs V,
                // while 1 or 17 draws the label.
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Stop listening",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 2 draws "Save answer setup". From here on the branches differ only in their
            // string, with the casts, the null check and the flag test matching index 1.
            case 2: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Save answer setup",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 3 draws "Check local setup"; like every DialogActions branch, it renders one
            // label and no heading.
            case 3: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Check local setup",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 4 draws "Share diagnostic report". The text is a literal in this branch, so
            // changing what the label says means editing it here.
            case 4: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Share diagnostic report",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 5 draws "Add evidence"; a null scope still fails at getClass before anything
            // is drawn.
            case 5: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Add evidence",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 6 draws "Remove saved key", which is a separate label from "Remove recognition
            // key" at index 8.
            case 6: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Remove saved key",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 7 draws "Save recognition key", the save counterpart of index 8.
            case 7: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Save recognition key",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 8 draws "Remove recognition key". Callers choose labels by number, so
            // renumbering a case changes what every construction with that number shows.
            case 8: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Remove recognition key",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 9 draws "Download page and guide".
            case 9: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Download page and guide",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 10 draws "Revisit setup guide", which is distinct from the "Set up answers"
            // label at index 15.
            case 10: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Revisit setup guide",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 11 draws "Watch connection"; index 14 draws the different text "Check
            // connection".
            case 11: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Watch connection",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 12 draws "Install watch app".
            case 12: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Install watch app",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 13 draws "Review voice draft".
            case 13: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Review voice draft",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 14 draws "Check connection".
            case 14: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Check connection",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 15 draws "Set up answers".
            case 15: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Set up answers",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 16 draws "Find places"; index 17 is its "Forget saved place" counterpart.
            case 16: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Find places",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 17 draws "Forget saved place".
            case 17: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Forget saved place",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Indices 18 to 20 draw plain source names as labels rather than action phrases; index
            // 18 shows "Open-Meteo" exactly as written.
            case 18: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Open-Meteo",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 19 passes "CAMS" through unchanged, with no formatting applied.
            case 19: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "CAMS",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 20 shows "GeoNames".
            case 20: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "GeoNames",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 21 draws "Grant collection permissions", and index 22 draws the separate "Open
            // Android permissions".
            case 21: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Grant collection permissions",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 22 draws "Open Android permissions".
            case 22: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Open Android permissions",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 23 is the second ol2-scoped case. Unlike index 0, it draws only the "Sources
            // to review" heading and no body text.
            case 23: {
                ol2 scope = (ol2) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                // The flag test matches the other branches, so a flag of 16 skips the heading and
                // calls V instead.
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ScreenPanelsKt.SectionHeading("Sources to review", composer, 6);
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 24 draws "Back".
            case 24: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Back",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 25 draws "Send question once".
            case 25: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Send question once",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 26 draws "Cancel".
            case 26: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Cancel",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 27 draws "Remove history selection".
            case 27: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Remove history selection",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Index 28 is the highest explicit index and draws "Start listening"; the matching
            // stop label is at index 1 and in the default branch.
            case 28: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Start listening",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
            // Catches every index other than 0 to 28, including negatives, and draws "Stop
            // listening" exactly as index 1 does. The scope is still cast to DialogActions, so an
            // ol2 scope throws here.
            default: {
                DialogActions scope = (DialogActions) p1;
                jj1 composer = (jj1) p2;
                int intValue = ((Integer) p3).intValue();
                scope.getClass();
                int changedBit = intValue & 1;
                if (composer.S(changedBit, (intValue & 17) != 16)) {
                    ButtonText.render(
                        "Stop listening",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    );
                    return unit;
                }
                composer.V();
                return unit;
            }
        }
    }
}
