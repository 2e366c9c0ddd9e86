/*
 * A view's composition that waits for the view's lifecycle (Compose's WrappedComposition): content
 * is set only once the lifecycle it observes (observer) is created, and the composition is disposed
 * when that lifecycle is destroyed. owner is the host view.
 */
package unnamed;

import android.view.View;

public final class DeferredAttach implements ReadingSink {
    public final View owner;
    public final Composer composition;
    public boolean disposed;
    public ub0 content;
    public LifecycleRegistry observer;

    public DeferredAttach(View owner, Composer composition) {
        this.owner = owner;
        this.composition = composition;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            if (!disposed) {
                disposed = true;
                observer.removeObserver(this);
                composition.dispose();
            }
        } else if (event == LifecycleEvent.ON_CREATE && !disposed && content != null) {
            composition.setContent(new ub0(-1723985096, new AttachTask(this, new AttachEvent(source, owner), content), true));
        }
    }
}
