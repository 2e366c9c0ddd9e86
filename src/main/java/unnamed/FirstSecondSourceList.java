/*
 * Caches the results of the base class's a() and b(), taken once in the constructor, and returns
 * those same objects on every later call: kotlinx-datetime's CachedFormatStructure, a() the
 * format's formatter and b() its parser.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public final class FirstSecondSourceList extends je0 {

    // Values from the base class, computed once at construction
    public final FormatterStructure first;
    public final ParserStructure second;
    public FirstSecondSourceList(ArrayList arrayList) {
        super(arrayList);
        this.first = super.a();
        this.second = super.b();
    }

    @Override
    public final FormatterStructure a() {
        return this.first;
    }

    @Override
    public final ParserStructure b() {
        return this.second;
    }
}
