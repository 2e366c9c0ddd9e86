/*
 * Packs several unrelated one-argument callbacks into one Callback2 class, choosing the behaviour
 * by kind and reading two captured objects whose types depend on that kind. invoke casts arg,
 * first and second to the types of the chosen branch, so constructing an instance with mismatched
 * objects fails with ClassCastException only when it is invoked. Kinds 0 to 7 are handled in the
 * switch, and every other kind falls through to the attach-event handling at the end. Most
 * branches return Unit.INSTANCE; kind 0 returns a new ConnectionPool and kind 2 a PopupResult.
 */
package unnamed;

import kotlin.Unit;

import android.os.Looper;
import android.view.Choreographer;
import android.view.Choreographer.FrameCallback;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

public final class TaskFunction extends LambdaBase implements Callback2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 7 takes the attach-event path.
     */
    public final int kind;
    /**
     * Meaning depends on kind, for example the ConnectionPool for kind 1 or the DeferredAttach for
     * the default path.
     */
    public final Object first;
    public final Object second;

    public TaskFunction(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // The scope argument is cast but not used; the pool is built from the captured Tracker
            // and a SwitchingLambda over the captured Host.
            case 0: {
                CoroutineScope other = (CoroutineScope) arg;
                SwitchingLambda onEach = new SwitchingLambda(0, (ScopeOwner) second);
                return new ConnectionPool((Object) first, onEach);
            }
            case 1: {
                Throwable failure1 = (Throwable) arg;
                ConnectionPool connectionFactory = (ConnectionPool) first;
                // Setting closed, closing handles and clearing the list all happen under the pool
                // lock, so no other holder of that lock sees a half-closed pool.
                synchronized (connectionFactory.lock) {
                    connectionFactory.closed = true;
                    ConnectionList connections = connectionFactory.list;
                    Object[] refCopy = connections.items;
                    int i = 0;
                    int refCount = connections.size;
                    while (i < refCount) {
                        // Entries are weak references, so collected connections come back null and
                        // are skipped.
                        Object ref = ((WeakReference) refCopy[i++]).get();
                        if (ref != null) {
                            ConnectionEntry connection = (ConnectionEntry) ref;
                            if (connection.handle != null) {
                                connection.handle.closeConnection();
                                // Nulling the handle after closing it keeps a later pass from
                                // closing the same handle twice.
                                connection.handle = null;
                            }
                        }
                    }

                    connectionFactory.list.clear();
                }

                // The slot is reset and its lock released only after the pool lock has been given
                // up, so the two locks are never held together here.
                ScopeOwner snapshot = (ScopeOwner) second;
                SessionSlot slot = snapshot.slot;
                slot.ref.set(null);
                slot.lock.release();
                return Unit.INSTANCE;
            }
            case 2: {
                Scope2 scope = (Scope2) arg;
                PopupHost popupParent = (PopupHost) first;
                // The position provider is set before show so the popup is placed with it from the
                // start.
                popupParent.setPositionProvider((PositionProvider) second);
                popupParent.show();
                return new PopupResult(0);
            }
            case 3: {
                Throwable failure = (Throwable) arg;
                UiFrameDispatcher registry = (UiFrameDispatcher) first;
                FrameCallback callback = (FrameCallback) second;
                // The failure is ignored; the listener is removed under the registry lock whether
                // the task ended normally or not.
                synchronized (registry.lock) {
                    registry.listeners.remove(callback);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Throwable failure = (Throwable) arg;
                ChoreographerClock payload = (ChoreographerClock) first;
                FrameCallback callback = (FrameCallback) second;
                // payload.choreographer is cast to the platform Choreographer, which is the object
                // the frame callback has to be removed from.
                Choreographer choreographer = (Choreographer) payload.choreographer;
                choreographer.removeFrameCallback(callback);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 and 7 are the same placement: both take the layer block from a
                // LayerHolder.
                Object placeable = (AbstractLayoutNode) arg;
                AbstractLayoutNode.placeWithLayer((AbstractLayoutNode) placeable, (Placeable) first, ((LayerHolder) second).block);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable failure = (Throwable) arg;
                Callback2 onFailure = (Callback2) first;
                // The handler is told of the failure first, then the Flow2 is completed with it,
                // and only then are pending entries cancelled.
                onFailure.invoke(failure);

                ModelManager mgr = (ModelManager) second;
                Flow2 completableDeferred = (Flow2) mgr.tertiary;
                completableDeferred.complete(failure, false);
                Unit item;
                // Drains pending entries one at a time, cancelling each one's scope; the loop ends
                // once unwrap yields null.
                do {
                    Object currElement = Optionals.unwrap(completableDeferred.pending());
                    if (currElement != null) {
                        ((ScopeHolder) currElement).scope
                                .completeExceptionally(failure == null
                                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                        : failure);
                        item = Unit.INSTANCE;
                    } else {
                        item = null;
                    }
                } while (item != null);

                return Unit.INSTANCE;
            }
            case 7: {
                Object placeable = (AbstractLayoutNode) arg;
                AbstractLayoutNode.placeWithLayer((AbstractLayoutNode) placeable, (Placeable) first, ((LayerHolder) second).block);
                return Unit.INSTANCE;
            }
        }

        AttachEvent event = (AttachEvent) arg;
        ub0 block = (ub0) second;
        DeferredAttach attachListener = (DeferredAttach) first;
        // A disposed listener ignores further attach events entirely.
        if (!attachListener.disposed) {
            LifecycleOwner lifecycleOwner = event.owner;
            View v1 = event.view;
            LifecycleRegistry lifecycle = lifecycleOwner.lifecycle();
            // The new content is stored before the observer check, so every branch below works
            // from the latest block.
            attachListener.content = block;
            if (attachListener.observer == null) {
                // The lifecycle observer is added only on the view's looper thread; from any other
                // thread the registration is posted to the view as PostTask kind 9.
                if (!Objects2.equal(Looper.myLooper(), v1.getHandler().getLooper())) {
                    v1.post(new PostTask(9, attachListener, lifecycle));
                } else {
                    attachListener.observer = lifecycle;
                    lifecycle.addObserver(attachListener);
                }
            } else if (lifecycle.currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                Composer composition = attachListener.composition;
                composition.setContent(new ub0(-1723985096, new AttachTask(attachListener, event, block), true));
            }
        }

        return Unit.INSTANCE;
    }
}
