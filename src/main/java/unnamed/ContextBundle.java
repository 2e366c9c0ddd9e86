/*
 * The transport's job scheduler inputs: the context, the event store and the priority config
 * (its rate limits). kind names the use.
 */
package unnamed;

import android.content.Context;

public final class ContextBundle {
    public final Context context;
    public final ConfigStore store;
    public final PriorityConfig config;
    public final int kind;

    public ContextBundle(Context context, ConfigStore store, PriorityConfig config, int kind) {
        this.context = context;
        this.store = store;
        this.config = config;
        this.kind = kind;
    }
}
