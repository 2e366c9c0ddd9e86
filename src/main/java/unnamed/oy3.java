/*
 * The restart block of FocusUtils.ColoredSurface: it holds the call's colour, text style, content
 * and change flags, and when the restart scope runs again it calls ColoredSurface with them and
 * the composer it is given, the forced-run bit added. The last argument is the selector of the
 * merged block (0, the one ColoredSurface makes).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class oy3 implements Function2<Object, Object, Object> {
    public final long color;
    public final TextStyle textStyle;
    public final ph1 content;
    public final int changed;
    public final int selector;

    public oy3(long color, TextStyle textStyle, ph1 content, int changed, int selector) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        FocusUtils.ColoredSurface(color, textStyle, content, (jj1) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
