/*
 * The builder of one AICore log record, six slots filled by the caller. As a record: third is the
 * inference entry, fourth the create entry, fifth the close entry, sixth the count-tokens entry.
 * As a request config: first to fifth the prompt input's settings, sixth the modality usage list.
 */
package unnamed;

public final class RecordBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("record{");
        for (Object slot : new Object[]{first, second, third, fourth, fifth, sixth}) {
            if (slot != null) {
                text.append(text.length() > 7 ? ", " : "").append(slot);
            }
        }
        return text.append('}').toString();
    }
}
