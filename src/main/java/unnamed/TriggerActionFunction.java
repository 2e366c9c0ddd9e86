/*
 * Renders the fixed content of many small composable slots, one per actionType, inside a single
 * ComposableLambda class. Every branch follows the same steps: cast the receiver from arg1, the
 * Composer from arg2 and the change flags from arg3, check the receiver for null, then either emit
 * one piece of text or skip the group. Cases 0 to 23 and 26 to 28, and the fallback, show a button
 * label through ButtonText.show; cases 24 and 25 show a section heading through
 * ScreenPanelsKt.SectionHeading. Any actionType outside 0 to 28, negatives included, renders the
 * "Erase all app data" label.
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds no state besides actionType, so instances with equal actionType always render the same
 * text.
 */
public final class TriggerActionFunction implements ComposableLambda {
    /**
     * Selects the label; only 0 to 28 have explicit cases, and every other value reaches the
     * fallback after the switch.
     */
    public final int actionType;

    public TriggerActionFunction(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (actionType) {
            case 0: {
                // A caller passing a receiver of any other type gets a ClassCastException here,
                // before anything is emitted.
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                // getClass serves only as a null check; a null receiver throws
                // NullPointerException even though the receiver is not used afterwards.
                actions.getClass();
                {
                    // Unboxing throws NullPointerException if the flags argument is null.
                    int dirty = flags.intValue();
                    // The second argument is false only when bit 16 is set and bit 1 is clear.
                    // Flags 16 give 16 & 17 = 16, so false; flags 17 give 17, so true; flags 0
                    // give 0, so true. Bit 1 is passed on separately as dirty & 1.
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        // Every argument after the label is passed as a constant, so this slot
                        // shows only the text and takes nothing from the receiver.
                        ButtonText.show("Summarize these readings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        // When shouldExecute declines, the group is skipped rather than left
                        // empty, so the composer stays aligned with the output of the previous
                        // pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Same gate as case 0; only the label text differs, so a change to the gating has to
            // be made in every case alike.
            case 1: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Explain missing readings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Renders "Add readings" with the same constant arguments as the other button cases.
            case 2: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Add readings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The "Dismiss" label; the receiver is still null-checked even though nothing is read
            // from it.
            case 3: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Dismiss", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Follows the case 0 gate unchanged and emits "Edit question".
            case 4: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Edit question", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Emits "Check provider"; a skip leaves the previously composed group in place.
            case 5: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Check provider", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Produces "Readings and details" with the shared ButtonText arguments.
            case 6: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Readings and details", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Emits "New reply" whenever the flags do not have bit 16 set with bit 1 clear.
            case 7: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("New reply", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Label "Recordings"; casts and checks exactly as in case 0.
            case 8: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Recordings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Label "Patterns", shown under the same dirty-flag rule.
            case 9: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Patterns", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Emits "All history"; the flags argument must be a non-null Integer.
            case 10: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("All history", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Shows "Open Home" with the same constant styling arguments.
            case 11: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Open Home", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Label "Review deletion of these results"; the text is passed unchanged, whatever its
            // length.
            case 12: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Review deletion of these results", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Emits "Clear selection" under the shared gate.
            case 13: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Clear selection", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Label "Open record"; like every case it returns Unit.INSTANCE whether it emitted or
            // skipped.
            case 14: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Open record", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Emits "Show more results" with the standard arguments.
            case 15: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Show more results", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Label "Back to records", gated exactly as case 0.
            case 16: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Back to records", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Produces "Ask about this" when shouldExecute allows it.
            case 17: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Ask about this", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Label "Attach to conversation" under the same cast and null-check sequence.
            case 18: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Attach to conversation", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Emits "Resume conversation".
            case 19: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Resume conversation", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Label "Delete record"; nothing here acts on the receiver, so the text is all it
            // contributes.
            case 20: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Delete record", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Emits "Delete conversation" under the shared gate.
            case 21: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Delete conversation", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The "Cancel" label, using the same constant arguments.
            case 22: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Emits "Open Settings".
            case 23: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Open Settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Unlike the button cases, arg1 must be a ColumnScope, and a DialogActions receiver
            // would throw ClassCastException here.
            case 24: {
                ColumnScope column = (ColumnScope) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                column.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        // The heading takes only the text, the composer and the constant 6, with
                        // none of the button arguments.
                        ScreenPanelsKt.SectionHeading("Memory used", composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Second ColumnScope case; renders the "Settings" heading under the same gate.
            case 25: {
                ColumnScope column = (ColumnScope) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                column.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ScreenPanelsKt.SectionHeading("Settings", composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Back to DialogActions receivers; emits "Settings categories".
            case 26: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Settings categories", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Label "Back to question".
            case 27: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Back to question", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Last explicit case; emits "Review deletion of all history".
            case 28: {
                DialogActions actions = (DialogActions) arg1;
                Integer flags = (Integer) arg3;
                Composer composer = (Composer) arg2;
                actions.getClass();
                {
                    int dirty = flags.intValue();
                    if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                        ButtonText.show("Review deletion of all history", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        }

        // Reached for any actionType outside 0 to 28, so an unexpected value renders the "Erase
        // all app data" label instead of failing.
        DialogActions actions = (DialogActions) arg1;
        Integer flags = (Integer) arg3;
        Composer composer = (Composer) arg2;
        actions.getClass();
        {
            int dirty = flags.intValue();
            if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                ButtonText.show("Erase all app data", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
