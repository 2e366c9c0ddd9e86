/*
 * The composition local provider under the short name screens call it by: a runs content with a
 * value provided for a local (LocalProviders.provide).
 */
package unnamed;

public final class rn6 {
    private rn6() {
    }

    public static void a(ProvidedValue value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }
}
