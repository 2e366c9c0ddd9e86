/*
 * Builds a date-time format as a list of steps in a format structure (ne), in the order they are
 * added; build gives the structure back. Each kind of builder (date, time, date and time) can make
 * a fresh one of its own kind, so nested parts such as alternative parsings are built alike.
 */
package unnamed;

import java.util.function.Consumer;

import kotlinx.datetime.format.DateTimeFormatBuilder;

public abstract class FormatStepBuilder {
    public final ne a;

    protected FormatStepBuilder(ne structure) {
        this.a = structure;
    }

    public final void add(Consumer<DateTimeFormatBuilder> step) {
        this.a.b.add(step);
    }

    /** Adds every step of another structure, in its order. */
    public final void addAll(ne structure) {
        this.a.b.addAll(structure.b);
    }

    public ne build() {
        return this.a;
    }

    /** A builder of the same kind over a new, empty structure. */
    public abstract FormatStepBuilder fresh();
}
