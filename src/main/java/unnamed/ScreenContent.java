/*
 * Renders one of ten screen sections into the composer passed to A, chosen by kind, which is fixed
 * at construction. Each section first passes the changed bits to composer.S. When S answers false,
 * the section calls composer.V and returns unit without emitting anything. Sections read the
 * shared SignalState for text and enabled flags. Buttons reach AppService through callback objects
 * cached in composer slots, rebuilt only when composer.h reports a change for the service or no
 * value is stored yet. Kind 8 nests a second instance with kind 9, which lands in the default
 * section.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements qh1 {
    /**
     * Kinds 0 through 8 have their own case in A; every other value, such as the 9 used by case 8,
     * reaches the default case.
     */
    public final int kind;
    public final AppService service;
    public final SignalState state;

    /**
     * Both constructors assign the same three fields and differ only in parameter order, so either
     * gives the same result.
     */
    public ScreenContent(AppService appService, SignalState signalState, int i) {
        this.kind = i;
        this.service = appService;
        this.state = signalState;
    }

    public ScreenContent(SignalState signalState, AppService appService, int i) {
        this.kind = i;
        this.state = signalState;
        this.service = appService;
    }

    /**
     * obj is cast to the scope type its section expects (vk2 for kind 0, td1 for kind 7 and the
     * default, ol2 otherwise), obj2 to the composer and obj3 to an Integer of changed bits. A
     * mismatched type throws ClassCastException, and a null obj3 throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object A(Object obj, Object obj2, Object obj3) {
        SignalState signalState = this.state;
        AppService appService = this.service;
        y33 modifier = y33.a;
        // empty is compared with composer.P results to tell whether a slot still needs its first
        // object; unit is what every path returns.
        nw empty = kd0.a;
        Object unit = Unit.INSTANCE;
        // Each kind renders one section of the screen.
        switch (this.kind) {
            case 0: {
                vk2 rowScope = (vk2) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                // getClass only forces a NullPointerException when the scope is null; the scope is
                // otherwise unused.
                rowScope.getClass();
                // Example: changed = 16 gives changed & 1 = 0 and (16 & 17) == 16, so S receives 0
                // and false; changed = 17 passes 1 and true.
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                // The measure policy (8.0F spacing), locals, hash of composer.T and materialized
                // modifier are all computed before d0 so they can be written into the node
                // afterwards.
                q90 measurePolicy = o90.a(new im(8.0F, new Density2(0)), composer, 6);
                int hash = Long.hashCode(composer.T);
                hn3 locals = composer.l();
                b43 materialized = nn6.e(composer, modifier);
                ed0.c.getClass();
                fe0 factory = dd0.b;
                // Everything emitted between d0 and the closing p(true) at the end of this case
                // belongs to this node, so p(true) must stay last.
                composer.d0();
                // When composer.S is set, the node is created through factory; otherwise m0 is
                // called instead.
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                // Each dq6.f call writes one value under its dd0 key, in order: measure policy,
                // locals, hash, then modifier, with dq6.e run for dd0.h just before the modifier.
                dq6.f(dd0.f, composer, measurePolicy);
                dq6.f(dd0.e, composer, locals);
                dq6.f(dd0.g, composer, Integer.valueOf(hash));
                dq6.e(composer, dd0.h);
                dq6.f(dd0.d, composer, materialized);
                cm5.b("Permissions name an exact connection, device, action and parameters. Revoking a grant prevents further dispatch; it does not undo a sent action.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // Checks.wrap combines home.archivedIntents with the two fixed sentences, so this
                // text follows that count.
                cm5.b(Checks.wrap(signalState.home.archivedIntents, "Up to 128 recent actions and active reviews are shown. ", " older actions are retained in the encrypted archive. Export includes complete action history, targets and parameters, but not saved connection or provider credentials."), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // The export callback is rebuilt when composer.h reports appService changed or P
                // still returns empty; otherwise the stored ActionDispatcher is reused.
                boolean changedService = composer.h(appService);
                Object objP = composer.P();
                if (changedService || objP == empty) {
                    objP = new ActionDispatcher(0, appService, Reporter.class, "exportHomeActivity", "exportHomeActivity()V", 0, 18);
                    composer.j0(objP);
                }
                // The export button is enabled only while signalState.exporting is false.
                db6.c((ch1) ((xc2) objP), null, !signalState.exporting, null, null, null, TextDefaults.exportLabel, composer, 805306368, 506);
                composer.p(true);
                return unit;
            }
            case 1: {
                ol2 columnScope = (ol2) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                // The title semantics object depends on no input, so it is created once when the
                // slot is empty and never rebuilt.
                Object objP = composer.P();
                if (objP == empty) {
                    objP = new ActionDispatcher2(29);
                    composer.j0(objP);
                }
                cm5.b("Patterns", ch4.a(modifier, false, (mh1) objP), 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).e, composer, 6, 0, 131068);
                cm5.b("What this device remembers, with the evidence and your corrections.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // With learning enabled the full preference section shows; otherwise only
                // learningStatus is shown with a cached StatusSemantics modifier. Each branch is
                // bracketed by a0 with its own key and p(false).
                if (signalState.settings.learningEnabled) {
                    composer.a0(-1347139600);
                    PreferenceSection.content(signalState, appService, composer, SignalState.CHANGED_FLAGS);
                    composer.p(false);
                } else {
                    composer.a0(-1347137761);
                    String str = signalState.learningStatus;
                    Object objP2 = composer.P();
                    if (objP2 == empty) {
                        objP2 = new StatusSemantics(0);
                        composer.j0(objP2);
                    }
                    cm5.b(str, ch4.a(modifier, false, (mh1) objP2), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    composer.p(false);
                }
                return unit;
            }
            case 2: {
                ol2 columnScope = (ol2) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                DetailSection.content(signalState, appService, composer, SignalState.CHANGED_FLAGS);
                return unit;
            }
            case 3: {
                ol2 columnScope = (ol2) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                // The dismiss button is disabled while signalState.busy is true.
                boolean changedService = composer.h(appService);
                Object objP = composer.P();
                if (changedService || objP == empty) {
                    objP = new SignalStationActions(0, appService, Reporter.class, "dismissWatchQuestionReview", "dismissWatchQuestionReview()V", 0, 4);
                    composer.j0(objP);
                }
                db6.c((ch1) ((xc2) objP), null, !signalState.busy, null, null, null, ReviewLabels.dismissLabel, composer, 805306368, 506);
                return unit;
            }
            case 4: {
                ol2 columnScope = (ol2) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                // gm6.a runs before the title. The two buttons share the busy rule: one requests
                // permissions, the other opens permission settings, each with its own cached
                // callback slot.
                gm6.a(null, 0.0f, 0L, composer, 0);
                ThemeKey.sectionTitle("Collection sources", composer, 6);
                boolean changedService = composer.h(appService);
                Object objP = composer.P();
                if (changedService || objP == empty) {
                    objP = new SignalStationActions(0, appService, Reporter.class, "requestPermissions", "requestPermissions()V", 0, 6);
                    composer.j0(objP);
                }
                db6.b((ch1) ((xc2) objP), null, !signalState.busy, null, null, null, null, SourceLabels.requestLabel, composer, 805306368, 506);
                boolean changedService2 = composer.h(appService);
                Object objP2 = composer.P();
                if (changedService2 || objP2 == empty) {
                    objP2 = new SignalStationActions(0, appService, Reporter.class, "openPermissionSettings", "openPermissionSettings()V", 0, 7);
                    composer.j0(objP2);
                }
                db6.c((ch1) ((xc2) objP2), null, !signalState.busy, null, null, null, SourceLabels.settingsLabel, composer, 805306368, 506);
                cm5.b("These switches control both new collection and whether saved readings may be sent in a question. Each source is optional. Disabling a source clears active context; saved records remain locally viewable.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unit;
            }
            case 5: {
                ol2 columnScope = (ol2) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                // Kinds 5 and 6 both start with gm6.a and differ only in calling
                // PreferenceSection.content versus PreferenceSection.details.
                gm6.a(null, 0.0f, 0L, composer, 0);
                PreferenceSection.content(signalState, appService, composer, SignalState.CHANGED_FLAGS);
                return unit;
            }
            case 6: {
                ol2 columnScope = (ol2) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                gm6.a(null, 0.0f, 0L, composer, 0);
                PreferenceSection.details(signalState, appService, composer, SignalState.CHANGED_FLAGS);
                return unit;
            }
            case 7: {
                td1 flowScope = (td1) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                flowScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                // A wakePhase of stopped, error or denied offers the start button; any other value
                // offers the stop button. Example: wakePhase error selects the branch keyed
                // 1625068112.
                boolean stopped = en.N(new String[]{"stopped", "error", "denied"}).contains(signalState.wakePhase);
                if (stopped) {
                    composer.a0(1625068112);
                    boolean changedService = composer.h(appService);
                    Object objP = composer.P();
                    if (changedService || objP == empty) {
                        objP = new SignalStationActions(0, appService, Reporter.class, "startWakeListening", "startWakeListening()V", 0, 21);
                        composer.j0(objP);
                    }
                    db6.b((ch1) ((xc2) objP), null, false, null, null, null, null, WakeLabels.startLabel, composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.a0(1625186098);
                    boolean changedService = composer.h(appService);
                    Object objP = composer.P();
                    if (changedService || objP == empty) {
                        objP = new SignalStationActions(0, appService, Reporter.class, "stopWakeListening", "stopWakeListening()V", 0, 22);
                        composer.j0(objP);
                    }
                    db6.b((ch1) ((xc2) objP), null, false, null, null, null, null, WakeLabels.stopLabel, composer, 805306368, 510);
                    composer.p(false);
                }
                // The settings button comes after either branch, outside its a0/p bracket, so it
                // appears in both wake states.
                boolean changedService = composer.h(appService);
                Object objP = composer.P();
                if (changedService || objP == empty) {
                    objP = new SignalStationActions(0, appService, Reporter.class, "openPermissionSettings", "openPermissionSettings()V", 0, 23);
                    composer.j0(objP);
                }
                db6.c((ch1) ((xc2) objP), null, false, null, null, null, WakeLabels.settingsLabel, composer, 805306368, 510);
                return unit;
            }
            case 8: {
                ol2 columnScope = (ol2) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                Object objP = composer.P();
                if (objP == empty) {
                    objP = new TitleSemantics(12);
                    composer.j0(objP);
                }
                b43 titleModifier = ch4.a(modifier, false, (mh1) objP);
                p11 typography = wu5.a;
                cm5.b("Sources", titleModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(typography)).e, composer, 6, 0, 131068);
                cm5.b("Choose what goes into an observation. Every source is optional.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // The count line applies DelayUtils.countLabel to the size of settings.enabled and
                // appends selected.
                cm5.b(DelayUtils.countLabel(signalState.settings.enabled.size(), "source").concat(" selected"), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(typography)).m, composer, 0, 0, 131070);
                // The source buttons come from a nested ScreenContent with kind 9, which falls to
                // the default case; in6.i wraps it under a fixed key and zr6.a lays it out with
                // 8.0f spacing.
                zr6.a(null, new im(8.0f, new Density2(0)), null, null, 0, 0, in6.i(1145463336, new ScreenContent(appService, signalState, 9), composer), composer, 1572912, 61);
                cm5.b("Weather may contact its data service during collection. Nearby-place and radio-location lookups require a separate review before sending.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(typography)).l, composer, 6, 0, 131070);
                return unit;
            }
            default: {
                // Reached for kind 9 from case 8 and for any other unlisted kind; obj must then be
                // a td1. Both buttons are enabled only while signalState.busy is false.
                td1 flowScope = (td1) obj;
                jj1 composer = (jj1) obj2;
                int changed = (Integer) obj3;
                flowScope.getClass();
                if (!composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.V();
                    return unit;
                }
                boolean changedService = composer.h(appService);
                Object objP = composer.P();
                if (changedService || objP == empty) {
                    objP = new SignalStationActions(0, appService, Reporter.class, "requestPermissions", "requestPermissions()V", 0, 26);
                    composer.j0(objP);
                }
                db6.b((ch1) ((xc2) objP), null, !signalState.busy, null, null, null, null, ComposeSupport.SECOND, composer, 805306368, 506);
                boolean changedService2 = composer.h(appService);
                Object objP2 = composer.P();
                if (changedService2 || objP2 == empty) {
                    objP2 = new SignalStationActions(0, appService, Reporter.class, "openPermissionSettings", "openPermissionSettings()V", 0, 27);
                    composer.j0(objP2);
                }
                db6.c((ch1) ((xc2) objP2), null, !signalState.busy, null, null, null, ComposeSupport.THIRD, composer, 805306368, 506);
                return unit;
            }
        }
    }
}
