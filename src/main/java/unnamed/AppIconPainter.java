/*
 * Button contents of the context lookup review, as composable lambdas of (row scope, composer,
 * changed): sendLookup is the label of the button that sends the reviewed lookup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AppIconPainter {
    public static final ComposableLambdaImpl sendLookup = label(-1826427551, "Send lookup");

    private AppIconPainter() {
    }

    /** A button content that shows text, skipped when nothing it reads changed. */
    static ComposableLambdaImpl label(int key, String text) {
        return new ComposableLambdaImpl(key, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            Composer c = (Composer) composer;
            int flags = ((Integer) changed).intValue();
            if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
