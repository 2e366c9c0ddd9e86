/*
 * Capture from the app's start: the platform (Robolectric's shadows, the host's part) reports two
 * Wi-Fi networks, a paired Bluetooth device and a cell; the sources are chosen in Settings and
 * "Refresh readings" saves a record whose readings come from them, which the overview, Sources,
 * Tools (count and stored size) and History show. A source whose permissions Android has not
 * granted is not read: they are asked for and the capture says so. An observation session started
 * on Ask (Observe) captures its picked sources each interval until its end time.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.AskTest.state;
import static com.norveren.signalstation.AskTest.until;
import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import cysarix.pebble.signal.SignalObservationService;
import cysarix.pebble.signal.SignalPermissionActivity;
import standin.AndroidKeyStoreProvider;
import unnamed.CellRecord;
import unnamed.EvidenceTag;
import unnamed.LocationViewModel;
import unnamed.OwnerView;
import unnamed.ScreenActions;
import unnamed.SignalState;

/**
 * Every test runs under Robolectric on a 360dp by 900dp screen, except the session test, which
 * overrides the height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class CaptureTest {
    /**
     * The current test's application, set before each test and cast to SignalApplication wherever
     * the repository is needed.
     */
    private Application app;

    /**
     * Runs before each test, so each one starts with the same two Wi-Fi networks, one paired
     * device and one cell; permission grants differ per test and are made inside the tests.
     */
    @Before
    public void platformReports() {
        // Installed before the application is fetched or any activity is built, so the provider is
        // in place when the app first starts.
        AndroidKeyStoreProvider.install();
        app = RuntimeEnvironment.getApplication();
        radiosReport(app);
        // One registered LTE cell with MCC 262, MNC 01, cell id 4711 and RSRP -95, delivered
        // through the cell-info callback.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallbackCellInfos(Collections.singletonList(
                CellInfoLteBuilder.newBuilder().setRegistered(true)
                        .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("262").setMnc("01").setCi(4711).build())
                        .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build()).build()));
    }

    /** The phone's radios see two Wi-Fi networks (Home, Cafe) and one paired Bluetooth device (Headphones). */
    static void radiosReport(Application app) {
        // Each scan result gives SSID, BSSID, an empty capabilities string, the level in dBm and
        // the frequency in MHz; the levels -48 and -71 come back as the readings' numeric values
        // -48.0 and -71.0.
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "", -48, 2412),
                ShadowScanResult.newInstance("Cafe", "66:77:88:99:aa:bb", "", -71, 5180)));
        // A paired device carries no signal level, so its reading's numeric value is null.
        BluetoothDevice headphones = ShadowBluetoothDevice.newInstance("C0:FF:EE:00:00:01");
        shadowOf(headphones).setName("Headphones");
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setBondedDevices(Collections.singleton(headphones));
    }

    @Test
    public void refreshReadingsSavesWhatThePlatformReports() {
        // The permissions of all three radios are granted, so none of the sources chosen below is
        // left out, unlike in the permission test.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        OwnerView owner = started();
        tap(owner, "Start");
        // owner is reassigned further down, so the lambda needs this effectively final copy to
        // compile.
        OwnerView first = owner;
        until(() -> texts(first.root).contains("0 saved records \u00b7 5 sources \u00b7 0 watches"));
        // The stored size is taken before any capture, so the Tools check can show that the
        // capture itself grew the store.
        long storedBefore = state(((SignalApplication) app).signalRepository()).storageBytes;
        // Settings > Sources lists the same sources; its switches choose them through setEnabledSources
        // (SettingsStateTest taps them).
        tap(owner, "Settings");
        tap(owner, "Sources");
        // The two expanders together reveal the five source names checked next, 3 plus 2, matching
        // the 5 sources on the overview line.
        tap(owner, "Show 3 sources");
        tap(owner, "Show 2 sources");
        assertTrue(texts(owner.root).containsAll(Arrays.asList("Wi-Fi signal and frequency", "Bluetooth devices", "Mobile network cells", "Battery and charging", "Location")));
        LocationViewModel viewModel = ((SignalApplication) app).signalRepository();
        // Chooses three sources directly, leaving out battery and location; the LinkedHashSet
        // keeps the order wifi, bluetooth, cellular stable.
        ScreenActions.setEnabledSources(viewModel, new LinkedHashSet<>(Arrays.asList("wifi", "bluetooth", "cellular")));

        // The next start opens on the overview, where Refresh readings captures the chosen sources.
        owner = started();
        tap(owner, "Refresh readings");
        // Waiting for both a record and busy being false means the checks below see a finished
        // capture.
        until(() -> !state(viewModel).records.isEmpty() && !state(viewModel).busy);
        CellRecord record = (CellRecord) state(viewModel).records.get(0);
        List<String> readings = new java.util.ArrayList<>();
        // Each reading is flattened to its kind, value and numeric value; concatenating a null
        // Double gives the text null, as for the headphones.
        for (EvidenceTag tag : record.evidence) readings.add(tag.kind + " " + tag.value + " " + tag.numericValue);
        // The cell's value joins its type, MCC-MNC and cell id, LTE 262-01 4711, and its RSRP is
        // the number.
        assertEquals(Arrays.asList("wifi Home -48.0", "wifi Cafe -71.0", "bluetooth Headphones null", "cellular LTE 262-01 4711 -95.0"),
                readings);
        List<String> overview = texts(owner.root);
        assertTrue(overview.toString(), overview.contains("1 saved record \u00b7 5 sources \u00b7 0 watches")
                && overview.contains("Capture current context") && overview.contains("Capture current context saved in History."));
        // Tools' stored-data line counts the saved record, in a store grown by it.
        tap(owner, "Tools");
        // The stored size may update after Tools opens, so it is polled until it exceeds the
        // earlier value.
        until(() -> state(viewModel).storageBytes > storedBefore);
        // The KB figure is the byte count divided by 1024 with integer division, so 5000 bytes
        // shows as 4 KB.
        assertTrue(texts(owner.root).toString(), texts(owner.root).contains(
                "Stored on this device: " + state(viewModel).storageBytes / 1024L + " KB \u00b7 1 record"));

        owner = started();
        tap(owner, "Sources");
        List<String> sources = texts(owner.root);
        assertTrue(sources.toString(), sources.contains("Mobile network cells") && sources.contains("1 saved record"));
        // The activity tapped here is not kept; only what the tap changes outside it carries over
        // to the next start, where History is opened.
        tap(started(), "Records");
        OwnerView history = started();
        tap(history, "History");
        // History loads its scoped list separately, so the text check waits until loading has
        // ended.
        until(() -> !state(viewModel).scopedHistory.loading);
        assertTrue(texts(history.root).toString(), texts(history.root).contains("Capture current context"));

        // The app's next start reads the saved record back into its overview.
        LocationViewModel restarted = new LocationViewModel((SignalApplication) app);
        until(() -> !state(restarted).records.isEmpty());
        assertEquals(record.id, ((CellRecord) state(restarted).records.get(0)).id);
    }

    @Test
    public void theFieldTestScansTheChosenRadiosUntilStopped() {
        OwnerView owner = startedWithRadiosGranted();
        LocationViewModel viewModel = ((SignalApplication) app).signalRepository();
        // Wi-Fi and Bluetooth only: two networks plus one paired device give the 3 readings
        // counted after the scan, all new on a first scan.
        ScreenActions.setEnabledSources(viewModel, new LinkedHashSet<>(Arrays.asList("wifi", "bluetooth")));
        tap(owner, "Tools");
        tap(owner, "Field test");
        assertTrue(texts(owner.root).toString(), texts(owner.root).contains("0 readings \u00b7 0 new"));
        tap(owner, "Start scanning");
        List<String> scanning = texts(owner.root);
        // Checked right after the tap, with no wait, so the three readings are already shown when
        // Start scanning returns.
        assertTrue(scanning.toString(), scanning.contains("Scanning selected radios. Nothing is saved or sent automatically.")
                && scanning.contains("3 readings \u00b7 3 new"));
        EditText notes = field(owner.getRootView());
        notes.setText("Second floor, by the window");
        // Runs pending main-looper work so the typed notes are handled before the scan stops.
        ShadowLooper.idleMainLooper();
        tap(owner, "Stop the scan");
        List<String> stopped = texts(owner.root);
        assertTrue(stopped.toString(), stopped.contains("Live view stopped.") && stopped.contains("3 readings \u00b7 3 new"));
        assertEquals("Second floor, by the window", field(owner.getRootView()).getText().toString());
    }

    @Test
    public void aSourceWithoutItsPermissionsIsAskedForAndLeftOut() {
        // Only the Bluetooth permissions are granted; location and nearby Wi-Fi are not, which
        // leaves Wi-Fi unreadable.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        started();
        LocationViewModel viewModel = ((SignalApplication) app).signalRepository();
        until(() -> viewModel.ready);
        ScreenActions.setEnabledSources(viewModel, new LinkedHashSet<>(Arrays.asList("wifi", "bluetooth")));
        // The same capture that Refresh readings starts, called without a tap.
        ScreenActions.refresh(viewModel);
        until(() -> !state(viewModel).records.isEmpty() && !state(viewModel).busy);

        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(SignalPermissionActivity.class.getName(), asked.getComponent().getClassName());
        // Both chosen sources are listed in the request, in the chosen order, even though
        // Bluetooth's permissions are already granted.
        assertEquals(Arrays.asList("wifi", "bluetooth"), Arrays.asList(asked.getStringArrayExtra("sources")));
        CellRecord record = (CellRecord) state(viewModel).records.get(0);
        // The record is still saved, holding only the readable source and a warning about the
        // Wi-Fi left out.
        assertEquals(Collections.singleton("bluetooth"), record.sources);
        assertEquals(Arrays.asList("No wifi reading: Android has not granted its permissions."), record.warnings);
        assertEquals("Capture current context saved in History without wifi: allow their permissions and capture again.",
                state(viewModel).status);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void anObservationSessionStartedOnAskCapturesItsSourcesUntilItsEndTime() {
        OwnerView owner = startedWithRadiosGranted();
        LocationViewModel viewModel = ((SignalApplication) app).signalRepository();
        tap(owner, "Settings");
        tap(owner, "Sources");
        tap(owner, "Show 3 sources");
        // SettingsStateTest.toggle flips the Wi-Fi and Bluetooth switches among the sources the
        // expander shows.
        SettingsStateTest.toggle(owner, "Wi-Fi signal and frequency");
        SettingsStateTest.toggle(owner, "Bluetooth devices");

        // Ask > Observe shows the session's sources and start panel; with no source picked Start session is off.
        OwnerView ask = started();
        tap(ask, "Ask a question");
        tap(ask, "Observe");
        until(() -> texts(ask.root).contains("Choose session sources \u00b7 0 selected"));
        tap(ask, "Start session");
        // With no source picked, Start session launches nothing, so no activity intent is queued.
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(ask, "Choose session sources \u00b7 0 selected");
        tap(ask, "Wi-Fi signal and frequency");
        // A picked source gets a check mark prefix; Bluetooth, which is not picked, has none, and
        // the count reads 1 selected.
        assertTrue(texts(ask.root).toString(), texts(ask.root).containsAll(Arrays.asList("Hide session sources",
                "\u2713 Wi-Fi signal and frequency", "Bluetooth devices", "1 selected sources")));

        // Started with its permissions granted, the service captures Wi-Fi every 5 minutes and stops at the end, 15 minutes on.
        tap(ask, "Start session");
        // Robolectric does not launch started components by itself, so the test builds the
        // permission activity from the queued intent and then the service from its queued intent,
        // starting it with flags 0 and start id 1.
        Robolectric.buildActivity(SignalPermissionActivity.class, shadowOf(app).getNextStartedActivity()).create();
        Robolectric.buildService(SignalObservationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Each pass waits for the next sample and then moves the main looper 5 minutes on, so
        // samples come at 0, 5 and 10 minutes and the third advance reaches the end at 15.
        for (int samples = 1; samples <= 3; samples++) {
            // The loop counter changes on each pass, so the lambda captures this per-pass copy.
            int taken = samples;
            until(() -> state(viewModel).observationSession.sampleCount == taken);
            ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        }
        until(() -> state(viewModel).observationSession == null);
        assertEquals(SignalObservationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        CellRecord sample = (CellRecord) state(viewModel).records.get(0);
        // The sample read holds only the Wi-Fi picked for the session, not the Bluetooth enabled
        // in Settings.
        assertEquals(Arrays.asList("Observation sample", Collections.singleton("wifi")), Arrays.asList(sample.title, sample.sources));

        OwnerView records = started();
        tap(records, "Records");
        assertTrue(texts(records.root).toString(), texts(records.root).containsAll(Arrays.asList("Observation sessions",
                "observation \u00b7 Observation session \u00b7 3 saved captures")));
    }

    /**
     * The radios' permissions granted, the app started past its welcome, once the start-up read of
     * the store has ended (a scan or a session starts only then: the service is active).
     */
    private OwnerView startedWithRadiosGranted() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        OwnerView owner = started();
        tap(owner, "Start");
        // ready marks the end of the start-up read.
        until(() -> ((SignalApplication) app).signalRepository().ready);
        return owner;
    }

    private static OwnerView started() {
        // setup drives a new activity through create, start and resume and makes it visible;
        // idling the main looper then runs any posted work before the views are searched.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Each call makes a new activity, and earlier ones are not destroyed.
        return find(activity.getWindow().getDecorView());
    }

    private static EditText field(View view) {
        // Depth-first search in child order: the first EditText found wins, a view that is not a
        // group ends the loop at once, and null means none was found.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
