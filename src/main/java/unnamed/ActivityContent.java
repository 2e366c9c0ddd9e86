/*
 * The main activity's content, a composable lambda of (composer, changed). It shows the app's
 * screens (ScreenPanelsKt.SettingsProvider over the application's view model, the activity's
 * navigator, a SessionStore and the app's about information; back past the first page finishes
 * the activity), standalone while no Pebble app has been picked. While the watch setup flag is set
 * it shows the Pebble setup instead (SettingsContentLambda: the picked app, the connected watches,
 * the apps to pick from and the Garmin watches), and back closes the setup.
 */
package unnamed;

import com.norveren.signalstation.MainActivity;
import com.norveren.signalstation.SignalApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContent implements Function2 {
    public final SignalApplication application;
    public final MainActivity activity;
    public final Navigator navigator;
    public final AppInfo aboutInfo;
    public final MutableFlag status;
    public final MutableFlag watchSetup;
    public final MutableFlag saving;
    public final Callback2 onPickApp;
    public final MutableFlag selectedPackage;
    public final StateEntry connectedWatches;
    public final StateEntry garminDevices;
    public final StateEntry garminFallback;

    public ActivityContent(SignalApplication application, MainActivity activity, Navigator navigator, AppInfo aboutInfo,
                           MutableFlag status, MutableFlag watchSetup, MutableFlag saving, Callback2 onPickApp,
                           MutableFlag selectedPackage, StateEntry connectedWatches, StateEntry garminDevices,
                           StateEntry garminFallback) {
        this.application = application;
        this.activity = activity;
        this.navigator = navigator;
        this.aboutInfo = aboutInfo;
        this.status = status;
        this.watchSetup = watchSetup;
        this.saving = saving;
        this.onPickApp = onPickApp;
        this.selectedPackage = selectedPackage;
        this.connectedWatches = connectedWatches;
        this.garminDevices = garminDevices;
        this.garminFallback = garminFallback;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(this.watchSetup.getValue())) {
            composer.startReplaceGroup(1205381466);
            BackHandlers.handle(true, new Action() {
                @Override
                public Object getResult() {
                    ActivityContent.this.watchSetup.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            }, composer, 0, 0);
            new SettingsContentLambda(this.application, this.activity, this.selectedPackage, this.connectedWatches, this.saving,
                    this.status, this.onPickApp, this.garminDevices, this.garminFallback).invoke(composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1205381467);
            Object session = composer.rememberedValue();
            if (session == ComposerSentinels.EMPTY) {
                session = new SessionStore(this.activity);
                composer.updateRememberedValue(session);
            }
            boolean standalone = this.selectedPackage.getValue() == null;
            Clock onExit = new Clock() {
                @Override
                public Object getResult() {
                    ActivityContent.this.activity.finish();
                    return Unit.INSTANCE;
                }
            };
            ScreenPanelsKt.SettingsProvider(this.application.signalRepository(), standalone, onExit, this.navigator,
                    (SessionStore) session, this.aboutInfo, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
