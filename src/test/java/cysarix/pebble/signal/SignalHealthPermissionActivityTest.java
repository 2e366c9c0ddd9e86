/*
 * SignalHealthPermissionActivity, started from the manifest with the sources and days to read: it
 * plans the Health Connect permissions those need and asks Android for them; destroy cancels its scope.
 */
package cysarix.pebble.signal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignalHealthPermissionActivityTest {
    @Test
    public void firstCreationAsksForThePlannedPermissionsAndDestroyCancelsTheScope() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignalHealthPermissionActivity.class)
                .putExtra("sources", new String[] {"steps"})
                .putExtra("days", 90);
        ActivityController<SignalHealthPermissionActivity> controller =
                Robolectric.buildActivity(SignalHealthPermissionActivity.class, intent).setup();
        SignalHealthPermissionActivity activity = controller.get();
        // The planning runs on the scope's main dispatcher; let it finish.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {
                "android.permission.health.READ_STEPS",
                "android.permission.health.READ_HEALTH_DATA_HISTORY"}, request.requestedPermissions);

        Job job = activity.scope.getCoroutineContext().get(Job.Key);
        assertFalse(job.isCancelled());
        controller.pause().stop().destroy();
        assertTrue(job.isCancelled());
    }
}
