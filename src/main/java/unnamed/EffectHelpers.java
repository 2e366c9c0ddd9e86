/*
 * Effects under the names some screens call them by.
 */
package unnamed;

public class EffectHelpers extends Effects {
    protected EffectHelpers() {
    }

    public static Effects.CompositionScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    public static void launched(Object key1, Object key2, Object block, Composer composer) {
        launchedEffectTwoKeys(key1, key2, block, composer);
    }
}
