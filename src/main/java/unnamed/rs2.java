/*
 * Builder of a LocalDateTime format (kotlinx-datetime's LocalDateTime.Format builder): f adds a
 * whole date format's steps, d a whole time format's steps, and dp6 literal characters and
 * alternative parsings between them; build gives the structure that ss2 turns into the format.
 */
package unnamed;

public final class rs2 extends FormatStepBuilder {
    public rs2(ne structure) {
        super(structure);
    }

    public final void f(ne dateStructure) {
        addAll(dateStructure);
    }

    public final void d(ne timeStructure) {
        addAll(timeStructure);
    }

    @Override
    public FormatStepBuilder fresh() {
        return new rs2(new ne(1, (byte) 0));
    }
}
