/*
 * The buttons of a memory that act on it at once (SignalMemoryButtons): 0 confirm it (taking its
 * proposed text, if any), 1 keep its current text over a proposed update (a correction to the same
 * text), 2 reject it, 3 restore a rejected one to proposed, 4 remove it from the store.
 */
package unnamed;

public final class SignalMemoryAction implements Action {
    public final AppService service;
    public final SignalMemory memory;
    public final int kind;

    public SignalMemoryAction(AppService service, SignalMemory memory, int kind) {
        this.service = service;
        this.memory = memory;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0:
                service.sendMemoryFeedback(memory.id, "confirm", "");
                break;
            case 1:
                service.sendMemoryFeedback(memory.id, "correct", memory.text);
                break;
            case 2:
                service.sendMemoryFeedback(memory.id, "reject", "");
                break;
            case 3:
                service.sendMemoryFeedback(memory.id, "restore", "");
                break;
            default:
                service.removeMemory(memory.id);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
