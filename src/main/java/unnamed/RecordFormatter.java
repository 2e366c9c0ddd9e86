/*
 * Formats a saved record as text. Kind 11, the watch's history text: the title, and on the next
 * line the summary when there is one.
 */
package unnamed;

public final class RecordFormatter implements mh1 {
    public final int kind;

    public RecordFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object G(Object input) {
        CellRecord record = (CellRecord) input;
        String summary = record.summary.trim();
        return summary.isEmpty() ? record.title : record.title + "\n" + summary;
    }
}
