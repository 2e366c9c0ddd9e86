/*
 * The computed default of LocalResources (CompositionLocalDefaults.holderLocal): given the locals
 * in effect, it reads LocalConfiguration (so a configuration change gives new resources) and
 * returns the Resources of LocalContext.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class g7 implements Function1<Object, Object> {
    public static final g7 o = new g7();

    private g7() {
    }

    @Override
    public Object invoke(Object locals) {
        CompositionContext scope = (CompositionContext) locals;
        scope.getOrDefault(CompositionLocalDefaults.rootLocal);
        return ((Context) scope.getOrDefault(CompositionLocalDefaults.ownerLocal)).getResources();
    }
}
