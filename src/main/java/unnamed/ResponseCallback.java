/*
 * Result callback whose action is chosen by kind. Kind 4 belongs to a
 * SignalHealthPermissionActivity: when the Health Connect permission screen it launched comes
 * back, granted or not, the activity's work is done and it finishes.
 */
package unnamed;

import android.app.Activity;

public final class ResponseCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 4:
                ((Activity) this.target).finish();
                return;
            default:
                throw new IllegalStateException("ResponseCallback has no action of kind " + this.kind);
        }
    }
}
