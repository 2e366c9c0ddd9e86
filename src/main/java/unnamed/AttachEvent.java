/*
 * A view's tree owners once it is attached (Compose's ViewTreeOwners): the lifecycle owner it is
 * shown under and the view.
 */
package unnamed;

import android.view.View;

public final class AttachEvent {
    public final LifecycleOwner owner;
    public final View view;

    public AttachEvent(LifecycleOwner owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
