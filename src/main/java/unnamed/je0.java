/*
 * kotlinx-datetime's ConcatenatedFormatStructure (a format made of several parts in a row) under
 * the copy's names: a builds its formatter and b its parser; the library's formatter() and
 * parser() go through a and b, so a subtype that keeps them (FirstSecondSourceList, the library's
 * CachedFormatStructure) is used by the library too.
 */
package unnamed;

import java.util.List;

import kotlinx.datetime.internal.format.ConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public class je0 extends ConcatenatedFormatStructure {
    public je0(List formats) {
        super(formats);
    }

    public FormatterStructure a() {
        return super.formatter();
    }

    public ParserStructure b() {
        return super.parser();
    }

    @Override
    public FormatterStructure formatter() {
        return a();
    }

    @Override
    public ParserStructure parser() {
        return b();
    }
}
