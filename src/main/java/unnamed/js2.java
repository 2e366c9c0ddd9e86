/*
 * Builder of a LocalDate format (kotlinx-datetime's LocalDate.Format builder): date fields and
 * literal characters are added in order through bn0, zm0 and dp6, and build gives the structure
 * that ks2 turns into the format.
 */
package unnamed;

public final class js2 extends FormatStepBuilder {
    public js2(ne structure) {
        super(structure);
    }

    @Override
    public FormatStepBuilder fresh() {
        return new js2(new ne(1, (byte) 0));
    }
}
