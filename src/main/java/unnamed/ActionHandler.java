/*
 * Renders a fixed text label for one of 29 numbered kinds, plus a fallback for any other kind,
 * through cm5.b into the supplied composer. One instance is bound to one kind at construction and
 * A dispatches on it every call; the receiver argument is never read, the second argument must be
 * a jj1 and the third a boxed Integer, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler implements qh1 {
    /**
     * Set once in the constructor and never changed, so one instance always draws the same label.
     */
    public final int kind;

    public ActionHandler(int type) {
        this.kind = type;
    }

    // Each kind draws one fixed label; drawing is skipped when the composer reports nothing changed.
    @Override
    public final Object A(Object receiver, Object assertion, Object message) {
        // Kinds 0 to 28 map positionally to labels; any other value, including negatives, falls to
        // default and draws Cancel action.
        return switch (kind) {
            // Kind 0 draws Send lookup; its steps below are the template every other case copies.
            case 0 -> {
                jj1 composer = (jj1) assertion;
                // Unboxing throws NullPointerException if message is null, and the casts throw
                // ClassCastException for wrong argument types.
                int changed = ((Integer) message).intValue();
                // With changed = 0x10, S gets 0 and false; with 0x11 it gets 1 and true; with 0 it
                // gets 0 and true, since only the exact pattern 0x10 under mask 0x11 yields false.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Arguments after the label are identical in every case, so the kinds differ
                    // only in text.
                    cm5.b("Send lookup", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                // The yielded value does not depend on which branch ran.
                yield Unit.INSTANCE;
            }
            // Kind 1 draws Cancel, the same text as kinds 17 and 20, so these three render
            // identically.
            case 1 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 2 repeats the kind 0 mask test unchanged; only its label, Inspect source
            // record, differs.
            case 2 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Inspect source record", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("What changed? \u00b7 local", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 4 follows the same skip rule: when S returns false, V runs and nothing is
            // drawn.
            case 4 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Review health access", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 5, Grant source access, is distinct from kind 4 only by the text passed to
            // cm5.b.
            case 5 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Grant source access", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 6 draws Review source choices; reordering these cases would change what
            // existing kinds show.
            case 6 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Review source choices", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 7 draws Back to Capture, with the capital C kept exactly as given in the
            // string.
            case 7 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Back to Capture", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 8 draws Finish trial; kinds 8 through 11 all concern trials but stay separate
            // cases.
            case 8 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Finish trial", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 9 draws Save trial under the same composer handling as every other kind.
            case 9 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Save trial", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 10 draws Resume latest saved trial; the label is a literal, not looked up
            // elsewhere.
            case 10 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Resume latest saved trial", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 11 draws Start trial; message is unboxed anew in each case rather than once
            // before the switch.
            case 11 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Start trial", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 12 draws Record none with the same trailing arguments 6, 0 and 262142 used
            // everywhere.
            case 12 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Record none", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 13 draws Add false trigger; like each case it casts assertion to jj1 itself.
            case 13 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Add false trigger", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 14 draws Remove one; with changed = 0x10 it calls V and draws nothing.
            case 14 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Remove one", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 15 draws Add reading; with changed = 1 the mask test gives 1 and true, so it
            // draws.
            case 15 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Add reading", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 16 draws Refresh; the four long arguments are 0L here as in every case.
            case 16 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Refresh", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 17 draws Cancel again, duplicating the text of kinds 1 and 20 exactly.
            case 17 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 18 draws Add connection, paired in wording with kind 24, Save connection.
            case 18 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Add connection", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 19 draws Remove shortcut, the counterpart wording of kind 26, Add shortcut.
            case 19 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Remove shortcut", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 20 is the third kind drawing plain Cancel, distinct from the default's Cancel
            // action.
            case 20 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 21 draws Review again; the boolean argument to cm5.b is false in every case.
            case 21 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Review again", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 22 draws Move earlier, with null passed in both object positions as elsewhere.
            case 22 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Move earlier", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 23 label contains a literal ampersand, passed through unescaped in weather &
            // environment.
            case 23 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Add weather & environment", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 24 draws Save connection under the same S check on bit 0 and mask 0x11.
            case 24 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Save connection", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 25 draws Discard preview; when changed is 0x10 only V runs.
            case 25 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Discard preview", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 26 draws Add shortcut, sharing every non-text argument with its counterpart
            // kind 19.
            case 26 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Add shortcut", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 27 draws Export action history, the last label before kind 28.
            case 27 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Export action history", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Kind 28 is the highest numbered kind; a new label needs a new case before default,
            // or that kind falls through to Cancel action.
            case 28 -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Revoke permission", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
            // Reached for kind 29 and above or below 0, drawing Cancel action rather than failing.
            default -> {
                jj1 composer = (jj1) assertion;
                int changed = ((Integer) message).intValue();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cm5.b("Cancel action", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
