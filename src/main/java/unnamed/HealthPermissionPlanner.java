/*
 * Works out which Health Connect permissions a SignalHealthPermissionActivity should ask for: the
 * read permission of each chosen health source, reading history when more than 30 days back are
 * wanted, reading in the background when asked, less those already granted. Health Connect lets an
 * app read only the 30 days before its first grant without the history permission.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class HealthPermissionPlanner {
    public static final String PREFIX = "android.permission.health.";
    public static final String READ_HISTORY = PREFIX + "READ_HEALTH_DATA_HISTORY";
    public static final String READ_IN_BACKGROUND = PREFIX + "READ_HEALTH_DATA_IN_BACKGROUND";

    private final Context context;

    /** The repository is the store the activity opened for this planning. */
    public HealthPermissionPlanner(Context context, EncryptedSignalRepository repository) {
        this.context = context;
    }

    /**
     * For example sources [steps, heartRate], 90 days and background give READ_STEPS,
     * READ_HEART_RATE, READ_HEALTH_DATA_HISTORY and READ_HEALTH_DATA_IN_BACKGROUND, less the granted
     * ones; no sources give the empty set.
     */
    public Set permissionsToRequest(Collection sources, int days, boolean background) {
        LinkedHashSet<String> wanted = new LinkedHashSet<>();
        for (Object source : sources) {
            String type = recordTypeName((String) source);
            if (!type.isEmpty()) {
                wanted.add(PREFIX + "READ_" + type);
            }
        }
        if (wanted.isEmpty()) {
            return wanted;
        }
        if (days > 30) {
            wanted.add(READ_HISTORY);
        }
        if (background) {
            wanted.add(READ_IN_BACKGROUND);
        }
        // From Android 14 health permissions are the platform's, so the granted ones are known and
        // left out; before that only Health Connect knows, and it is asked for all of them.
        if (Build.VERSION.SDK_INT >= 34) {
            wanted.removeIf(permission -> this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return wanted;
    }

    /** A source name as Health Connect's record type part: "heartRate" and "heart-rate" give HEART_RATE. */
    private static String recordTypeName(String source) {
        StringBuilder out = new StringBuilder();
        String text = source.trim();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                if (Character.isUpperCase(c) && i > 0 && Character.isLowerCase(text.charAt(i - 1))) {
                    out.append('_');
                }
                out.append(Character.toUpperCase(c));
            } else if (out.length() > 0 && out.charAt(out.length() - 1) != '_') {
                out.append('_');
            }
        }
        int end = out.length();
        while (end > 0 && out.charAt(end - 1) == '_') {
            end--;
        }
        return out.substring(0, end).toUpperCase(Locale.ROOT);
    }
}
