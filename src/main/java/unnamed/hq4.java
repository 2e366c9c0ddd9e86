/*
 * Click actions of the text context menu. Kind 0 launches the coroutine body b in the scope a,
 * starting it at once in the caller's thread; kind 12 opens the intent of a text classification b
 * (the platform's own action for it) from the context a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class hq4 implements ch1 {
    public final int kind;
    public final Object a;
    public final Object b;

    public hq4(gj0 scope, SuspendFunction body) {
        this(0, scope, body);
    }

    public hq4(int kind, Object first, Object second) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object h() {
        if (kind == 12) {
            Intent intent = ((TextClassification) b).getIntent();
            if (intent != null) {
                Context context = (Context) a;
                if (!(context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
        CoroutineLauncher.launch((gj0) a, null, CoroutineStart.UNDISPATCHED, (Function2) b, 1);
        return Unit.INSTANCE;
    }
}
