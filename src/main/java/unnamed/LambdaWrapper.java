/*
 * The restart block of a provider's restart group: called with (composer, changed), it runs the
 * provider again with the arguments it had. Kind 3 runs ProvidersKt.provideCommon with one
 * ProvidedValue, kind 4 ProvidersKt.provideMultiple with an array of them.
 */
package unnamed;

public final class LambdaWrapper implements ph1 {
    private final Object values;
    private final SuspendFunction content;
    private final int changed;
    private final int kind;

    public LambdaWrapper(Object values, SuspendFunction content, int changed, int kind) {
        this.values = values;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 forces the body to run again.
        if (kind == 3) {
            ProvidersKt.provideCommon((ProvidedValue) values, content, (Composer) composer, changed | 1);
        } else {
            ProvidersKt.provideMultiple((ProvidedValue[]) values, content, (Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
