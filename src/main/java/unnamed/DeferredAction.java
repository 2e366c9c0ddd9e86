/*
 * Runs one of two guarded actions on an AppService for a fixed set of items: variant 0 hands a
 * SignalSuspendLambda to ua6.d on the service scope, and any other variant passes a SetTaskLambda
 * to launchAction.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;

public final class DeferredAction implements ch1 {
    public final Set items;
    public final AppService service;
    public final int variant;

    public DeferredAction(AppService service, Set set, int i) {
        this.variant = i;
        this.service = service;
        this.items = set;
    }

    @Override
    public final Object h() {
        switch (this.variant) {
            case 0:
                // Checked on each invocation, not at construction: while the current SignalState
                // is busy, h() does nothing and returns Unit.
                if (((SignalState) this.service.uiState.getValue()).busy) {
                    return Unit.INSTANCE;
                }
                AppService service = this.service;
                ua6.d(service.scope, null, null, new SignalSuspendLambda(service, this.items, null, 15), 3);
                return Unit.INSTANCE;
            default:
                if (((SignalState) this.service.uiState.getValue()).busy) {
                    return Unit.INSTANCE;
                }
                this.service.launchAction(true, new SetTaskLambda(this.service, this.items, false, null));
                return Unit.INSTANCE;
        }
    }
}
