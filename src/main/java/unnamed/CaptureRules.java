/*
 * Whether a saved capture read every source an observation session requires: each required key
 * ("wifi", "wifi.scan", "bluetooth.names", ...) has a reading of its family, the part before the
 * first dot, among the record's evidence (as captureContext names a missing one).
 */
package unnamed;

import java.util.Set;

public final class CaptureRules {
    private CaptureRules() {
    }

    public static boolean matches(CellRecord record, Set<String> requiredKeys) {
        for (String key : requiredKeys) {
            String family = key.split("\\.", 2)[0];
            boolean read = false;
            for (EvidenceTag tag : record.evidence) {
                read |= tag.kind.equals(family);
            }
            if (!read) {
                return false;
            }
        }
        return true;
    }
}
