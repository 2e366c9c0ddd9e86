/*
 * A change callback of the shortcut editor's inputs: the value a text field or switch gives is
 * written into its state holder, which recomposes the editor. The kind tells which input built it
 * (21 the label field, 22 the second field, 23 the show-on-watch switch).
 */
package unnamed;

import kotlin.Unit;

public final class InfoAction implements Callback2 {
    public final MutableFlag state;
    public final int kind;

    public InfoAction(MutableFlag state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
