/*
 * Wraps an ItemList and offers static helpers that append load-more, refresh and reload actions to
 * it, each event built with Amount.ZERO.
 */
package unnamed;

public final class DispatcherHolder implements StateStore, DispatcherOwner {
    /** The main-thread context elements; its dispatcher is kotlinx's main dispatcher. */
    public static final ContextElements instance = ContextElements.instance;

    public final ItemList dispatcher;

    public DispatcherHolder(ItemList itemList) {
        this.dispatcher = itemList;
    }

    @Override
    public final ItemList getDispatcher() {
        return this.dispatcher;
    }

    public static void sendLoadMore(DispatcherHolder dispatcherHolder) {
        // Only load-more is wrapped in a QueuedAction; refresh and reload add the bare
        // ActionEnvelope.
        QueuedAction loadMoreAction = new QueuedAction(new ActionEnvelope(new LoadMoreEvent(Amount.ZERO)));
        dispatcherHolder.dispatcher.add(loadMoreAction);
    }

    public static void sendRefresh(DispatcherHolder dispatcherHolder) {
        ActionEnvelope refreshAction = new ActionEnvelope(new RefreshEvent(Amount.ZERO));
        dispatcherHolder.dispatcher.add(refreshAction);
    }

    public static void sendReload(DispatcherHolder dispatcherHolder) {
        ActionEnvelope reloadAction = new ActionEnvelope(new ReloadEvent(Amount.ZERO));
        dispatcherHolder.dispatcher.add(reloadAction);
    }

    @Override
    public final StateStore createInstance() {
        // Each new instance gets its own fresh ItemList rather than sharing this one's.
        return new DispatcherHolder(new ItemList(1, (byte)0));
    }
}
