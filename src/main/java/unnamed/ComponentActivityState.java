/*
 * Base of the app's activities. It gives each activity a lifecycle (lifecycleTracker, sent
 * ON_CREATE after onCreate, ON_START after onStart, ON_RESUME after onResume, and ON_PAUSE,
 * ON_STOP, ON_DESTROY before the platform's onPause, onStop, onDestroy), a saved-state store kept
 * in the instance state, a result registry that routes activity and permission results to their
 * keys and survives recreation, and a store of view models that outlives configuration changes,
 * with its default factory and creation extras; the content's views find the activity as their
 * view-model store owner.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norveren.signalstation.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ComponentActivityState extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    public static final String ACTIVITY_RESULT_TAG = "android:support:activity-result";

    public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this);
    public final SavedStateController savedStateController = new SavedStateController();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    /** Numbers the result keys this activity registers: "activity_rq#0", "activity_rq#1", ... */
    public final AtomicInteger requestCounter = new AtomicInteger();
    /** The factory view models are made with, built on first use (the application is known by then). */
    public final Lazy defaultFactory = LazyKt.lazy(() -> new ViewModelFactory(getApplication()));
    public MigrationSet migrationSet;
    /** Where the content's back handlers register (BackHandlerController), for onBackPressed. */
    public final BackDispatcher backDispatcher = new BackDispatcher();

    public ComponentActivityState() {
        this.savedStateController.store.registerProvider(ACTIVITY_RESULT_TAG, this.resultRegistry);
    }

    @Override
    public LifecycleRegistry lifecycle() {
        return this.lifecycleTracker;
    }

    /**
     * The back press goes to the back handlers registered with backDispatcher, the last one first;
     * only when none takes it does the activity go back as the platform does (it finishes).
     */
    @Override
    public void onBackPressed() {
        java.util.ArrayList handlers = this.backDispatcher.a().c.handlers;
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Object handler = handlers.get(i);
            if (handler instanceof BackHandlerController && ((BackHandlerController) handler).handleBack()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The view-model store: the one the previous instance handed over on a configuration change,
     * else a new one.
     */
    @Override
    public MigrationSet getMigrationSet() {
        if (this.migrationSet == null) {
            Object retained = getLastNonConfigurationInstance();
            this.migrationSet = retained instanceof MigrationSet ? (MigrationSet) retained : new MigrationSet();
        }
        return this.migrationSet;
    }

    /**
     * Extras for creating view models: the application and, if the intent has any, its extras.
     */
    public wj0 getDefaultExtras() {
        wj0 extras = new wj0();
        if (getApplication() != null) {
            extras.values.put(wj0.APPLICATION_KEY, getApplication());
        }
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.values.put(wj0.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    /**
     * Tags the window's decor view with this activity before the content goes in, so views
     * inside find it as their view-model store owner.
     */
    @Override
    public void setContentView(View view) {
        getWindow().getDecorView().setTag(R.id.view_tree_view_model_store_owner, this);
        super.setContentView(view);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return this.migrationSet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedStateController.performRestore(savedInstanceState);
        new ActivityResultRestorer(this).restore(this);
        super.onCreate(savedInstanceState);
        // The handed-over store can only be read until the activity resumes, so take it now.
        getMigrationSet();
        this.lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        this.lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // Models live on through a configuration change; a real finish clears them.
        if (this.migrationSet != null && !isChangingConfigurations()) {
            this.migrationSet.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.savedStateController.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LocalModelSection.PICK_MODEL && getApplication() instanceof com.norveren.signalstation.SignalApplication) {
            LocalModelSection.onPicked(((com.norveren.signalstation.SignalApplication) getApplication()).signalRepository(), resultCode, data);
        } else if (!this.resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ResultRegistry.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultRegistry.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!this.resultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
