/*
 * Action that forwards each perform call to the ResetTask given at construction, calling reset
 * once per perform.
 */
package unnamed;

public final class ResetHandler extends BaseAction {
    public final ResetTask task;

    public ResetHandler(ResetTask resetTask) {
        super();
        this.task = resetTask;
    }

    @Override
    public final void perform() {
        this.task.reset();
    }
}
