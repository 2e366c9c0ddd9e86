/*
 * An ordered list of parts, b, that callers fill in turn. Made with a size (ne(size)) it is
 * Kotlin's spread builder: c adds one element and d every element of an array, so a call can pass
 * fixed arguments and an array's contents as one list. Made with a kind and a marker byte
 * (ne(kind, marker)) it is a date-time format structure: each part is one step of the format, and
 * applyTo replays the steps in order onto a kotlinx-datetime format builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;

import kotlinx.datetime.format.DateTimeFormatBuilder;

public class ne {
    public final ArrayList b;

    public ne(int size) {
        this.b = new ArrayList(size);
    }

    /**
     * A format structure starts with no steps; kind and marker only pick this form.
     */
    public ne(int kind, byte marker) {
        this.b = new ArrayList();
    }

    public final void c(Object element) {
        this.b.add(element);
    }

    public final void d(Object[] elements) {
        // An empty array adds nothing; the list grows once to take the whole array.
        if (elements.length > 0) {
            this.b.ensureCapacity(this.b.size() + elements.length);
            Collections.addAll(this.b, elements);
        }
    }

    @SuppressWarnings("unchecked")
    public final void applyTo(DateTimeFormatBuilder builder) {
        for (Object step : this.b) {
            ((Consumer<DateTimeFormatBuilder>) step).accept(builder);
        }
    }
}
