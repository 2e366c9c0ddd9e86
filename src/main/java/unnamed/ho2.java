/*
 * Parts of a format given to alternative parsings, chosen by the kind fixed at construction: 5
 * adds a lower-case 't' and 6 an upper-case 'T', the two letters that may part date from time.
 */
package unnamed;

import kotlin.Unit;

public final class ho2 implements mh1 {
    public final int kind;

    public ho2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        switch (this.kind) {
            case 5:
                dp6.d((FormatStepBuilder) builder, 't');
                return Unit.INSTANCE;
            case 6:
                dp6.d((FormatStepBuilder) builder, 'T');
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No format part of kind " + this.kind);
        }
    }
}
