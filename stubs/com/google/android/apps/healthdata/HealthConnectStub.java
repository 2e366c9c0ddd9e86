/*
 * Stand-in for the Health Connect app (com.google.android.apps.healthdata), a Google system app that
 * can't be had here. Before Android 14 an app asks Health Connect for health permissions by starting
 * its permission screen with androidx.health.ACTION_REQUEST_PERMISSIONS and the wanted names in the
 * string list requested_permissions_string; the screen answers with the names granted in the string
 * list granted_permissions_string. This activity plays that screen without asking anyone: it grants
 * each requested name that is a health permission the calling app declares in its manifest (Health
 * Connect grants nothing undeclared) and answers at once.
 */
package com.google.android.apps.healthdata;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HealthConnectStub extends Activity {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS";
    public static final String KEY_REQUESTED_PERMISSIONS = "requested_permissions_string";
    public static final String KEY_GRANTED_PERMISSIONS = "granted_permissions_string";
    public static final String PERMISSION_PREFIX = "android.permission.health.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String caller = getCallingPackage();
        ArrayList<String> requested = request == null ? null : request.getStringArrayListExtra(KEY_REQUESTED_PERMISSIONS);
        // Only a request for result, with the right action and a list of names, gets an answer.
        if (caller == null || requested == null || !ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> granted = grant(requested, declaredPermissions(caller));
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_GRANTED_PERMISSIONS, granted));
        finish();
    }

    /** The permissions the package's manifest asks for; none for a package that isn't installed. */
    private List<String> declaredPermissions(String packageName) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }

    /** The requested health permissions that are also declared, in the order requested, each once. */
    private static ArrayList<String> grant(List<String> requested, List<String> declared) {
        ArrayList<String> granted = new ArrayList<>();
        for (String name : requested) {
            if (name != null && name.startsWith(PERMISSION_PREFIX) && declared.contains(name) && !granted.contains(name)) {
                granted.add(name);
            }
        }
        return granted;
    }
}
