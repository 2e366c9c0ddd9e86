/*
 * The request for Health Connect permissions: the input is a set of "android.permission.health."
 * permission names and the result is the set of those granted. From Android 14 (API 34) these are
 * platform permissions, asked through the activity's permission request; before that the Health
 * Connect app at providerPackageName asks them and answers with the granted names.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PermissionRequestContract extends IntentContract {
    public static final String PERMISSION_PREFIX = "android.permission.health.";
    public static final String ACTION_HEALTH_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS";
    public static final String KEY_REQUESTED_PERMISSIONS = "requested_permissions_string";
    public static final String KEY_GRANTED_PERMISSIONS = "granted_permissions_string";

    public final String providerPackageName;

    /**
     * Bit 0 of defaults set means the default provider, the Health Connect app's package.
     */
    public PermissionRequestContract(String providerPackageName, int defaults) {
        this.providerPackageName = (defaults & 1) != 0 ? "com.google.android.apps.healthdata" : providerPackageName;
    }

    /**
     * Builds the request for a non-empty set of health permissions; anything else is refused with
     * IllegalArgumentException.
     */
    public Intent createIntent(Context context, Object input) {
        Collection<?> permissions = (Collection<?>) input;
        ArrayList<String> names = new ArrayList<>();
        for (Object permission : permissions) {
            String name = (String) permission;
            if (!name.startsWith(PERMISSION_PREFIX)) {
                throw new IllegalArgumentException("Unsupported health connect permission");
            }
            names.add(name);
        }
        if (names.isEmpty()) {
            throw new IllegalArgumentException("At least one permission is required!");
        }
        if (Build.VERSION.SDK_INT >= 34) {
            return new Intent(ResultRegistry.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(ResultRegistry.EXTRA_PERMISSIONS, names.toArray(new String[0]));
        }
        Intent intent = new Intent(ACTION_HEALTH_REQUEST_PERMISSIONS)
                .putStringArrayListExtra(KEY_REQUESTED_PERMISSIONS, names);
        if (!this.providerPackageName.isEmpty()) {
            intent.setPackage(this.providerPackageName);
        }
        return intent;
    }

    /**
     * The granted permissions; a cancelled or empty answer is the empty set.
     */
    public Object parseResult(Intent intent, int resultCode) {
        Set<String> granted = new LinkedHashSet<>();
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return granted;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            String[] permissions = intent.getStringArrayExtra(ResultRegistry.EXTRA_PERMISSIONS);
            int[] results = intent.getIntArrayExtra(ResultRegistry.EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || results == null) {
                return granted;
            }
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED && permissions[i].startsWith(PERMISSION_PREFIX)) {
                    granted.add(permissions[i]);
                }
            }
            return granted;
        }
        ArrayList<String> names = intent.getStringArrayListExtra(KEY_GRANTED_PERMISSIONS);
        if (names != null) {
            granted.addAll(names);
        }
        return granted;
    }
}
