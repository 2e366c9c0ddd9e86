/*
 * A column content lambda (receiver, composer, changed flags) around content. Kind 21, the only
 * kind built, shows a Content unless the composer can skip the group.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper implements TriFunction {
    public final int kind;
    public final Object content;

    public ContentWrapper(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ((Content) this.content).show(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
