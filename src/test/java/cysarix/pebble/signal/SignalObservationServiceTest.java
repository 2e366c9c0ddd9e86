/*
 * An observation session granted its permissions starts SignalObservationService, which captures
 * the session's sources and counts the samples until the session stops; and the rule its waits
 * rest on, ThrottleCache's intervals by mode.
 */
package cysarix.pebble.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import com.norveren.signalstation.SignalApplication;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import standin.AndroidKeyStoreProvider;
import unnamed.CellRecord;
import unnamed.LocationViewModel;
import unnamed.ObservationSession;
import unnamed.SignalKey;
import unnamed.SignalState;
import unnamed.ThrottleCache;

@RunWith(RobolectricTestRunner.class)
public class SignalObservationServiceTest {
    @Test
    public void aGrantedSessionIsObservedUntilItStops() {
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "", -52, 2437)));
        LocationViewModel viewModel = ((SignalApplication) app).signalRepository();
        viewModel.pendingSession = new ObservationSession("s1", 0L, null, Collections.singleton("wifi"), "running", "Sampling.",
            null, null, 0, 0, "interval", 15, false, false, 1, "", "", "", 0);
        Activity activity = Robolectric.buildActivity(SignalPermissionActivity.class,
            new Intent(app, SignalPermissionActivity.class).putExtra("sources", new String[] {"wifi"}).putExtra("observation", "s1"))
            .create().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SignalObservationService.class.getName(), started.getComponent().getClassName());
        assertEquals("s1", state(viewModel).observationSession.id);
        Robolectric.buildService(SignalObservationService.class, started).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 5000;
        while (state(viewModel).observationSession.sampleCount == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
        CellRecord sample = (CellRecord) state(viewModel).records.get(0);
        assertEquals("Observation sample", sample.title);
        assertEquals("Home", sample.evidence.get(0).value);

        viewModel.stopObservation();
        assertEquals(SignalObservationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(viewModel.runningSession);
        assertNull(state(viewModel).observationSession);
    }

    @Test
    public void throttleIntervalsFollowTheMode() {
        ThrottleCache cache = new ThrottleCache(1);
        cache.baseline = 1_000L;
        // Fixed: the session's minutes, within 1 to 1440.
        assertEquals(15 * 60_000L, cache.computeInterval(0L, 15, "fixed"));
        assertEquals(1440 * 60_000L, cache.computeInterval(0L, 5000, "fixed"));
        // Battery saver: 5 minutes before the baseline, 15 after; other modes 1 minute, then 5.
        assertEquals(300_000L, cache.computeInterval(999L, 15, "battery_saver"));
        assertEquals(900_000L, cache.computeInterval(1_000L, 15, "battery_saver"));
        assertEquals(60_000L, cache.computeInterval(999L, 15, "interval"));
        assertEquals(300_000L, cache.computeInterval(1_000L, 15, "interval"));

        // A source runs again once its interval passed; in fixed mode after half of it, but weather only after all of it.
        cache.lastTimes.put("wifi", 10_000L);
        cache.lastTimes.put("weather", 10_000L);
        assertTrue(ThrottleCache.isAllowed(cache, 0L, "fixed", "bluetooth", 60_000L));
        assertFalse(ThrottleCache.isAllowed(cache, 39_999L, "fixed", "wifi", 60_000L));
        assertTrue(ThrottleCache.isAllowed(cache, 40_000L, "fixed", "wifi", 60_000L));
        assertFalse(ThrottleCache.isAllowed(cache, 40_000L, "fixed", "weather", 60_000L));
        assertFalse(ThrottleCache.isAllowed(cache, 40_000L, "interval", "wifi", 60_000L));
        assertTrue(ThrottleCache.isAllowed(cache, 70_000L, "interval", "wifi", 60_000L));
    }

    private static SignalState state(LocationViewModel viewModel) {
        return (SignalState) viewModel.state.getValue();
    }
}
