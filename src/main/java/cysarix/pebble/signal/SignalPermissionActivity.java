/*
 * Asks Android for the runtime permissions behind what it is started for: the signal sources in
 * "sources" (a String array; "observation" names the observation session waiting for them), the
 * device location when "weatherDeviceLocation" is true, and the microphone for a wake listening
 * request ("wakeToken"). The answer is Android's own grant state, which the app reads back with
 * its permission checks; a granted observation session starts, a refused one is dropped from the
 * view model with a message, so it never starts without its sources. The activity shows nothing and finishes once
 * Android has answered.
 */
package cysarix.pebble.signal;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.norveren.signalstation.SignalApplication;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.LocationViewModel;
import unnamed.ObservationSession;

public final class SignalPermissionActivity extends Activity {
    public static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated activity is already waiting for Android's answer to its first request.
            return;
        }
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissionsFor(getIntent().getStringArrayExtra("sources"),
                getIntent().getBooleanExtra("weatherDeviceLocation", false),
                getIntent().hasExtra("wakeToken"))) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            finishWith(true);
            return;
        }
        requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty answer means the request was interrupted: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        finishWith(granted);
    }

    // The runtime permissions the given sources, device location and wake listening need.
    public static Set<String> permissionsFor(String[] sources, boolean deviceLocation, boolean wakeListening) {
        LinkedHashSet<String> permissions = new LinkedHashSet<>();
        if (sources != null) {
            for (String source : sources) {
                if (source.equals("wifi") || source.startsWith("wifi.")) {
                    // Wi-Fi scan results carry locations, so they need the fine location.
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions.add("android.permission.NEARBY_WIFI_DEVICES");
                    }
                } else if (source.equals("bluetooth") || source.startsWith("bluetooth.") || source.startsWith("presence.")) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        permissions.add("android.permission.BLUETOOTH_SCAN");
                        permissions.add("android.permission.BLUETOOTH_CONNECT");
                    } else {
                        permissions.add("android.permission.ACCESS_FINE_LOCATION");
                    }
                } else if (source.equals("location") || source.startsWith("location.") || source.equals("cells")
                        || source.startsWith("cells.") || source.equals("cellular") || source.startsWith("cellular.") || source.startsWith("places.")) {
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                }
            }
        }
        if (deviceLocation) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (wakeListening) {
            permissions.add("android.permission.RECORD_AUDIO");
        }
        return permissions;
    }

    private void finishWith(boolean granted) {
        String observation = getIntent().getStringExtra("observation");
        if (observation != null && granted && getApplicationContext() instanceof SignalApplication) {
            // A granted observation session starts (with SignalObservationService).
            ((SignalApplication) getApplicationContext()).signalRepository().startObservation(observation);
        } else if (observation != null && getApplicationContext() instanceof SignalApplication) {
            LocationViewModel viewModel = ((SignalApplication) getApplicationContext()).signalRepository();
            ObservationSession pending = viewModel.pendingSession;
            // Only the session this request was made for is dropped; a newer one keeps waiting.
            if (pending != null && pending.id.equals(observation)) {
                viewModel.pendingSession = null;
                viewModel.sessionSettings = null;
                viewModel.showMessage("The observation session needs the permissions for its sources.");
            }
        }
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
