/*
 * The initial value of a saved panel draft, by the draft it starts: the history kind filter
 * starts at all records (17), the history selection at no ids (18), the ask save title at none
 * (23, no dialog), and every text draft (history text, dates and source, the credential,
 * recognition key, weather query, source groups and the ask panel name) at empty text.
 */
package unnamed;

import java.util.Collections;

public final class DefaultValue implements Clock {
    public final int kind;

    public DefaultValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return "all";
            case 18:
                return Collections.emptySet();
            case 23:
                return null;
            default:
                return "";
        }
    }
}
