/*
 * The history eligibility check the app applies everywhere: rules, and isEligible, which asks them
 * whether a record may be used for the enabled signals.
 */
package unnamed;

import java.util.Set;

public final class HistoryEligibility {
    public static final EligibilityRules rules = new EligibilityRules();

    private HistoryEligibility() {
    }

    public static boolean isEligible(CellRecord record, Set enabled) {
        return rules.isEligible(record, enabled);
    }
}
