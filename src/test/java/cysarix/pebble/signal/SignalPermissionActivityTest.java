/*
 * Checks how SignalPermissionActivity turns the source names in its "sources" extra into one
 * runtime permission request, and how it handles Android's answer. Granting every permission
 * finishes the activity with RESULT_OK. A refusal on a request tied to an observation session
 * cancels the activity, clears the view model's pending session and sets a status message.
 */
package cysarix.pebble.signal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.norveren.signalstation.SignalApplication;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.LocationViewModel;
import unnamed.ObservationSession;

/** Starts SignalPermissionActivity from the manifest as the capture screens do and answers for Android. */
@RunWith(RobolectricTestRunner.class)
public class SignalPermissionActivityTest {
    /**
     * Builds the explicit intent both tests start with; the varargs become the String[] "sources"
     * extra.
     */
    private static Intent request(String... sources) {
        return new Intent(RuntimeEnvironment.getApplication(), SignalPermissionActivity.class).putExtra("sources", sources);
    }

    @Test
    public void asksForWhatTheSourcesNeedAndFinishesWhenGranted() {
        // The request has already been made once create() returns.
        Activity activity = Robolectric.buildActivity(SignalPermissionActivity.class, request("wifi", "cells")).create().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // For wifi and cells exactly these two permissions are asked for, and assertArrayEquals
        // checks their order as well.
        assertArrayEquals(new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES"},
            asked.requestedPermissions);

        // Answers as Android would: the same request code and names, with one result for each
        // name.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusalDropsTheObservationSessionWaitingForIt() {
        SignalApplication app = (SignalApplication) RuntimeEnvironment.getApplication();
        LocationViewModel viewModel = app.signalRepository();
        // The id "s1" matches the "observation" extra below, which ties this request to the
        // session.
        viewModel.pendingSession = new ObservationSession("s1", 0L, null, Collections.singleton("bluetooth"), "pending", "",
            null, null, 0, 0, "interval", 15, false, false, 1, "", "", "", 0);
        Activity activity = Robolectric.buildActivity(SignalPermissionActivity.class,
            request("bluetooth").putExtra("observation", "s1")).create().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();

        // Only the second permission is refused, and that one refusal is enough to cancel.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The view model no longer holds the session, so nothing is left to start it.
        assertNull(viewModel.pendingSession);
        assertEquals("The observation session needs the permissions for its sources.", viewModel.state.getValue().status);
    }
}
