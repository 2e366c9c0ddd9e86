/*
 * Entry activity that builds a coroutine scope at construction and a speech controller and system
 * bar styling in onCreate. It then resolves a ViewModelEntry and hosts Compose content in a black
 * BottomInsetLayout. The bar styler is picked by API level once and cached in a static, and a
 * hidden StyleHostView tagged with it is added to the decor view only when none is there yet.
 * Pause and destroy stop speech; destroy also looks up the scope's job, and stop releases the
 * application container.
 */
package com.norveren.signalstation;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import unnamed.BackHandlerController;
import unnamed.BaseSystemBarStyler;
import unnamed.LifecycleEventAdapter;
import unnamed.BottomInsetLayout;
import unnamed.CoroutineHelper;
import unnamed.ComposeContentLambda;
import unnamed.ComposeHolder;
import unnamed.ComposeHostView;
import unnamed.ComponentActivityState;
import unnamed.ContextElements;
import unnamed.ContextUtils;
import unnamed.DispatcherSource;
import unnamed.ScrimDetector;
import unnamed.ScrimStyle;
import unnamed.ServiceScope;
import unnamed.SpeechCallback;
import unnamed.SpeechController;
import unnamed.ResponseCallback;
import unnamed.ResponseFactory;
import unnamed.JobHandle;
import unnamed.JobKey;
import unnamed.MigrationSet;
import unnamed.ModelManager;
import unnamed.MutableFlag;
import unnamed.Objects2;
import unnamed.ProgressBar;
import unnamed.SystemBarDefaults;
import unnamed.SystemBarStyler;
import unnamed.SystemBarStylerApi28;
import unnamed.SystemBarStylerApi30;
import unnamed.SystemBarStylerApi35;
import unnamed.SystemBarsApplier;
import unnamed.StyleHostView;
import unnamed.ThrowHelper;
import unnamed.ViewModelEntry;
import unnamed.ViewModelFactory;
import unnamed.ec2;
import unnamed.px0;
import unnamed.t62;
import unnamed.wj0;
import unnamed.x44;

public final class MainActivity extends ComponentActivityState {

    public final ServiceScope scope;
    public SpeechController speechController;

    public static final int INITIAL_MODE = 0;

    public MainActivity() {
        JobHandle dispatcher = ResponseFactory.create();
        DispatcherSource defaultDispatcher = px0.a;
        // The scope's context joins the response dispatcher with the shared ContextElements
        // element; onDestroy reads its job back out of this context.
        this.scope = CoroutineHelper.createScope(
            ContextUtils.combine(dispatcher, ContextElements.instance.element)
        );
    }

    /**
     * Unboxes the flag's value; a null value throws NullPointerException and a non-Boolean one
     * throws ClassCastException.
     */
    public static final boolean readBoolean(MutableFlag flag) {
        return ((Boolean) flag.getValue()).booleanValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field so onPause and onDestroy can stop it; until onCreate runs the field is
        // null, which is why those methods check it first.
        SpeechController speechController = new SpeechController(this.scope, new SpeechCallback(this, 0));
        this.speechController = speechController;

        ScrimDetector trans = new ScrimDetector(18);
        // First style has both colors 0; the second uses the light and dark scrim defaults.
        ScrimStyle defaultInsetStyle = new ScrimStyle(0, 0, trans);
        
        int lightStatus = SystemBarDefaults.lightScrim;
        int darkStatus = SystemBarDefaults.darkScrim;
        
        ScrimDetector trans2 = new ScrimDetector(18);
        ScrimStyle finalInsetStyle = new ScrimStyle(lightStatus, darkStatus, trans2);

        Window win = this.getWindow();
        View decorView = win.getDecorView();
        // Fails fast with NullPointerException if the window has no decor view.
        decorView.getClass();

        // Pick the system bar styler for this API level once and cache it
        BaseSystemBarStyler styler = SystemBarDefaults.stylerInstance;
    // Only the first call picks a styler; later activities reuse the cached one. Example: API 31
    // fails the 35 test and passes the 30 test, so it gets SystemBarStylerApi30; API 27 falls
    // through to BaseSystemBarStyler.
    if(styler == null) {
        int sdk = Build.VERSION.SDK_INT;
        if(sdk >= 35) {
            styler = new SystemBarStylerApi35();
        } else if(sdk >= 30) {
            styler = new SystemBarStylerApi30();
        } else if(sdk >= 29) {
            styler = new SystemBarStyler();
        } else if(sdk >= 28) {
            styler = new SystemBarStylerApi28();
        } else {
            styler = new BaseSystemBarStyler();
        }
        SystemBarDefaults.stylerInstance = styler;
    }
    
    // Wire the SystemBarsApplier directly
    SystemBarsApplier applier = new SystemBarsApplier(
        styler,
        defaultInsetStyle,
        finalInsetStyle,
        this,
        decorView,
        1);
    
    // Iterate child views to ensure StyleHostView is not already attached
    ViewGroup parent = (ViewGroup) decorView;
    boolean alreadyAttached = false;
    int index = 0;
    // Scans only the decor view's direct children for a view whose tag is a BaseSystemBarStyler,
    // the same tag the host gets below.
    while (index < parent.getChildCount()) {
        int nextIndex = index + 1;
        View child = parent.getChildAt(index);
        // getChildAt returns null for an index out of range, which is treated here as an index
        // error.
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        if (child.getTag() instanceof BaseSystemBarStyler) {
            alreadyAttached = true;
            break;
        }
        index = nextIndex;
    }
    
    // Guards against adding a second host view when a tagged one is already on this decor view.
    if (!alreadyAttached) {
        Context context = parent.getContext();
        View host = new StyleHostView(applier, context);
        host.setTag(styler);
        // The host is hidden and draws nothing; it exists only to carry the applier.
        host.setVisibility(View.GONE);
        host.setWillNotDraw(true);
        parent.addView(host);
    }

    // Runs the applier right away so the styles apply now, then styles the window itself.
    applier.run();
    Window window = this.getWindow();
    window.getClass();
    styler.apply(window);

        Application application = this.getApplication();
        application.getClass();
        // Throws ClassCastException if the application is not a SignalApplication.
        SignalApplication signalApp = (SignalApplication) application;

        MigrationSet migrationSet = this.getMigrationSet();

        ViewModelFactory factory = (ViewModelFactory) this.defaultFactory.getValue();
        
        wj0 extras = this.getDefaultExtras();
        // Built from the migration set, the default factory and default extras, and used only to
        // resolve the view model below.
        ModelManager modelManager = new ModelManager(
            migrationSet,
            factory,
            extras
        );

        ec2 mapRef = x44.a.b(ViewModelEntry.class);

        // A null name is the case for local and anonymous classes, which takes the error branch.
        String targetViewModelClass = mapRef.p();
        if (targetViewModelClass != null) {
            // The key is the fixed prefix followed by the class name, so the same class always
            // produces the same key for resolveCached.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + targetViewModelClass;
            ViewModelEntry entry = (ViewModelEntry) modelManager.resolveCached(mapRef, key);
            ProgressBar progressBar = entry.progressBar;

            BottomInsetLayout frame = new BottomInsetLayout(this);
            // Black shows behind the Compose content wherever that content leaves gaps.
            frame.setBackgroundColor(Color.BLACK);

            ComposeHostView composeHostView = new ComposeHostView(this);
            frame.addView(composeHostView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ));

            this.setContentView(frame);
            // The back press reaches the content's back handlers while the activity is started.
            BackHandlerController back = new BackHandlerController(composeHostView.owner, this.backDispatcher);
            this.lifecycle().addObserver(new LifecycleEventAdapter(back, this.backDispatcher, this.lifecycle()));

            ComposeContentLambda contentLambda = new ComposeContentLambda(
                signalApp,
                this,
                frame,
                progressBar,
                4
            );
            // Content is set only after the frame has become the content view, and the lambda gets
            // the application, activity, frame and progress bar.
            composeHostView.setContent(new ComposeHolder(1716892269, contentLambda, true));
        } else {
            // Reached only when the view model class has no name.
            ThrowHelper.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public void onDestroy() {
        // Null when onCreate never ran, so stopping is skipped.
        SpeechController speechController = this.speechController;
        if(speechController != null) {
            speechController.stop();
        }

        // Reads the element stored under JobKey in the scope's context; if there is none, nothing
        // is done.
        JobKey key = JobKey.key;
        t62 job = (t62) this.scope.context.get(key);
        if(job != null) {
            job.g(null);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Speech is stopped on every pause, not only on destroy.
        SpeechController speechController = this.speechController;
        if(speechController != null) {
            if(speechController == null) {
                Objects2.throwUninitialized("speech");
                throw null;
            }
            speechController.stop();
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        // Every stop releases the application container; the cast throws ClassCastException if the
        // application is not a SignalApplication.
        Application app = this.getApplication();
        app.getClass();
        ((SignalApplication) app).getContainer().release();

        super.onStop();
    }
}
