/*
 * The platform magnifier of a text selection: given the centre function, it gives the modifier
 * that shows the magnifier there, and it keeps the magnifier's size, turned from dp into pixels
 * with the density, in the size state (a PackedSize) that the centre function waits for. Kinds 0
 * (a selection container) and 2 (a text field) behave alike.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateObserver implements Callback2 {
    public final Density density;
    public final MutableFlag size;
    public final int kind;

    public StateObserver(Density density, MutableFlag size, int kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object center) {
        Function1<Object, Object> onSizeChanged = dpSize -> {
            long packed = ((Long) dpSize).longValue();
            float width = this.density.toPx(SizeValues.first(packed));
            float height = this.density.toPx(SizeValues.second(packed));
            this.size.setValue(new PackedSize(SizeValues.pack(width, height)));
            return Unit.INSTANCE;
        };
        return new MagnifierElement((Function0) center, onSizeChanged);
    }
}
