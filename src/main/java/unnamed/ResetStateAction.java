/*
 * Applies one fixed update to a MutableFlag when invoked, picked by kind. The update may set a
 * preset item, clear to null, set false or true, flip a Boolean, switch a ViewMode, or add or
 * remove one tag in a Set. The flag's current value must have the type the chosen kind reads. Each
 * invocation writes once through setValue and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.Set;

public final class ResetStateAction implements Action {
    /**
     * Chooses the branch. Values 0 to 28 each have one, and every other value, including 29,
     * toggles the records tag.
     */
    public final int kind;
    /**
     * The kind decides which value type this flag must hold for invoke to succeed.
     */
    public final MutableFlag state;

    public ResetStateAction(MutableFlag mutableFlag, int i) {
        this.kind = i;
        this.state = mutableFlag;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableFlag mutableFlag = this.state;
        switch (this.kind) {
            case 0:
                // Writes a new EnvironmentItem built from the string Outdoors and PUBLIC_ENVIRONMENT
                // instead of clearing the flag.
                mutableFlag.setValue(new EnvironmentItem("Outdoors", HomeEnvironment.PUBLIC_ENVIRONMENT));
                break;
            case 1:
                // Flips the stored Boolean, so true becomes false and false becomes true. A null
                // or non-Boolean value throws while being read, before anything is written. Kinds
                // 7, 8, 10, 13, 15 and 20 work the same way.
                mutableFlag.setValue(Boolean.valueOf(!((Boolean) mutableFlag.getValue()).booleanValue()));
                break;
            case 2:
                // Kinds 2, 3, 9, 21, 23, 24 and 25 all clear the flag, so readers then see null.
                mutableFlag.setValue(null);
                break;
            case 3:
                mutableFlag.setValue(null);
                break;
            case 4:
                mutableFlag.setValue(false);
                break;
            case 5:
                mutableFlag.setValue(false);
                break;
            case 6:
                mutableFlag.setValue(false);
                break;
            case 7:
                mutableFlag.setValue(Boolean.valueOf(!((Boolean) mutableFlag.getValue()).booleanValue()));
                break;
            case 8:
                mutableFlag.setValue(Boolean.valueOf(!((Boolean) mutableFlag.getValue()).booleanValue()));
                break;
            case 9:
                mutableFlag.setValue(null);
                break;
            case 10:
                mutableFlag.setValue(Boolean.valueOf(!((Boolean) mutableFlag.getValue()).booleanValue()));
                break;
            case 11:
                mutableFlag.setValue(false);
                break;
            case 12:
                mutableFlag.setValue(true);
                break;
            case 13:
                mutableFlag.setValue(Boolean.valueOf(!((Boolean) mutableFlag.getValue()).booleanValue()));
                break;
            case 14:
                mutableFlag.setValue(false);
                break;
            case 15:
                mutableFlag.setValue(Boolean.valueOf(!((Boolean) mutableFlag.getValue()).booleanValue()));
                break;
            case 16:
                // Kinds 16 and 17 switch the flag between the Capture and Observe view modes.
                mutableFlag.setValue(ViewMode.Capture);
                break;
            case 17:
                mutableFlag.setValue(ViewMode.Observe);
                break;
            case 18:
                mutableFlag.setValue(false);
                break;
            case 19:
                mutableFlag.setValue(false);
                break;
            case 20:
                mutableFlag.setValue(Boolean.valueOf(!((Boolean) mutableFlag.getValue()).booleanValue()));
                break;
            case 21:
                mutableFlag.setValue(null);
                break;
            case 22:
                mutableFlag.setValue(false);
                break;
            case 23:
                mutableFlag.setValue(null);
                break;
            case 24:
                mutableFlag.setValue(null);
                break;
            case 25:
                mutableFlag.setValue(null);
                break;
            case 26:
                // Toggles one tag in the stored Set. When places is present, the result of
                // SetsKt.without is stored; otherwise SetsKt.with adds it. Example: {places, scan}
                // becomes {scan}, and a second call gives back a set with places. Kinds 27, 28 and
                // the default do the same for devices, scan and records.
                mutableFlag.setValue(((Set) mutableFlag.getValue()).contains("places") ? SetsKt.without((Set) mutableFlag.getValue(), "places") : SetsKt.with((Set) mutableFlag.getValue(), "places"));
                break;
            case 27:
                mutableFlag.setValue(((Set) mutableFlag.getValue()).contains("devices") ? SetsKt.without((Set) mutableFlag.getValue(), "devices") : SetsKt.with((Set) mutableFlag.getValue(), "devices"));
                break;
            case 28:
                mutableFlag.setValue(((Set) mutableFlag.getValue()).contains("scan") ? SetsKt.without((Set) mutableFlag.getValue(), "scan") : SetsKt.with((Set) mutableFlag.getValue(), "scan"));
                break;
            default:
                // Reached for 29 and for any kind outside 0 to 28, including negative values.
                mutableFlag.setValue(((Set) mutableFlag.getValue()).contains("records") ? SetsKt.without((Set) mutableFlag.getValue(), "records") : SetsKt.with((Set) mutableFlag.getValue(), "records"));
                break;
        }
        return unit;
    }
}
