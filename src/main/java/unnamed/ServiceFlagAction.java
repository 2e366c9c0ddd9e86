/*
 * Kind 5, the review's "Add evidence" button: the review is dropped (nothing is sent) and the flag
 * the caller opens its evidence picker by is set, so the question goes back for evidence.
 */
package unnamed;

import kotlin.Unit;

public final class ServiceFlagAction implements Action {
    public final AppService service;
    public final MutableFlag flag;
    public final int kind;

    public ServiceFlagAction(AppService service, MutableFlag flag, int kind) {
        this.service = service;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        service.onSelectionChanged();
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
