/*
 * A text field's link to the input method while it has focus: the edit processor its edits go
 * through (handler), the callbacks for a new value (onSuccess) and for the keyboard's action key
 * (onFailure), whether the field is active (focused and editable, so an input session may start)
 * and the input session it holds (null while none is open).
 */
package unnamed;

public final class Pipeline {
    public final g02 handler;
    public final mh1 onSuccess;
    public final mh1 onFailure;
    public boolean active;
    public Subscription subscription;

    public Pipeline(g02 handler, mh1 onSuccess, mh1 onFailure) {
        this.handler = handler;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public boolean isActive() {
        return this.active;
    }
}
