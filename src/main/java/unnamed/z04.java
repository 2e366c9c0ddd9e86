/*
 * Click actions: kind 19 runs a text classification's RemoteAction (sends its pending intent);
 * kind 23 toggles a ToggleSemanticsNode (calls its onCheckedChange with the opposite of checked).
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;

public final class z04 implements ch1 {
    public final int kind;
    public final Object a;

    public z04(int kind, Object target) {
        this.kind = kind;
        this.a = target;
    }

    @Override
    public Object h() {
        if (kind == 23) {
            ToggleSemanticsNode node = (ToggleSemanticsNode) a;
            ComposableLambdas.call(node.onCheckedChange, !node.checked);
            return Unit.INSTANCE;
        }
        try {
            ((RemoteAction) a).getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException("The action's intent was cancelled", e);
        }
        return Unit.INSTANCE;
    }
}
