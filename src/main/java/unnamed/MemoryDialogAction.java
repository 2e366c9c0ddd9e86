/*
 * A memory's Correct button: opens the correction dialog (dialog true) for the memory (target),
 * with its text as the draft to edit. The dialog's save is SessionActionTask kind 8.
 */
package unnamed;

public final class MemoryDialogAction implements Action {
    public final SignalMemory memory;
    public final MutableState dialog;
    public final MutableState draft;
    public final MutableState target;

    public MemoryDialogAction(SignalMemory memory, MutableState dialog, MutableState draft, MutableState target) {
        this.memory = memory;
        this.dialog = dialog;
        this.draft = draft;
        this.target = target;
    }

    @Override
    public Object run() {
        target.setValue(memory);
        draft.setValue(memory.text);
        dialog.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
