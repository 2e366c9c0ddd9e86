/*
 * The rule SignalObservationService's waits rest on: ThrottleCache's intervals by mode (a session
 * started from Ask, observed by the service until its end time: CaptureTest).
 */
package cysarix.pebble.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ThrottleCache;

@RunWith(RobolectricTestRunner.class)
public class SignalObservationServiceTest {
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
}
