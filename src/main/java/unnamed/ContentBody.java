/*
 * The content ResponseBodyKt's acquire shows: a context lookup (what kind it is, what it asks and
 * where it goes) until it is closed. Close runs the screen's View-bound action (LOCAL_ACTION),
 * which marks the state closed (true), and the lookup is no longer shown. session is the home
 * session the screen was opened with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBody implements Function2<Object, Object, Object> {
    public final CaptureSource lookup;
    public final MutableValue closed;
    public final ChatSession session;
    public final int kind;

    public ContentBody(CaptureSource lookup, MutableValue closed, ChatSession session, int kind) {
        this.lookup = lookup;
        this.closed = closed;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (Boolean.TRUE.equals(closed.getValue())) {
            return Unit.INSTANCE;
        }
        Object action = c.consume(ActionLocals.LOCAL_ACTION);
        PanelKit.column(c, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 4f, column -> {
            PanelKit.text(column, "A " + lookup.kind + " lookup", PanelKit.theme(column).subtitleStyle);
            PanelKit.text(column, lookup.summary, null);
            PanelKit.caption(column, "Goes to " + lookup.destination);
            PanelKit.textButton(column, "Close", (kotlin.jvm.functions.Function0<Object>) () -> {
                if (action != null) {
                    ((Action) action).run();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
