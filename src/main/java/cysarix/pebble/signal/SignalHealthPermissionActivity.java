/*
 * Builds a coroutine scope and registers a permission-request launcher while the activity is being
 * constructed. On a first creation it checks the package name and either finishes or launches one
 * suspend action in that scope. Destroying the activity cancels the scope, which stops any work
 * still running. The launcher and the result observer are tied together by one registry key, so
 * results come back to the callback that holds this activity.
 */
package cysarix.pebble.signal;

import android.os.Bundle;

import java.util.LinkedHashMap;

import unnamed.ComponentActivityState;
import unnamed.ConstantTable;
import unnamed.ContextUtils;
import unnamed.CoroutineHelper;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherBase;
import unnamed.DispatcherHolder;
import unnamed.DispatcherSource;
import unnamed.JobFactory;
import unnamed.JobHandle;
import unnamed.LifecycleObserverGroup;
import unnamed.LifecycleStage;
import unnamed.LifecycleTracker;
import unnamed.PermissionRequestContract;
import unnamed.RegisteredLauncher;
import unnamed.ResponseCallback;
import unnamed.ResultLifecycleObserver;
import unnamed.ResultRegistry;
import unnamed.ServiceScope;
import unnamed.SuspendAction;

public final class SignalHealthPermissionActivity extends ComponentActivityState {
    public static final int DEFAULT_VALUE;
    public final ServiceScope scope;
    public final RegisteredLauncher permissionLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public SignalHealthPermissionActivity() {
        JobHandle job = JobFactory.create();
        DispatcherBase dispatcher = DispatcherSource.defaultDispatcher;
        // The scope pairs a fresh job with the shared holder's dispatcher, so cancelling the scope
        // later stops every coroutine launched in it.
        ServiceScope serviceScope =
                CoroutineHelper.scopeOf(ContextUtils.combine(job, DispatcherHolder.instance.dispatcher));
        this.scope = serviceScope;
        PermissionRequestContract contract = new PermissionRequestContract("com.google.android.apps.healthdata", 1);
        ResponseCallback callback = new ResponseCallback(4, this);
        ResultRegistry registry = this.resultRegistry;
        // Register the permission request; this must happen before the activity is STARTED.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleTracker lifecycle = this.lifecycleTracker;
        // Any state at or past STARTED, such as RESUMED, is rejected, because results could arrive
        // before an observer exists; constructing the activity normally happens while it is still
        // earlier than that.
        if (lifecycle.currentState.compareTo(LifecycleStage.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.currentState
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(key);
        // A fresh counter value normally means no group exists yet, so a new one bound to this
        // activity's lifecycle is created; an existing group would be reused.
        LifecycleObserverGroup group = (LifecycleObserverGroup) containers.get(key);
        if (group == null) {
            group = new LifecycleObserverGroup(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        group.lifecycle.addObserver(observer);
        group.observers.add(observer);
        containers.put(key, group);
        // The launcher uses the same key as the observer, so a launched request's result is routed
        // back through that observer to the callback.
        this.permissionLauncher = new RegisteredLauncher(registry, key, contract, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated, so the check and the launch are
        // skipped rather than repeated.
        if (bundle != null) return;
        String pkg = getPackageName();
        if (!ConstantTable.isSignalStationPackage(pkg)) {
            finish();
            return;
        }
        CoroutineLauncher.launch(this.scope, null, null, new SuspendAction(this, null, 3), 3);
    }

    @Override
    public final void onDestroy() {
        // Cancelling before super.onDestroy stops pending work while the activity is still intact.
        CoroutineHelper.cancel(this.scope, null);
        super.onDestroy();
    }
}
