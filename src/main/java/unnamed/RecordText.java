/*
 * A record's one-line description on its card: the title, and the summary after it when there is
 * one.
 */
package unnamed;

public final class RecordText {
    private RecordText() {
    }

    public static String describe(CellRecord record) {
        return record.summary.isBlank() ? record.title : record.title + " \u00b7 " + record.summary;
    }
}
