/*
 * The label a reading is counted under by where it came from (IntentContract.countByLabel, kind 6):
 * a reading that an outside source reported for a date (a forecast, pollen or health report,
 * which carries its reporting date) is "reported by a source"; any other reading has no source
 * label (null) and is counted by its data quality.
 */
package unnamed;

public final class ReportSourceLabels {
    private ReportSourceLabels() {
    }

    public static String labelFor(EvidenceTag tag) {
        return tag.reportingDate != null ? "reported by a source" : null;
    }
}
