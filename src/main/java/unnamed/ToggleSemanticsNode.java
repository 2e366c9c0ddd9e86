/*
 * Describes a two-state toggle for semantics. On each N0 call it writes On or Off from checked,
 * adds a j8 action under jh4.s and adds an autofill value from AutofillValue.forToggle under
 * jh4.t, then hands an ap5 to mh4.c.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.reflect.KProperty;

public final class ToggleSemanticsNode extends d70 {
    public boolean checked;
    public mh1 onCheckedChange;
    public final z04 toggleAction;

    public ToggleSemanticsNode(boolean checked, s73 source, boolean indicate, boolean enabled, i94 role, mh1 callback) {
        // p40 receives the checked value as it is at construction, together with the callback.
        super(source, null, indicate, enabled, null, role, new p40(callback, checked, 1));
        this.checked = checked;
        this.onCheckedChange = callback;
        this.toggleAction = new z04(23, this);
    }

    @Override
    public final void N0(oh4 receiver) {
        mh4.i(receiver, this.checked ? cp5.On : cp5.Off);
        j8 action = f47.o;
        nh4 actionKey = jh4.s;
        KProperty[] properties = mh4.a;
        KProperty property = properties[9];
        receiver.b(actionKey, action);
        boolean value = this.checked;
        // The autofill value is rebuilt from the checked field on every call, so it always matches
        // the current field.
        e9 autofill = new e9(AutofillValue.forToggle(value));
        nh4 autofillKey = jh4.t;
        KProperty autofillProperty = properties[10];
        receiver.b(autofillKey, autofill);
        mh4.c(receiver, new ap5(receiver, 0));
    }
}
