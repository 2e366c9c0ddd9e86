/*
 * A supplier whose h() builds a map and a sorted-by-rj0 list together and returns both as a uj3
 * pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingsMapProvider implements ch1 {

    public final PlainText scale;
    public final float density;
    public final gb3 gradient;
    public final ns0 shape;
    public final j85 labels;
    public final List entries;
    public final e insets;
    public final u83 sizeState;
    public final tx1 border;

    public SettingsMapProvider(pp0 pp0, PlainText scale, e insets, gb3 gradient, ns0 shape, u83 sizeState, tx1 border, j85 labels, float density, List entries) {
        super();

        this.scale = scale;
        this.insets = insets;
        this.gradient = gradient;
        this.shape = shape;
        this.sizeState = sizeState;
        this.border = border;
        this.labels = labels;
        this.density = density;
        this.entries = entries;
    }

    @Override
    public final Object h() {

        ArrayList list = new ArrayList();
        // The size is read from sizeState on every call, so each result reflects the size at the
        // moment h runs.
        long a = ((s55)sizeState.getValue()).a;
        qf qf = new qf(2, list);
        mz2 mz2 = new mz2(labels, 1);

        // list is handed to mo6.k through qf and only read afterwards, so the map must be built
        // first. iy2.h then merges q31.k with the map into a LinkedHashMap.
        Map map = mo6.k(scale, insets, gradient, shape, a, border, labels, density, true, entries, qf, mz2, 128);

        LinkedHashMap linkedHashMap = iy2.h(q31.k, map);
        List n0 = w80.n0(list, new rj0(27));

        return new uj3(linkedHashMap, n0);
    }
}
