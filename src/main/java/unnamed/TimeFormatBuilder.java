/*
 * Builder of a LocalTime format (kotlinx-datetime's LocalTime.Format builder): fields are appended
 * as FieldStructures, literal characters and alternative parsings through FormatBuilders, and
 * build gives the finished FormatSpec.
 */
package unnamed;

public final class TimeFormatBuilder extends FormatStepBuilder {
    public TimeFormatBuilder(ne structure) {
        super(structure);
    }

    public final void append(FieldStructure field) {
        add(field.step);
    }

    @Override
    public FormatSpec build() {
        return new FormatSpec(this.a);
    }

    @Override
    public FormatStepBuilder fresh() {
        return new TimeFormatBuilder(new FormatContext(1, (byte) 0));
    }
}
