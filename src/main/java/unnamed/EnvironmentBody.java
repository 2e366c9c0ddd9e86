/*
 * The rows of the Environment card (EnvironmentCardContent, kind 0), in the card's surface: for a
 * public environment, the readings of the newest environment fetch at its coordinates, each its
 * title, its summary and a row of its two buttons (EnvironmentCardContent, kind 1: "Open" opens
 * the record, "Ask about" attaches it to the question). The flag is the card's, handed on with it.
 */
package unnamed;

import kotlin.Unit;

public final class EnvironmentBody implements ph1 {
    public final ResolvedEnvironment item;
    public final AppService service;
    public final MutableFlag flag;

    public EnvironmentBody(ResolvedEnvironment item, AppService service, MutableFlag flag) {
        this.item = item;
        this.service = service;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        SignalState state = service.state.getValue();
        Callback2 open = new Callback2() {
            @Override
            public Object G(Object record) {
                service.openRecord(((CellRecord) record).id);
                return Unit.INSTANCE;
            }
        };
        PanelKit.column(c, null, 8f, inner -> {
            PublicLocation location = item.location;
            if (item.environment == HomeEnvironment.PUBLIC_ENVIRONMENT && location != null) {
                for (CellRecord reading : EnvironmentActions.environmentReadingsAt(state, location.latitude, location.longitude)) {
                    PanelKit.text(inner, reading.title, null);
                    PanelKit.caption(inner, reading.summary);
                    PanelKit.row(inner, null, 8f, row -> {
                        new EnvironmentCardContent(open, reading, service, state)
                                .invoke(new RowContent((Density) row.consume(Locals.density)), row, 0);
                        return Unit.INSTANCE;
                    });
                }
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
