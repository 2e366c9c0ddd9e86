/*
 * A change callback of the shortcut editor's inputs: the value a text field or switch gives is
 * written into its state holder, which recomposes the editor. The kind tells which input built it
 * (21 the label field, 22 the second field, 23 the show-on-watch switch; in the connection settings
 * form 25 the secret field, 26 the local-HTTP switch, 27 the address, 28 the system picker, whose
 * key is the HomeEnvironment's name, and 29 the topics).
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
        // The system picker hands the chosen constant's name; its state holds the constant.
        this.state.setValue(kind == 28 ? HomeEnvironment.valueOf((String) value) : value);
        return Unit.INSTANCE;
    }
}
