/*
 * Settings and the app's state, from MainActivity as a person uses it: back returns from a page to
 * the one it came from and leaves the activity from the first page; Learning turns on and says so;
 * About shows the manifest's version; Close Signal Station finishes the activity. Settings changed
 * on the Settings page are there after the activity is recreated and after the app starts again
 * (a new view model reads the saved file). Delete all stored data asks first, shows what it will
 * remove, and then empties the records: none are left in the store or on the overview, and the
 * stored size shown drops. A source turned off in Settings → Sources is left out of the next
 * capture, and a History pick read from a source turned off leaves the selection; Tools → Stop the
 * work running cancels a running environment fetch. Settings → Answer provider saves a model and
 * an encrypted key, checks the setup (its diagnostics shown), keeps its two switches and removes the
 * key after asking. With Learning on, a proposed memory is confirmed, then corrected through its
 * dialog, and another one rejected, then restored.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.AskTest.until;
import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.net.InetAddress;
import java.net.ServerSocket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import unnamed.AppService;
import unnamed.BaseNode;
import unnamed.CellRecord;
import unnamed.EnvironmentEndpoints;
import unnamed.LayoutNode;
import unnamed.LocationViewModel;
import unnamed.OwnerView;
import unnamed.SignalMemory;
import unnamed.SignalState;
import unnamed.TextNode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SettingsStateTest {
    /**
     * Installs AndroidKeyStoreProvider before each test, so code that encrypts under Robolectric,
     * such as the provider key saved on the Answer provider page, has a keystore to use.
     */
    @Before
    public void keyStore() {
        standin.AndroidKeyStoreProvider.install();
    }

    /**
     * Walks the pages from the overview: back from History returns to the overview without
     * finishing, Learning is switched on, About and its license page are visited, and Close Signal
     * Station finishes the activity; a second, fresh activity then shows that back on the first
     * page finishes it too.
     */
    @Test
    public void backLearningAboutAndCloseWorkFromTheStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        OwnerView owner = started(activity);
        tap(owner, "Start");
        tap(owner, "History");
        assertTrue(texts(owner.root).contains("Search saved records"));
        back(activity);
        assertTrue(texts(owner.root).contains("Refresh readings"));
        assertFalse(activity.isFinishing());

        tap(owner, "Settings");
        tap(owner, "Learning and stored data");
        assertTrue(texts(owner.root).contains("Learning is off. Enable it when you are ready."));
        toggle(owner, "Learning");
        assertTrue(texts(owner.root).contains("Learning is on. Answers can propose memories for you to confirm."));
        // Index 1 picks the second arrow in tree order, so at least two arrows must be shown on
        // this page for the test to pass.
        tapNth(owner, "\u2190", 1);
        tap(owner, "About");
        assertTrue(texts(owner.root).contains("Version 0.3"));
        tap(owner, "Source code");
        // Source code opens an external activity, so the test reads the intent Robolectric
        // recorded as next started instead of looking for a new page.
        assertEquals("https://github.com/example/companion-app", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(owner, "MIT License text");
        assertTrue(texts(owner.root).stream().anyMatch(text -> text.startsWith("MIT License\n")));
        assertTrue(texts(owner.root).contains("License"));
        tap(owner, "Back to About");
        assertTrue(texts(owner.root).contains("Version 0.3"));
        // Uses the activity's own back handling rather than key events, and still has to idle the
        // looper before the overview is drawn.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(owner.root).contains("Refresh readings"));

        tap(owner, "Tools");
        tap(owner, "Close Signal Station");
        assertTrue(activity.isFinishing());

        // A new controller gives a new activity on the first page; only there must back finish it.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        started(second.get());
        back(second.get());
        assertTrue(second.get().isFinishing());
    }

    @Test
    public void answerProviderSettingsSaveAModelAndKeyTheirSwitchesAndRemoveTheKey() {
        // Saves a model name and key, runs the setup check, turns on native tools, turns off Home
        // agent controls, then removes the key after confirming.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OwnerView owner = started(activity);
        AppService viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        tap(owner, "Start");
        tap(owner, "Settings");
        tap(owner, "Answer provider");
        // The test expects the model field first and the key field second in the order
        // AskTest.fields returns them.
        List<EditText> fields = AskTest.fields(activity.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("station-model");
        fields.get(1).setText("sk-test");
        // Idling lets the screen take in both texts before the key field is checked and Save is
        // tapped.
        ShadowLooper.idleMainLooper();
        // The key field hides what is typed into it.
        assertTrue(fields.get(1).getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(owner, "Save answer setup");
        until(() -> texts(owner.root).contains("Key saved \u00b7 leave blank to keep it"));
        assertEquals("station-model", state(viewModel).settings.model);
        tap(owner, "Check setup");
        // The check takes at least 600 ms of the main looper's clock.
        until(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return texts(owner.root).stream().anyMatch(line -> line.startsWith("local setup: local setup ready \u00b7 "));
        });
        assertTrue(texts(owner.root).contains("Share diagnostic report"));

        toggle(owner, "Enable native tools for this model");
        // The verified marker is provider, model and endpoint joined by bars, so it names exactly
        // the setup saved above.
        until(() -> state(viewModel).settings.homeToolsVerifiedFor.equals("openai|station-model|" + state(viewModel).settings.endpoint));
        toggle(owner, "Disable Home agent controls");
        until(() -> state(viewModel).settings.homeToolsDisabled);
        // With Home agent controls disabled, the native tools switch is no longer shown at all.
        assertFalse(texts(owner.root).contains("Enable native tools for this model"));

        tap(owner, "Remove saved key");
        // The first tap only asks; the key is removed when Remove key in the confirmation is
        // tapped.
        tap(owner, "Remove key");
        until(() -> texts(owner.root).contains("Add your provider key"));
        assertFalse(state(viewModel).configuredProviders.contains("openai"));
    }

    @Test
    public void savedSettingsOutliveRecreationAndARestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        OwnerView owner = started(controller.get());
        SignalApplication app = (SignalApplication) controller.get().getApplication();
        tap(owner, "Start");
        tap(owner, "Settings");
        tap(owner, "Learning and stored data");
        assertTrue(texts(owner.root).contains("What this device remembers, with the evidence and your corrections."));
        toggle(owner, "Learning");
        // Waits until the JSON under "settings" in the signal_settings preferences holds the new
        // value, so recreation does not race a write still in progress.
        until(() -> app.getSharedPreferences("signal_settings", 0).getString("settings", "").contains("\"learningEnabled\":true"));

        controller.recreate();
        OwnerView again = started(controller.get());
        assertTrue(state(app.signalRepository()).settings.learningEnabled);
        // After recreation the Start button is gone: the activity comes back past the start page.
        assertFalse(texts(again.root).contains("Start"));

        LocationViewModel restarted = new LocationViewModel(app);
        assertTrue(state(restarted).settings.learningEnabled);
        assertEquals("Learning is on. Answers can propose memories for you to confirm.", state(restarted).learningStatus);
    }

    @Test
    public void deleteAllStoredDataAsksThenEmptiesTheRecords() throws Exception {
        // Fills the store, checks that Delete all stored data can be cancelled, then deletes and
        // checks the store, the shown size and the overview count.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        OwnerView owner = started(controller.get());
        LocationViewModel viewModel = ((SignalApplication) controller.get().getApplication()).signalRepository();
        until(() -> viewModel.ready);
        char[] filler = new char[4000];
        Arrays.fill(filler, 'x');
        // Forty records with a 4000-character summary each add 160,000 characters, enough to pass
        // the 150,000-byte wait and the 100 KB check below.
        for (int i = 0; i < 40; i++) {
            save(viewModel, record("r" + i, "Reading " + i, new String(filler), 1_000L + i));
        }
        // The records were written to the repository directly, so the state only counts them after
        // a reload.
        viewModel.reload();
        until(() -> state(viewModel).storageBytes > 150_000);

        tap(owner, "Start");
        tap(owner, "Settings");
        tap(owner, "Learning and stored data");
        long before = storedKb(owner);
        assertTrue(before > 100);
        tap(owner, "Delete all stored data");
        assertTrue(texts(owner.root).contains("Delete all stored data?"));
        tap(owner, "Cancel");
        // Cancel must drop the pending deletion preview, not just close the dialog.
        assertNull(state(viewModel).deletionPreview);
        tap(owner, "Delete all stored data");
        tap(owner, "Continue");
        assertTrue(texts(owner.root).contains("Review what will be deleted"));
        tap(owner, "Delete");
        until(() -> !state(viewModel).busy && state(viewModel).status.startsWith("Deleted"));

        // runBlocking drives the suspending repository call with its continuation; a null result
        // means record r0 is gone from the store.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> viewModel.repository().getMessage("r0", c)));
        // The shown size is read again after the deletion; it must fall below half of what was
        // shown before.
        until(() -> storedKb(owner) < before / 2);
        back(controller.get());
        tap(owner, "Today");
        // The list of texts is the failure message, so a mismatch shows what the overview
        // displayed.
        assertTrue(texts(owner.root).toString(), texts(owner.root).stream().anyMatch(t -> t.startsWith("0 saved records")));
    }

    /** The stored size the page shows, in KB. */
    private static long storedKb(OwnerView owner) {
        // With no such line the empty string reaches parseLong, which throws, so a missing size
        // fails the test; a line such as "Stored on this device: 160 KB" gives 160.
        String line = texts(owner.root).stream().filter(t -> t.startsWith("Stored on this device: ")).findFirst().orElse("");
        return Long.parseLong(line.replaceAll("^Stored on this device: (\\d+) KB.*$", "$1"));
    }

    @Test
    public void theNextCaptureFollowsTheSourcesAndStopCancelsAFetch() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "", -48, 2412)));
        BluetoothDevice headphones = ShadowBluetoothDevice.newInstance("C0:FF:EE:00:00:01");
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setBondedDevices(Collections.singleton(headphones));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        OwnerView owner = started(activity);
        LocationViewModel viewModel = ((SignalApplication) app).signalRepository();
        tap(owner, "Start");
        tap(owner, "Settings");
        tap(owner, "Sources");
        assertTrue(texts(owner.root).contains("Choose what goes into an observation. Every source is optional."));
        // The sources list starts folded; this opens it so the Wi-Fi and Bluetooth switches can be
        // toggled.
        tap(owner, "Show 3 sources");
        toggle(owner, "Wi-Fi signal and frequency");
        toggle(owner, "Bluetooth devices");
        // A HashSet compares without order, so the capture's sources match whatever order they
        // were stored in.
        assertEquals(new java.util.HashSet<>(Arrays.asList("wifi", "bluetooth")), capture(activity, owner, viewModel));
        // That capture is picked in an open History search: with Bluetooth off it leaves the pick.
        String picked = ((CellRecord) state(viewModel).records.get(0)).id;
        // Opens History for all records in UTC and waits for the scoped list to load, since the
        // pick below needs a loaded list.
        viewModel.openPage(new unnamed.PageRequest("", "all", "", "", Collections.emptySet(), "UTC"));
        until(() -> !state(viewModel).scopedHistory.loading);
        unnamed.ScreenActions.pickHistory(viewModel, Collections.singleton(picked));

        tap(owner, "Settings");
        // Settings opens again on the page it was left on (Sources).
        toggle(owner, "Bluetooth devices");
        // Turning Bluetooth off removes the pick because that record was read from Bluetooth as
        // well as Wi-Fi.
        until(() -> state(viewModel).scopedHistory.selectedIds.isEmpty());
        assertEquals("1 picked record left the selection: their signals are off.", state(viewModel).status);
        assertEquals(Collections.singleton("wifi"), capture(activity, owner, viewModel));

        // An environment fetch from a server that never answers runs until Stop the work running.
        try (ServerSocket silent = new ServerSocket(0, 8, InetAddress.getLoopbackAddress())) {
            // Points environment requests at the silent server for the rest of this block.
            EnvironmentEndpoints.baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/environment";
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(47.6);
            fix.setLongitude(-122.3);
            // Gives the location manager a fix, so Use this device's location has coordinates to
            // send.
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            tap(owner, "Settings");
            tap(owner, "Save settings");
            tap(owner, "Weather and pollen");
            toggle(owner, "Use this device's location");
            tap(owner, "Update environment");
            assertTrue(state(viewModel).busy);
            // Two backs return to the overview, where Tools is reached.
            back(activity);
            back(activity);
            tap(owner, "Tools");
            tap(owner, "Stop the work running");
            until(() -> !state(viewModel).busy);
            // The server goes, so the requests fail at once: a fetch still running would report that.
            silent.close();
            // For a second and a half the looper keeps running while the now closed port makes any
            // live request fail, so a fetch not truly stopped would have time to set a failure
            // status.
            long end = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertFalse(state(viewModel).status, state(viewModel).status.contains("request failed"));
        } finally {
            // Clears the override so later tests do not send environment requests to the closed
            // port.
            EnvironmentEndpoints.baseUrl = null;
        }
    }

    /** Back to the overview, Refresh readings, and the sources the new record was read from. */
    @Test
    public void proposedMemoriesAreConfirmedCorrectedRejectedAndRestored() throws Exception {
        // Two proposed memories are inserted straight into the repository; m1 is confirmed and
        // then corrected, m2 rejected and then restored.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OwnerView owner = started(activity);
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        for (String[] m : new String[][] {{"m1", "Wi-Fi is strong in the evening"}, {"m2", "A watch is near at night"}}) {
            SignalMemory memory = new SignalMemory(m[0], "f" + m[0], "pattern", m[1], "proposed", 1L, 1L, 1L, null, Collections.emptySet(),
                    Collections.emptyList(), "", false, "", "", Collections.emptyList(), Collections.emptySet(), 1, 0, Collections.emptySet());
            // Each insert is awaited with runBlocking, so both are stored before the reload.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> viewModel.repository().insertRecord(memory, c));
        }
        viewModel.reload();
        until(() -> state(viewModel).memories.size() == 2);
        tap(owner, "Start");
        tap(owner, "Settings");
        tap(owner, "Learning and stored data");
        toggle(owner, "Learning");
        // The confirm buttons are assumed to follow the order of the memories in the state, so the
        // memory's index picks its button.
        int first = state(viewModel).memories.indexOf(memory(viewModel, "m1"));
        tapNth(owner, "Confirm memory", first);
        until(() -> "confirmed".equals(memory(viewModel, "m1").state));
        ShadowLooper.idleMainLooper();
        tapNth(owner, "Edit wording", state(viewModel).memories.indexOf(memory(viewModel, "m1")));
        typeInto(activity, "Wi-Fi is strongest after six");
        tap(owner, "Save correction");
        until(() -> memory(viewModel, "m1").text.equals("Wi-Fi is strongest after six") && !state(viewModel).busy);
        // The expected revision of 3 follows the confirmation and the correction made above.
        assertEquals(3L, memory(viewModel, "m1").revision);
        ShadowLooper.idleMainLooper();
        // With m1 already confirmed, this tap is expected to reach m2.
        tap(owner, "Dismiss suggestion");
        until(() -> "rejected".equals(memory(viewModel, "m2").state));
        ShadowLooper.idleMainLooper();
        tap(owner, "Restore to review");
        until(() -> "proposed".equals(memory(viewModel, "m2").state));
    }

    /**
     * Searches the state's memories for the id and returns null when none has it; callers read a
     * field at once, so a missing memory fails the test with an exception.
     */
    private static SignalMemory memory(AppService viewModel, String id) {
        for (Object item : state(viewModel).memories) {
            if (((SignalMemory) item).id.equals(id)) return (SignalMemory) item;
        }
        return null;
    }

    /**
     * Returns to the overview, taps Refresh readings, waits for one more record and an idle state,
     * and returns the sources of the first record, which the test takes to be the new one.
     */
    private static Object capture(MainActivity activity, OwnerView owner, LocationViewModel viewModel) {
        back(activity);
        back(activity);
        int before = state(viewModel).records.size();
        tap(owner, "Refresh readings");
        until(() -> state(viewModel).records.size() > before && !state(viewModel).busy);
        return ((CellRecord) state(viewModel).records.get(0)).sources;
    }

    private static void typeInto(MainActivity activity, String text) {
        // Writes into the first EditText found, so only one field should be open when this is
        // called.
        EditText field = editText(activity.getWindow().getDecorView());
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth-first, parent before children, and returns null when the tree holds no
     * EditText; the loop condition skips children for views that are not groups.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Waits until the view model has read its store, idles the looper so the first frame is laid
     * out, then finds the view that owns the layout tree.
     */
    private static OwnerView started(MainActivity activity) {
        // The app has read its store (sources, sessions, providers) before anything is tapped.
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        until(() -> viewModel.ready);
        ShadowLooper.idleMainLooper();
        return find(activity.getWindow().getDecorView());
    }

    private static SignalState state(AppService viewModel) {
        // The state holds an Object, so each read is cast to SignalState.
        return (SignalState) viewModel.state.getValue();
    }

    /** The back key, pressed and let go. */
    private static void back(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    private static void save(AppService viewModel, CellRecord record) throws Exception {
        // Upserts the record through the repository, blocking until the suspending call finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> viewModel.repository().upsertRecord(record, c));
    }

    private static CellRecord record(String id, String title, String summary, long at) {
        // Builds a record of kind "capture" in the "ready" state, with empty collections and
        // blanks everywhere except id, time, title and summary.
        return new CellRecord(id, "", at, title, summary, "", "", "", null, null, Collections.emptyList(), null, Collections.emptyList(),
                "capture", null, "", Collections.emptyMap(), "", Collections.emptyList(), Collections.emptyList(), null, "ready",
                Collections.emptyList(), Collections.emptySet(), "", "", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
    }

    /** Taps the switch at the end of the row whose title reads title. */
    static void toggle(OwnerView owner, String title) {
        LayoutNode row = shown(owner, title).get(0).layoutNode.parent.parent;
        float[] origin = row.outer.positionInHost();
        press(owner, origin[0] + row.getWidth() - 20, origin[1] + row.getHeight() / 2f);
    }

    /** Taps the n-th shown text that reads label, in tree order. */
    private static void tapNth(OwnerView owner, String label, int n) {
        TextNode text = shown(owner, label).get(n);
        float[] origin = text.coordinator.positionInHost();
        press(owner, origin[0] + text.coordinator.width / 2f, origin[1] + text.coordinator.height / 2f);
    }

    private static void press(OwnerView owner, float x, float y) {
        // Down and up share one down time, with up 50 ms later, so they form a single tap.
        long now = SystemClock.uptimeMillis();
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Collects every placed text node whose text equals the label exactly, in tree order.
     */
    private static List<TextNode> shown(OwnerView owner, String label) {
        List<TextNode> out = new ArrayList<>();
        collect(owner.root, label, out);
        return out;
    }

    private static void collect(LayoutNode node, String label, List<TextNode> out) {
        // An unplaced node is skipped together with its whole subtree, so text that is not on
        // screen never matches.
        if (!node.isPlaced()) return;
        for (BaseNode part : node.nodes.nodes()) {
            if (part instanceof TextNode && ((TextNode) part).text.equals(label)) out.add((TextNode) part);
        }
        for (LayoutNode child : node.children) collect(child, label, out);
    }
}
