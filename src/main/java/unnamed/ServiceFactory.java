/*
 * Builds one of AppService's components, or runs one of its commands, chosen by the index given at
 * construction. Indexes 0 to 10 return a dependency wired from the owner's application, scope and
 * repository. Indexes 11 to 16, and any other value, call into the owner and return Unit.INSTANCE. Several
 * components receive a nested ServiceFactory or bound c7 references to owner methods, so they
 * reach the owner when they call them instead of holding values taken now.
 */
package unnamed;

import android.app.ActivityManager;

import com.norveren.signalstation.SignalApplication;

import java.util.Map;
import kotlin.Unit;

// Creates the service or runs the action selected by the index.
public final class ServiceFactory implements Action {
    /**
     * Chooses the branch of h() and stays fixed for the life of the factory.
     */
    public final int index;
    /**
     * Source of every dependency and target of every command index.
     */
    public final AppService owner;

    public ServiceFactory(AppService service, int index) {
        this.index = index;
        this.owner = service;
    }

    @Override
    public final Object h() {
        Object service;
        int n = this.index;
        Unit unit = Unit.INSTANCE;
        AppService appService = this.owner;
        switch (n) {
            case 0: {
                SignalApplication application = appService.a;
                service = new DraftStore(application);
                break;
            }
            case 1: {
                AppService appSvc = this.owner;
                ServiceScope scope = appSvc.f;
                wf action = new wf(this.owner, null);

                String kfunc1Name = "foreground";
                String kfunc1Signature = "foreground()Z";
                // Bound references to the owner's foreground() and now() methods, given by name
                // and JVM signature. The last int differs per reference: 3 and 4 here, and 2 under
                // index 7.
                c7 consumer = new c7(0, appSvc, AppService.class, kfunc1Name, kfunc1Signature, 0, 3);

                String kfunc2Name = "now";
                String kfunc2Signature = "now()J";
                c7 consumer2 = new c7(0, appSvc, AppService.class, kfunc2Name, kfunc2Signature, 0, 4);
                f4 unique = new f4(3);
                ActionHandler2 handler = new ActionHandler2(appSvc, 2);
                service = new uu4(scope, action, consumer, consumer2, unique, handler);
                break;
            }
            case 2: {
                // Reads whatever owner.J holds at the time of the call, cast to SignalState. Any
                // other type there fails with ClassCastException.
                SignalState signalState = (SignalState) appService.J.getValue();
                service = signalState;
                break;
            }
            case 3:
                SignalApplication app3 = appService.a;
                // Uses the DraftStore returned by the owner's G().
                DraftStore store3 = appService.G();
                service = new PresenceFilter(app3, store3);
                break;
            case 4: {
                Object repositoryRef = EncryptedSignalRepository.r;
                SignalApplication application = appService.a;
                String identifier = appService.c;
                Object settingsCompanion = SignalSettings.Companion;
                DeviceSession session = appService.b.a;
                // The repository is built from the owner's application and c identifier, plus
                // settings made from the "stock" name and the given int.
                SignalSettings settings3 = new SignalSettings("stock", 16777151);
                service = new EncryptedSignalRepository(application, identifier, settings3);
                break;
            }
            case 5: {
                service = qt2.t.G0(appService.a);
                break;
            }
            case 6: {
                Object policyRef = ty4.d;
                PanelState panelState = new PanelState(0);
                // panelState is configured before its e field is read as the callback, and config
                // gets its q33 before callback.G receives it.
                panelState.a(new n3(18));
                Callback2 callback = (Callback2) panelState.e;
                Object pairRef = pe3.u;
                le3 config = new le3();
                config.a = new q33(7);
                callback.G(config);
                pe3 pair = new pe3(config);
                boolean enabled = true;
                xt1 eventHub = new xt1(pair, panelState, enabled);
                EncryptedSignalRepository repository = appService.M();
                JournalStore journalStore = new JournalStore(appService, null, 2);
                ty4 policy = new ty4(eventHub, repository, journalStore);
                service = policy;
                break;
            }
            case 7: {
                Object sessionRef = ChatSession.A;
                AppService callSvc = this.owner;
                EncryptedSignalRepository repository = callSvc.M();
                ServiceScope scope = callSvc.f;
                // Index 2 makes this nested factory give ChatSession the current SignalState each
                // time it calls h().
                ServiceFactory factory = new ServiceFactory(callSvc, 2);
                ActionHandler2 action = new ActionHandler2(callSvc, 0);

                String kfunc3Name = "foreground";
                String kfunc3Sig = "foreground()Z";
                c7 foregroundRef = new c7(0, callSvc, AppService.class, kfunc3Name, kfunc3Sig, 0, 2);
                SignalApplication application = callSvc.a;
                service = new ChatSession(repository, scope, factory, action, foregroundRef, application);
                break;
            }
            case 8:
                EncryptedSignalRepository repository = appService.M();
                service = new SignalTimer(repository);
                break;
            case 9: {
                Object stepsRef = bp4.c;
                SignalApplication application = appService.a;
                EncryptedSignalRepository repo = appService.M();
                service = new bp4(application, repo);
                break;
            }
            case 10: {
                SignalApplication application = appService.a;
                Map permissions = cp4.a;
                application.getClass();
                // Passes the application and the Android permission name for reading step counts
                // to cp4.c.
                service = cp4.c(application, "android.permission.health.READ_STEPS");
                break;
            }
            case 11:
                appService.z(true);
                service = unit;
                break;
            case 12:
                appService.z0(false);
                service = unit;
                break;
            case 13:
                appService.z0(true);
                service = unit;
                break;
            case 14:
                appService.x();
                service = unit;
                break;
            case 15:
                // Runs the owner's O0, P0, N0 and i before asking the system to clear all of the
                // app's user data.
                appService.O0();
                appService.P0();
                appService.N0();
                appService.i();
                ActivityManager activityManager = appService.a.getSystemService(ActivityManager.class);
                activityManager.clearApplicationUserData();
                service = unit;
                break;
            case 16:
                appService.y0("transcription", "");
                service = unit;
                break;
            // Any index above 16, or below 0, lands here and calls j0 with null.
            default:
                appService.j0(null);
                service = unit;
                break;
        }
        return service;
    }
}
