/*
 * Ties one result key to its owner's lifecycle: while the owner is started the key's results go
 * to the callback (a result that waited is delivered on start), while it is stopped they wait in
 * the registry, and when the owner is destroyed the key is unregistered.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class ResultLifecycleObserver implements ReadingSink {
    public final ResultKeyRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final PermissionRequestContract contract;

    public ResultLifecycleObserver(ResultKeyRegistry registry, String key, ActivityResultCallback callback,
            PermissionRequestContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ResultKeyRegistry registry = this.registry;
        String key = this.key;
        switch (event) {
            case ON_START: {
                registry.activeObservers.put(key, this);
                Bundle pending = registry.pendingResults.getBundle(key);
                if (pending != null) {
                    registry.pendingResults.remove(key);
                    Intent data = pending.getParcelable("data");
                    this.callback.onActivityResult(this.contract.parseResult(data, pending.getInt("resultCode")));
                }
                return;
            }
            case ON_STOP:
                registry.activeObservers.remove(key);
                return;
            case ON_DESTROY:
                registry.unregister(key);
                return;
            default:
                return;
        }
    }
}
