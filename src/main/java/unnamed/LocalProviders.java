/*
 * Provides composition locals to content: provide runs content inside a restart group and a
 * provider group whose locals are those above plus the provided values. When the provided values
 * change, everything inside runs again.
 */
package unnamed;

public class LocalProviders {
    protected LocalProviders() {
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        provide(new ProvidedValue[] {value}, content, composer, changed);
    }

    /**
     * Runs content, a composable lambda of (composer, changed), with values provided. The caller's
     * flags for content sit in bits 4 to 6 of changed; they are handed on shifted into its first
     * slot.
     */
    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1390796515);
        composer.startProviders(values);
        ComposableLambdas.call(content, composer, (changed >> 3) & 0xe);
        composer.endProviders();
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (again, ignored) -> {
            provide(values, content, (Composer) again, changed | 1);
            return kotlin.Unit.INSTANCE;
        };
    }
}
