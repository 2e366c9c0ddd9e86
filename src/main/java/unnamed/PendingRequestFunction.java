/*
 * Two-argument callback that captures everything DialogTitle.render needs. It receives a composer
 * and a boxed Integer, renders the table cell again and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable callback that renders a Markdown table cell.
 */
public final class PendingRequestFunction implements ph1 {
    public final String tag;
    public final BoundedSource config;
    public final TextStyle source;
    public final int flags;
    public final int ownerId;
    public final dq dispatcher;
    public final int level;

    public PendingRequestFunction(String tag, BoundedSource config, TextStyle source, int flags, int ownerId, dq dispatcher, int level) {
        this.tag = tag;
        this.config = config;
        this.source = source;
        this.flags = flags;
        this.ownerId = ownerId;
        this.dispatcher = dispatcher;
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jj1 composer = (jj1) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is always set before ChangedFlags.update; for example, level 6 becomes 7, and the boxed
        // argument is only null-checked.
        int d = ChangedFlags.update(this.level | 1);
        DialogTitle.render(tag, config, source, flags, ownerId, dispatcher, composer, d);
        return Unit.INSTANCE;
    }
}
