package unnamed;

/**
 * Registers itself with a lifecycle once, hands the owner's supplier to a SavedStateStore under its
 * tag, and unregisters when destroyed.
 */
public final class LifecycleAttachment implements eq2, AutoCloseable {
    public boolean attached;
    public final LifecycleRef owner;
    public final String tag;

    public LifecycleAttachment(String str, LifecycleRef lifecycleRef) {
        this.tag = str;
        this.owner = lifecycleRef;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
    }

    @Override
    public final void g(gq2 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // Every event other than ON_DESTROY is ignored. On destroy, the flag is cleared first, so
        // attach can succeed again afterwards.
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.g().f(this);
        }
    }

    public final void attach(SavedStateStore savedStateHost, LifecycleRegistry lifecycle) {
        savedStateHost.getClass();
        lifecycle.getClass();
        // The flag is set before lifecycle.a registers this object, so a second attach throws
        // instead of registering twice.
        if (!this.attached) {
            this.attached = true;
            lifecycle.a(this);
            // The supplier comes from the owner's a.p and is cast to BundleProvider, so another type
            // there throws ClassCastException.
            BundleProvider supplier0 = (BundleProvider) this.owner.a.p;
            savedStateHost.K0(this.tag, supplier0);
            return;
        }
        ThrowHelper.throwIllegalState("Already attached to lifecycleOwner");
    }
}
