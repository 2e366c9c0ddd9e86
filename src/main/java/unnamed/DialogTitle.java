/*
 * Contents of the root screen's dialogs. Kind 24, the confirmation's confirm button: closes the
 * dialog and runs the request. Kind 25, the save dialog's text: a field holding the title the
 * conversation is saved under, editable before saving.
 */
package unnamed;

public final class DialogTitle implements ph1 {
    public final int kind;
    public final Object value;
    public final MutableState state;

    public DialogTitle(int kind, Object value, MutableState state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 24) {
            PanelRequest request = (PanelRequest) value;
            PanelKit.button(c, request.confirmLabel, (kotlin.jvm.functions.Function0<Object>) () -> {
                state.setValue(null);
                return ComposableLambdas.call0(request.onConfirm);
            }, true);
        } else {
            TextInput.field((String) value, new TextStateSetter(state, 0), ModifierChain.fillWidth, true, null,
                    new InputLabel("Title", 0), null, false, null, null, null, true, 0, 0, null, null, c, 0, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
