/*
 * An activity's result registry: a permission request is asked of the system through
 * requestPermissions, any other request is started with startActivityForResult. Either way the
 * answer comes back to the activity under the key's request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ResultRegistry extends ResultKeyRegistry {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLaunch(int requestCode, PermissionRequestContract contract, Object input) {
        Activity activity = this.activity;
        Intent intent = contract.createIntent(activity, input);
        if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
            intent.setExtrasClassLoader(activity.getClassLoader());
        }
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            if (permissions == null) {
                permissions = new String[0];
            }
            activity.requestPermissions(permissions, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
