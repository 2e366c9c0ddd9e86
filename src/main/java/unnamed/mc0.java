/*
 * The button labels held by ComposeSupport, one per index: 4 "Save settings" closes the collection
 * presets panel (EvidenceScreenContent), 5 "Grant collection permissions" is the requestPermissions
 * button and 6 "Open Android permissions" the openPermissionSettings button of the collection
 * sources panel (ScreenContent), 7 "Review collection permissions". Each draws its text through
 * ButtonText.show, or skips the group when nothing changed.
 */
package unnamed;

import kotlin.Unit;

public final class mc0 implements ComposableLambda {
    public final int index;

    public mc0(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            ButtonText.show(label(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private String label() {
        switch (index) {
            case 4:
                return "Save settings";
            case 5:
                return "Grant collection permissions";
            case 6:
                return "Open Android permissions";
            default:
                return "Review collection permissions";
        }
    }
}
