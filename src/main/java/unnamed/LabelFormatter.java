/*
 * Turns one label-and-count map entry into the text a joined summary line shows. Kind 9 writes
 * "label: count" (the access-point counts per band); kind 10 writes "label (count)" (the
 * observations per band and channel).
 */
package unnamed;

import java.util.Map;

public final class LabelFormatter implements Callback2 {
    public final int kind;

    public LabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        if (kind == 9) {
            return entry.getKey() + ": " + entry.getValue();
        }
        return entry.getKey() + " (" + entry.getValue() + ")";
    }
}
