/*
 * The restart block of ComposeSupport.renderWithTheme (selector 1, the one its callers make): it
 * holds the call's modifier, content and change flags, and when the restart scope runs again it
 * calls renderWithTheme with them and the composer it is given, the forced-run bit added.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class vf4 implements Function2<Object, Object, Object> {
    public final Object modifier;
    public final Object content;
    public final int changed;
    public final int selector;

    public vf4(Object modifier, Object content, int changed, int selector) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeSupport.renderWithTheme((b43) modifier, (ub0) content, (jj1) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
