/*
 * A session record's coverage: one line per source it covered, named as the Sources list names it,
 * with the outcome and how many readings were observed, kept and left out.
 */
package unnamed;

import java.util.List;

public final class SessionRecordRowsKt {
    private SessionRecordRowsKt() {
    }

    public static void CoverageDetails(CellRecord record, List sources, jj1 composer, int changed) {
        for (SignalSourceCoverage coverage : record.coverage) {
            String name = coverage.key;
            for (Object option : sources) {
                if (((SourceOption) option).id.equals(coverage.key)) {
                    name = ((SourceOption) option).label;
                }
            }
            String line = coverage.attempted
                    ? name + ": " + qc5.s(coverage.status, '_', ' ') + " \u00b7 " + coverage.observed + " observed \u00b7 " + coverage.retained
                            + " kept \u00b7 " + coverage.omitted + " omitted"
                    : name + ": not attempted";
            cm5.b(line, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 0, 0, 131070);
        }
    }
}
