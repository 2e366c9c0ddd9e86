/*
 * Effects under the name a screen starts its launched effect by: run(block, composer, key).
 */
package unnamed;

public class EffectRunner extends Effects {
    protected EffectRunner() {
    }

    public static void run(Object block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }
}
