/*
 * The Records page and the Field test's live signals, used from the app's start: saved records
 * show as cards whose Open shows the detail; an observation session shows its counts and, when
 * inspected, its own records with their coverage. The field test's live signals panel counts what
 * the platform (Robolectric's shadows) reports, and explains the signals on request.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.AskTest.until;
import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.AndroidKeyStoreProvider;
import unnamed.CellRecord;
import unnamed.LocationViewModel;
import unnamed.OwnerView;
import unnamed.ScreenActions;
import unnamed.SignalKey;
import unnamed.SignalSourceCoverage;
import unnamed.SignalState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RecordsAndLiveSignalsTest {
    /**
     * One clock reading for the whole class, so the offsets below fix the order: the session
     * starts 5000 ms before it, the hall scan 3000 ms before and the kitchen capture 2000 ms
     * before.
     */
    private static final long NOW = System.currentTimeMillis();

    /**
     * Runs before each test, so the key store provider is in place before any activity is built.
     */
    @Before
    public void keyStore() {
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void recordsShowAsCardsAndASessionShowsItsOwnRecords() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        // The start-up read of the store ends first, so that it cannot land after the reload below.
        until(() -> viewModel.ready);
        // The hall scan has no session id and no coverage, so it must show on the Records page but
        // never in the session's evidence.
        save(viewModel, record("hall", "Hall scan", null, Collections.emptyList(), NOW - 3000));
        // The kitchen capture names session "obs" as its own; its Wi-Fi coverage (4, 3, 1,
        // partial_scan) is later shown as "partial scan · 4 observed · 3 kept · 1 omitted", and
        // its Bluetooth entry with false as "not attempted".
        save(viewModel, record("s1", "Kitchen capture", "obs", Arrays.asList(new SignalSourceCoverage("wifi", 4, 3, 1, true, "partial_scan"),
                new SignalSourceCoverage("bluetooth", 0, 0, 0, false, "available")), NOW - 2000));
        // runBlocking is called from Java with a lambda that passes the continuation to the
        // suspend saveSession, so the session row exists before the reload below; its id "obs"
        // matches the capture's session id.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> viewModel.repository().saveSession(new SignalKey("obs",
                "observation", "Observation session", "kitchen", "Every minute", NOW - 5000, "", "", null, false, 1, "", 0L, 0L, 1, 1, 0, 2,
                "stopped", Collections.emptySet(), false), c));
        // The rows were written through the repository, not the view model, so the state only
        // lists them after this reload.
        viewModel.reload();
        OwnerView owner = find(activity.getWindow().getDecorView());
        tap(owner, "Start");
        tap(owner, "History");
        // Records and sessions an earlier test saved in the same run may be listed too.
        until(() -> state(viewModel).records.stream().filter(r -> Arrays.asList("hall", "s1").contains(((CellRecord) r).id)).count() == 2
                && state(viewModel).sessions.stream().anyMatch(k -> "obs".equals(((SignalKey) k).id)));
        // A second MainActivity is built and its tree used from here on; it reads the same
        // application-wide view model, so the records loaded above are already there.
        owner = find(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        tap(owner, "Records");
        List<String> page = texts(owner.root);
        assertTrue(page.toString(), page.containsAll(Arrays.asList("Hall scan", "Kitchen capture", "Observation sessions",
                "observation \u00b7 Observation session (kitchen) \u00b7 1 saved capture \u00b7 2 missed",
                "Attempt count was not recorded for this session.", "Every minute", "Inspect session evidence")));
        // While the session is not inspected, its records have no Open entry.
        assertFalse(page.contains("Open Kitchen capture"));

        // Inspecting the session lists its own record (not the hall scan) with its coverage per source.
        tap(owner, "Inspect session evidence");
        List<String> open = texts(owner.root);
        assertTrue(open.toString(), open.containsAll(Arrays.asList("Hide session evidence",
                "1 loaded records from this session. Other records may be outside this history page or deleted.",
                "Wi-Fi signal and frequency: partial scan \u00b7 4 observed \u00b7 3 kept \u00b7 1 omitted", "Bluetooth devices: not attempted",
                "Open Kitchen capture")));
        assertFalse(open.contains("Open Hall scan"));
        tap(owner, "Open Kitchen capture");
        // Open replaces the list with the record's detail, where the ask action appears.
        assertTrue(texts(owner.root).toString(), texts(owner.root).contains("Ask about this"));
        // Ask about this attaches the record to a new question (CaptureActionCoroutine.attachRecords).
        tap(owner, "Ask about this");
        until(() -> "1 record attached. Review the readings and send when ready.".equals(state(viewModel).status));
    }

    @Test
    public void theFieldTestsLiveSignalsCountWhatTheRadiosReport() {
        Application app = RuntimeEnvironment.getApplication();
        // The radios' reports and the granted scan permissions are set on the application before
        // the activity is built, so the scan started later can read them.
        CaptureTest.radiosReport(app);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationViewModel viewModel = ((SignalApplication) app).signalRepository();
        // A scan starts once the app has read its store (it is active then).
        until(() -> viewModel.ready);
        OwnerView owner = find(activity.getWindow().getDecorView());
        tap(owner, "Start");
        // Set on the view model after Start, so the field test scans only Wi-Fi and Bluetooth.
        ScreenActions.setEnabledSources(viewModel, new LinkedHashSet<>(Arrays.asList("wifi", "bluetooth")));
        tap(owner, "Tools");
        tap(owner, "Field test");
        assertTrue(texts(owner.root).toString(), texts(owner.root).containsAll(Arrays.asList("Live signals",
                "0 Bluetooth \u00b7 0 Wi-Fi \u00b7 0 older", "About these signals")));
        tap(owner, "Start scanning");
        List<String> scanning = texts(owner.root);
        // The counts come from what radiosReport set up: 1 Bluetooth advertiser and 2 Wi-Fi access
        // points, which together give the 3 new in the latest scan.
        assertTrue(scanning.toString(), scanning.containsAll(Arrays.asList("Scanning selected radios. Nothing is saved or sent automatically.",
                "1 Bluetooth \u00b7 2 Wi-Fi \u00b7 0 older", "3 new in latest scan")));
        tap(owner, "About these signals");
        assertTrue(texts(owner.root).contains(
                "Wi-Fi counts are access points and Bluetooth counts are advertisers. They are not counts of phones or people."));
        // Stops the running scan before the test ends.
        tap(owner, "Stop the scan");
    }

    /**
     * Builds a capture record with status "ready" where only the id, timestamp, title, session id
     * and coverage vary; every other field is empty or null.
     */
    private static CellRecord record(String id, String title, String sessionId, List<SignalSourceCoverage> coverage, long at) {
        return new CellRecord(id, "", at, title, "", "", "", "", null, null, Collections.emptyList(), null, Collections.emptyList(),
                "capture", sessionId, "", Collections.emptyMap(), "", Collections.emptyList(), coverage, null, "ready",
                Collections.emptyList(), Collections.emptySet(), "", "", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
    }

    /**
     * The view model's state value is cast to SignalState so its records, sessions and status can
     * be read.
     */
    private static SignalState state(LocationViewModel viewModel) {
        return (SignalState) viewModel.state.getValue();
    }

    /**
     * Writes or replaces the record through the repository and blocks until the suspend call
     * returns, so the row is stored before the next step.
     */
    private static void save(LocationViewModel viewModel, CellRecord record) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> viewModel.repository().upsertRecord(record, c));
    }
}
