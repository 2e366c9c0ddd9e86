/*
 * Which saved records may be shown or reused as history: a record is eligible for a set of enabled
 * signals when every signal it was made from (its sources and the kinds of its evidence) is still
 * enabled, so turning a signal off also hides what was recorded from it.
 */
package unnamed;

import java.util.Set;

public final class EligibilityRules {
    public boolean isEligible(CellRecord record, Set enabled) {
        if (!enabled.containsAll(record.sources)) {
            return false;
        }
        for (Object tag : record.evidence) {
            if (!enabled.contains(((EvidenceTag) tag).kind)) {
                return false;
            }
        }
        return true;
    }
}
