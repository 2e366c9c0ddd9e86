/*
 * Closes the open record detail (its close button, and the notice shown when the record is gone).
 */
package unnamed;

public final class DetailAction implements Clock {
    public final StateHolder detailHolder;
    public final int kind;

    public DetailAction(StateHolder detailHolder, int kind) {
        this.detailHolder = detailHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScreenPanelsKt.setDetailId(detailHolder, null);
        return kotlin.Unit.INSTANCE;
    }
}
