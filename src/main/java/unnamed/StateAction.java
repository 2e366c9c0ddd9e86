/*
 * A settings-page callback on the page holder's navigator: the value it is called with is the
 * settings route to open (kind 0: an about document, through LicenseLink; kind 1: the page a
 * control names).
 */
package unnamed;

public final class StateAction implements Callback2 {
    public final StateHolder holder;
    public final int kind;

    public StateAction(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        holder.navigator.settingsRouteState.setValue(route);
        return kotlin.Unit.INSTANCE;
    }
}
