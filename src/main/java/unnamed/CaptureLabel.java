/*
 * The label of a button, as a composable lambda of (row scope, composer, changed). Kind 2, the
 * only kind built, names a piece of a memory's evidence: its title, or when it has none its kind
 * and value (for example "wifi Home-5G").
 */
package unnamed;

import kotlin.Unit;

public final class CaptureLabel implements TriFunction {
    public final EvidenceTag tag;
    public final int kind;

    public CaptureLabel(EvidenceTag tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String title = this.tag.title;
            String text = title != null && !title.trim().isEmpty() ? title : this.tag.kind + " " + this.tag.value;
            ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
