/*
 * The content run under a provided local, as a composable lambda of (composer, changed). Kind 3,
 * the only kind built, runs a content block (ub0) that takes just the composer and changed bits.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProvidedContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final ub0 content;

    public ProvidedContent(int kind, ub0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
