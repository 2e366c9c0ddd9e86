/*
 * Serves as many two-argument composable content blocks, one per kind. Each call takes a
 * ComposerState and an Integer of change bits, then either shows one fixed English text through
 * ButtonText.show or calls skipGroup. Kinds 0 to 28 select settings labels, help texts and
 * warnings, kind 11 shows nothing, and any other kind shows the search hint. The result is always
 * UnitValue.instance, so the call matters only for what it draws.
 */
package unnamed;

public final class SettingsLabelProvider implements BinaryFunction {
    /**
     * Chosen once in the constructor. Values 0 to 28 select a fixed case; every other value,
     * negatives included, falls to default.
     */
    public final int kind;

    public SettingsLabelProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch only picks the text. Every branch follows the same compose-or-skip pattern
        // and then reaches the shared return.
        switch (this.kind) {
            case 0:
                // The casts expect a ComposerState first and an Integer second. Anything else
                // throws ClassCastException, and a null Integer fails on unboxing, before anything
                // is drawn.
                ComposerState p = (ComposerState) obj;
                int intValue = (Integer) obj2;
                // Bit 0, and whether the low two bits differ from 2, decide the call. For example,
                // 3 passes 1 and true, while 2 passes 0 and false.
                if (p.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Only the string changes between cases. The remaining arguments, ending in 6,
                    // 0 and 262142, are the same in every branch, so changing one means changing
                    // all of them.
                    ButtonText.show("Username", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p, 6, 0, 262142);
                } else {
                    // The skip path calls skipGroup instead of show, so this call emits no new
                    // text for the group.
                    p.skipGroup();
                }
                break;
            case 1:
                ComposerState p2 = (ComposerState) obj;
                int intValue2 = (Integer) obj2;
                if (p2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Kind 1 repeats kind 0's flow, and kinds 0 and 1 must keep distinct numbers
                    // for the two login labels.
                    ButtonText.show("Password", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p2, 6, 0, 262142);
                } else {
                    p2.skipGroup();
                }
                break;
            case 2:
                ComposerState p3 = (ComposerState) obj;
                int intValue3 = (Integer) obj2;
                if (p3.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Kind 2 is the scan interval label; kind 3 holds its help text.
                    ButtonText.show("Minutes between scans", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p3, 6, 0, 262142);
                } else {
                    p3.skipGroup();
                }
                break;
            case 3:
                ComposerState p4 = (ComposerState) obj;
                int intValue4 = (Integer) obj2;
                if (p4.shouldCompose(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The 1–1440 range appears only in the text; this call checks no interval
                    // value.
                    ButtonText.show("1\u20131440 minutes. The interval starts after each scan and any scheduled analysis finish.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p4, 6, 0, 262142);
                } else {
                    p4.skipGroup();
                }
                break;
            case 4:
                ComposerState p5 = (ComposerState) obj;
                int intValue5 = (Integer) obj2;
                if (p5.shouldCompose(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Kind 4 only shows the question. No answer is read here, since every branch
                    // returns UnitValue.instance.
                    ButtonText.show("Send readings on a schedule?", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p5, 6, 0, 262142);
                } else {
                    p5.skipGroup();
                }
                break;
            case 5:
                ComposerState p6 = (ComposerState) obj;
                int intValue6 = (Integer) obj2;
                if (p6.shouldCompose(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Kinds 5 and 6 pair a label with its help text, as kinds 2 and 3 do.
                    ButtonText.show("Analyze every N saved captures", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p6, 6, 0, 262142);
                } else {
                    p6.skipGroup();
                }
                break;
            case 6:
                ComposerState p7 = (ComposerState) obj;
                int intValue7 = (Integer) obj2;
                if (p7.shouldCompose(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The 1–60 range and the minimum of two are stated in the text only; nothing
                    // here enforces them.
                    ButtonText.show("1\u201360 captures; always waits for at least two. Failed requests wait another full cadence before retrying.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p7, 6, 0, 262142);
                } else {
                    p7.skipGroup();
                }
                break;
            case 7:
                ComposerState p8 = (ComposerState) obj;
                int intValue8 = (Integer) obj2;
                if (p8.shouldCompose(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Kinds 7 to 10 are short labels whose text states no constraints.
                    ButtonText.show("Your words", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p8, 6, 0, 262142);
                } else {
                    p8.skipGroup();
                }
                break;
            case 8:
                ComposerState p9 = (ComposerState) obj;
                int intValue9 = (Integer) obj2;
                if (p9.shouldCompose(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ButtonText.show("Why this?", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p9, 6, 0, 262142);
                } else {
                    p9.skipGroup();
                }
                break;
            case 9:
                ComposerState p10 = (ComposerState) obj;
                int intValue10 = (Integer) obj2;
                if (p10.shouldCompose(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Kind 9 differs from kind 8 only by its string; the compose and skip handling
                    // is identical.
                    ButtonText.show("Suggested context", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p10, 6, 0, 262142);
                } else {
                    p10.skipGroup();
                }
                break;
            case 10:
                ComposerState p11 = (ComposerState) obj;
                int intValue11 = (Integer) obj2;
                if (p11.shouldCompose(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Kind 10 is the last label before the empty kind 11.
                    ButtonText.show("Label for this session", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p11, 6, 0, 262142);
                } else {
                    p11.skipGroup();
                }
                break;
            case 11:
                // renders nothing
                ComposerState p12 = (ComposerState) obj;
                int l = (Integer) obj2;
                // The compose branch is empty, so kind 11 emits nothing even when composing; only
                // the skip path calls the composer.
                if (p12.shouldCompose(l & 1, (l & 3) != 2)) {
                } else {
                    p12.skipGroup();
                }
                break;
            case 12:
                ComposerState p13 = (ComposerState) obj;
                int intValue12 = (Integer) obj2;
                if (p13.shouldCompose(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Kind 12 uses the same call and fixed arguments as the field labels; the
                    // ampersand is plain text in the string.
                    ButtonText.show("Weather & environment", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p13, 6, 0, 262142);
                } else {
                    p13.skipGroup();
                }
                break;
            case 13:
                ComposerState p14 = (ComposerState) obj;
                int intValue13 = (Integer) obj2;
                if (p14.shouldCompose(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Kinds 13 to 16 follow kind 12 in numbering, and only their strings separate
                    // them.
                    ButtonText.show("Connection name", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p14, 6, 0, 262142);
                } else {
                    p14.skipGroup();
                }
                break;
            case 14:
                ComposerState p15 = (ComposerState) obj;
                int intValue14 = (Integer) obj2;
                if (p15.shouldCompose(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ButtonText.show("City and country", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p15, 6, 0, 262142);
                } else {
                    p15.skipGroup();
                }
                break;
            case 15:
                ComposerState p16 = (ComposerState) obj;
                int intValue15 = (Integer) obj2;
                if (p16.shouldCompose(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // The seven-digit rule is only shown; station IDs are not validated here.
                    ButtonText.show("NOAA station ID (7 digits)", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p16, 6, 0, 262142);
                } else {
                    p16.skipGroup();
                }
                break;
            case 16:
                ComposerState p17 = (ComposerState) obj;
                int intValue16 = (Integer) obj2;
                if (p17.shouldCompose(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // The 10–500 km range is display text; no radius is clamped by this code.
                    ButtonText.show("Earthquake radius (10\u2013500 km)", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p17, 6, 0, 262142);
                } else {
                    p17.skipGroup();
                }
                break;
            case 17:
                ComposerState p18 = (ComposerState) obj;
                int intValue17 = (Integer) obj2;
                if (p18.shouldCompose(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // Kinds 17 and 18 both concern the device name, yet each needs its own kind
                    // value to show its own string.
                    ButtonText.show("Name this device", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p18, 6, 0, 262142);
                } else {
                    p18.skipGroup();
                }
                break;
            case 18:
                ComposerState p19 = (ComposerState) obj;
                int intValue18 = (Integer) obj2;
                if (p19.shouldCompose(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ButtonText.show("Your device name", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p19, 6, 0, 262142);
                } else {
                    p19.skipGroup();
                }
                break;
            case 19:
                ComposerState p20 = (ComposerState) obj;
                int intValue19 = (Integer) obj2;
                if (p20.shouldCompose(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Kind 19 mirrors kind 18 for places.
                    ButtonText.show("Your place name", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p20, 6, 0, 262142);
                } else {
                    p20.skipGroup();
                }
                break;
            case 20:
                ComposerState p21 = (ComposerState) obj;
                int intValue20 = (Integer) obj2;
                if (p21.shouldCompose(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ButtonText.show("Latitude", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p21, 6, 0, 262142);
                } else {
                    p21.skipGroup();
                }
                break;
            case 21:
                ComposerState p22 = (ComposerState) obj;
                int intValue21 = (Integer) obj2;
                if (p22.shouldCompose(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // Kinds 20 and 21 label coordinates; no latitude or longitude bounds are
                    // checked here.
                    ButtonText.show("Longitude", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p22, 6, 0, 262142);
                } else {
                    p22.skipGroup();
                }
                break;
            case 22:
                ComposerState p23 = (ComposerState) obj;
                int intValue22 = (Integer) obj2;
                if (p23.shouldCompose(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // The 25–10000 meter range, set off by a middle dot, is text only and is not
                    // enforced.
                    ButtonText.show("Radius in meters \u00b7 25\u201310000", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p23, 6, 0, 262142);
                } else {
                    p23.skipGroup();
                }
                break;
            case 23:
                ComposerState p24 = (ComposerState) obj;
                int intValue23 = (Integer) obj2;
                if (p24.shouldCompose(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // The word "optional" in the text is the only sign here that this field may be
                    // left empty.
                    ButtonText.show("Recognized Wi-Fi name \u00b7 optional", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p24, 6, 0, 262142);
                } else {
                    p24.skipGroup();
                }
                break;
            case 24:
                ComposerState p25 = (ComposerState) obj;
                int intValue24 = (Integer) obj2;
                if (p25.shouldCompose(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // Kinds 24 and 25 differ only in device versus place; both say that history
                    // stays until it is deleted.
                    ButtonText.show("This removes the saved device. Existing history remains available until you delete it in History.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p25, 6, 0, 262142);
                } else {
                    p25.skipGroup();
                }
                break;
            case 25:
                ComposerState p26 = (ComposerState) obj;
                int intValue25 = (Integer) obj2;
                if (p26.shouldCompose(intValue25 & 1, (intValue25 & 3) != 2)) {
                    ButtonText.show("This removes the saved place. Existing history remains available until you delete it in History.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p26, 6, 0, 262142);
                } else {
                    p26.skipGroup();
                }
                break;
            case 26:
                ComposerState p27 = (ComposerState) obj;
                int intValue26 = (Integer) obj2;
                if (p27.shouldCompose(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // Kinds 26 to 28 label the watch question flow.
                    ButtonText.show("Watch question", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p27, 6, 0, 262142);
                } else {
                    p27.skipGroup();
                }
                break;
            case 27:
                ComposerState p28 = (ComposerState) obj;
                int intValue27 = (Integer) obj2;
                if (p28.shouldCompose(intValue27 & 1, (intValue27 & 3) != 2)) {
                    ButtonText.show("Your question", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p28, 6, 0, 262142);
                } else {
                    p28.skipGroup();
                }
                break;
            case 28:
                ComposerState p29 = (ComposerState) obj;
                int intValue28 = (Integer) obj2;
                if (p29.shouldCompose(intValue28 & 1, (intValue28 & 3) != 2)) {
                    // Kind 28 is the highest explicit case; any higher kind goes to default.
                    ButtonText.show("Save question", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p29, 6, 0, 262142);
                } else {
                    p29.skipGroup();
                }
                break;
            default:
                // Default catches every kind above 28 and every negative kind, so an out-of-range
                // kind shows the search hint instead of failing.
                ComposerState p30 = (ComposerState) obj;
                int intValue29 = (Integer) obj2;
                if (p30.shouldCompose(intValue29 & 1, (intValue29 & 3) != 2)) {
                    ButtonText.show("Search questions, answers, and readings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, p30, 6, 0, 262142);
                } else {
                    p30.skipGroup();
                }
                break;
        }
        // Returned after every branch, including skips and kind 11, so callers always get the same
        // unit value.
        return UnitValue.instance;
    }
}
