/*
 * The Markdown viewer's launched effect: parses the document the viewer holds now into its state
 * (AnimationHandle), then each document it is given later. It is built as a suspend lambda is
 * (its continuation and arity), which it does not need.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedAction implements SuspendFunction {
    public final DisplayContent document;
    public final AnimationHandle handle;

    public ScopedAction(DisplayContent document, AnimationHandle handle, Object continuation, int arity) {
        this.document = document;
        this.handle = handle;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        handle.parse((DisplayState) document.getValue());
        document.listen(next -> {
            handle.parse((DisplayState) next);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
