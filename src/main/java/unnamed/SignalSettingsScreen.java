/*
 * Renders one of four parts of the signal settings screen each time A is called with a scope, a
 * composer and a flags integer, choosing the part by kind. Kind 0 shows a scan-options card and
 * then the status message. The card's body and its footer are two more instances of this class,
 * kinds 1 and 2, built from the same model, state and service. Kind 1 lists the source switches,
 * kind 2 the scan and permission buttons, and any other kind the watch picker and connection
 * check. Every kind reads SignalSettings for the current choices and SignalState for busy, watches
 * and status, and sends user actions to AppService through callbacks saved in the composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SignalSettingsScreen implements qh1 {
    /**
     * Selects the branch in A: 0, 1, 2, or any other value for the watch section.
     */
    public final int kind;
    public final AppService settings;
    public final SignalSettings model;
    public final SignalState uiState;

    public SignalSettingsScreen(SignalSettings model, SignalState uiState, AppService model2, int n) {
        this.kind = n;
        this.model = model;
        this.uiState = uiState;
        this.settings = model2;
    }

    /**
     * Always builds the button-row variant, kind 2, which kind 0 uses for the row beneath the
     * card.
     */
    public SignalSettingsScreen(AppService model2, SignalState uiState, SignalSettings model) {
        this.kind = 2;

        this.settings = model2;
        this.uiState = uiState;
        this.model = model;
    }

    @Override
    public final Object A(Object object, Object object2, Object object3) {

        int arg0 = this.kind;
        AppService model2 = settings;
        // Each saved callback below is compared with kd0.a. A match forces a new callback to be
        // built and stored with j0, even when no input has changed.
        final nw controlSection = kd0.a;
        final Object unit = Unit.INSTANCE; // Default return value

        switch (arg0) {
            case 0: { // Scan options card and status line
                ol2 is = (ol2) object;
                jj1 composer = (jj1) object2;
                int n = (Integer) object3;

                is.getClass();
                // S receives bit 0 of n and whether bits 0 and 4 together differ from exactly 16.
                // When S returns false, V is called and nothing is drawn.
                if (!composer.S(n & 1, (n & 17) != 16)) {
                    composer.V();
                    break;
                }

                SignalSettings signalSettings = this.model;
                SignalState signalState = uiState;

                // n2 counts the enabled entries that qc5.w accepts with the "presence." prefix. An
                // empty collection skips the loop and leaves n2 at 0.
                int n2 = 0;
                Iterable iterable = (Iterable) signalSettings.enabled;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
                        final String s3 = (String) iterator.next();
                        if (qc5.w(s3, "presence.", false)) {
                            if (++n2 < 0) {
                                x80.u();
                                throw null;
                            }
                        }
                    }
                }
                // With n2 = 2, the summary is countLabel(2, "presence source") followed by "
                // enabled". The card body is a kind 1 instance.
                ExpandableCardKt.ExpandableCard("presence.options", "Scan options", DelayUtils.countLabel(n2, "presence source").concat(" enabled"), in6.i(393540220, new SignalSettingsScreen(signalSettings, signalState, model2, 1), composer), composer, 3126);
                // Lays out the kind 2 button row beneath the card; the three-argument constructor
                // fixes that kind.
                zr6.a(null, new im(8.0f, new ThrowHelper(0)), null, null, 0, 0, in6.i(299464460, new SignalSettingsScreen(model2, signalState, signalSettings), composer), composer, 1572912, 61);
                // The status line follows the buttons and is drawn even while uiState.busy is
                // true.
                cm5.b(signalState.status, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            }

            case 1: { // Source switches

                r90 r9 = (r90) object;
                jj1 a11 = (jj1) object2;
                int n5 = (Integer) object3;

                r9.getClass();
                if (!a11.S(n5 & 1, (n5 & 17) != 16)) {
                    a11.V();
                    break;
                }
                // The a0 call here and p(false) after the loop bracket the rows, so the two calls
                // must stay paired if the loop changes.
                a11.a0(235034161);

                // The ids share the "presence." prefix that kinds 0 and 2 pass to qc5.w when they
                // decide how many sources are enabled.
                uj3[] array4 = new uj3[3];
                array4[0] = new uj3("presence.bluetooth", "Bluetooth presence");
                array4[1] = new uj3("presence.wifi", "Wi-Fi presence");
                array4[2] = new uj3("presence.places", "Saved places");

                List list2 = (List) x80.p(array4);
                Iterator iterator2 = list2.iterator();

                while (iterator2.hasNext()) {
                    uj3 option = (uj3) iterator2.next();
                    String s4 = (String) option.k;
                    final String s5 = (String) option.l;

                    // A switch shows as on when its id is in model.enabled, and it accepts input
                    // only while uiState.busy is false.
                    final boolean contains = this.model.enabled.contains(s4);
                    final boolean b3 = !uiState.busy;

                    // The bitwise | runs all three composer checks on every pass instead of
                    // stopping at the first true one. The OpDispatcher is rebuilt when the
                    // service, the model or this row's id changes, so each row keeps a toggle
                    // bound to its own id.
                    final boolean b4 = a11.h(model2) | a11.h(this.model) | a11.f(s4);
                    Object p5 = a11.P();
                    if (b4 || p5 == controlSection) {

                        p5 = new OpDispatcher(model2, this.model, s4, 15);
                        a11.j0(p5);

                    }

                    ScreenPanelsKt.LabeledSection(s5, contains, b3, null, (mh1) p5, a11, 0, 8);

                }

                a11.p(false);
                cm5.b("Choose sources, then scan when ready. Saved sightings stay on this device; model analysis happens only when requested. Device and place switches stop future observations; delete old records separately in History.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, a11, 6, 0, 262142);
                break;


            }



            case 2: { // Scan and permission buttons
                td1 td = (td1) object;
                jj1 composer2 = (jj1) object2;
                int n3 = (Integer) object3;

                td.getClass();

                boolean b = composer2.S(n3 & 1, (n3 & 17) != 16);
                if (!b) {
                    composer2.V();
                    break;
                }


                // The scanPresence callback is built from the service and reused until h reports
                // that the service changed. The requestPermissions callback below works the same
                // way.
                boolean x5 = composer2.h(model2);
                Object o7 = composer2.P();
                if (x5 || o7 == controlSection) {
                    SignalStationActions scanAction = new SignalStationActions(0, model2, Reporter.class, "scanPresence", "scanPresence()V", 0, 0);
                    composer2.j0(scanAction);
                    o7 = scanAction;
                }

                ch1 action = (ch1) (xc2) o7;

                // Scanning needs at least one enabled presence source and no running operation
                boolean b5 = false;
                if (!uiState.busy) {

                    Iterable sources = (Iterable) this.model.enabled;
                    // An empty collection leaves b5 false, so scanning stays disabled. The loop
                    // stops at the first accepted id.
                    if (!(sources instanceof Collection) || !((Collection) sources).isEmpty()) {
                        Iterator iterator3 = sources.iterator();

                        while (iterator3.hasNext()) {
                            if (qc5.w((String) iterator3.next(), "presence.", false)) {
                                b5 = true;
                                break;
                            }
                        }
                    }
                }

                db6.a(action, null, b5, null, null, null, null, null, PresenceButtonLabels.scanLabel, composer2, 805306368, 506);
                boolean x6 = composer2.h(model2);
                Object o8 = composer2.P();

                if (x6 || o8 == controlSection) {
                    Object o9 = new SignalStationActions(0, model2, Reporter.class, "requestPermissions", "requestPermissions()V", 0, 1);
                    composer2.j0(o9);
                    o8 = o9;
                }

                ch1 action2 = (ch1) (xc2) o8;
                // Requesting permissions needs only an idle state, not an enabled source.
                final boolean b8 = !uiState.busy;

                db6.c(action2, null, b8, null, null, null, PresenceButtonLabels.permissionsLabel, composer2, 805306368, 506);

                break;
            }

            default: { // Watch selection and connection check
                ol2 is2 = (ol2) object;
                jj1 composer3 = (jj1) object2;
                int n4 = (Integer) object3;
                is2.getClass();

                final boolean b9 = composer3.S(n4 & 1, (n4 & 17) != 16);
                if (!b9) {
                    composer3.V();
                    break;
                }

                gm6.a(null, 0.0f, 0L, composer3, 0);

                ScreenPanelsKt.SectionHeading("Selected watch", composer3, 6);

                final String watchId = this.model.watchId;
                // The picker options always begin with a fixed "No watch selected" entry, followed
                // by one entry per watch.
                final List o10 = x80.o(new uj3("", "No watch selected"));

                final Iterable b10 = uiState.watches;
                final boolean busy = uiState.busy;

                // Each watch becomes its id paired with a label, so a connected watch named Kit
                // appears as "Kit · connected".
                final ArrayList list6 = new ArrayList(x80.g(b10, 10));
                Iterator iterator5 = b10.iterator();
                while (iterator5.hasNext()) {
                    DeviceEntry entityInfo = (DeviceEntry) iterator5.next();
                    String a3 = entityInfo.id;
                    String a4 = entityInfo.name;
                    String s6;
                    if (entityInfo.connected) {
                        s6 = "connected";
                    } else {
                        s6 = "disconnected";

                    }

                    final String l = ComposeUpdater.concat(a4, " \u00b7 ", s6);

                    list6.add(new uj3(a3, l));
                }


                // w80.b0 combines the fixed entry and the watch entries into the options for
                // ModelPickerSheet. The picker is disabled while the state is busy.
                List list7 = w80.b0(o10, list6);
                boolean b11 = !busy;


                // SettingsCallbacks receives both the service and the model, and it is rebuilt
                // when either one changes.
                boolean b12 = composer3.h(model2) | composer3.h(this.model);
                Object o11 = composer3.P();
                if (b12 || o11 == controlSection) {
                    o11 = new SettingsCallbacks(model2, this.model, 8);
                    composer3.j0(o11);

                }

                ScreenPanelsKt.ModelPickerSheet("Watch", watchId, list7, b11, (mh1) o11, composer3, 6, 0);


                // Finds the first watch whose id equals model.watchId. next stays null when no
                // listed watch has that id.
                Iterator iterator6 = uiState.watches.iterator();
                Object next;

                while (true) {
                    if (!iterator6.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator6.next();
                    if (((DeviceEntry) next).id.equals(this.model.watchId)) break;
                }


                final DeviceEntry entityInfo2 = (DeviceEntry) next;
                String s7;
                // The help text is the watch's status line unless jc5.L rejects it. It falls back to
                // the fixed hint when no watch matches.
                if (entityInfo2 != null) {
                    s7 = entityInfo2.status;
                    if (jc5.L(s7)) {
                        s7 = "Select a connected watch, then check its Signal Station connection.";
                    }

                } else {
                    s7 = "Select a connected watch, then check its Signal Station connection.";
                }

                // StatusSemantics(25) has no inputs. It is built only when P returns kd0.a and is
                // reused after that.
                Object o13 = composer3.P();

                if (o13 == controlSection) {
                    o13 = new StatusSemantics(25);
                    composer3.j0(o13);

                }
                mh1 mh = (mh1) o13;

                cm5.b(s7, ch4.a(y33.a, false, mh), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262140);

                boolean x7 = composer3.h(model2);
                Object o14 = composer3.P();
                if (x7 || o14 == controlSection) {
                    Object o15 = new SignalStationActions(0, model2, Reporter.class, "checkWatchConnection", "checkWatchConnection()V", 0, 5);
                    composer3.j0(o15);
                    o14 = o15;

                }
                ch1 action3 = (ch1) (xc2) o14;

                // The check button is enabled only when the state is idle and the selected watch
                // was found and reports connected. A selected watch that is disconnected keeps the
                // button off.
                boolean b13 = false;
                if (b11) {
                    if (entityInfo2 != null) {
                        final boolean c = entityInfo2.connected;
                        if (c) b13 = true;

                    }
                }

                boolean b14 = b13;

                db6.b(action3, null, b14, null, null, null, null, WatchButtonLabels.checkConnectionLabel, composer3, 805306368, 506);

                cm5.b("This opens the watch app and checks its link. It does not start dictation or capture readings.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer3.j(wu5.a)).l, composer3, 6, 0, 131070);

                break;

            }
        }
        return unit;

    }
}
