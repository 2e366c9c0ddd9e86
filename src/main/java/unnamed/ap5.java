/*
 * A toggle's fill-data action (kind 0, the one the copy makes), over the semantics it was written
 * into: given a toggle value (an e9) that differs from the node's ToggleableState, it runs the
 * node's click, which toggles it. True when the value was a toggle value.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function1;

public final class ap5 implements Function1<Object, Object> {
    private final oh4 semantics;
    public final int kind;

    public ap5(oh4 semantics, int kind) {
        this.semantics = semantics;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object filled) {
        AutofillValue value = ((e9) filled).a;
        if (!value.isToggle()) {
            return Boolean.FALSE;
        }
        boolean on = cp5.On.name().equals(semantics.get("ToggleableState"));
        if (value.getToggleValue() != on) {
            ComposableLambdas.call0(semantics.get("OnClick"));
        }
        return Boolean.TRUE;
    }
}
