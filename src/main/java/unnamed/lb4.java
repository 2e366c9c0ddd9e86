/*
 * The copy's saveable-state holder: it keeps the saveable state of content that leaves the
 * composition, under a key, and gives it back when content with that key comes back. k holds the
 * saved state of each key that is not composed now, l the registry of each key that is composed,
 * and m the saveable-state registry around the holder (null where there is none), which decides
 * what can be saved. Render composes content under a key: its saveable values go into that key's
 * registry, which starts from what k saved for the key; when the content leaves, the registry's
 * values are saved into k. A key may be composed only once at a time.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class lb4 {
    public final Map k;
    public final o83 l;
    public mb4 m;

    public lb4(Map savedStates) {
        this.k = savedStates != null ? new LinkedHashMap(savedStates) : new LinkedHashMap();
        this.l = new o83();
    }

    /** Composes content, a composable of (composer, changed), with key's saveable state. */
    public void Render(Object key, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(key == null ? 0 : key.hashCode());
        this.m = (mb4) composer.consume(SaveableLocals.REGISTRY);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            mb4 parent = this.m;
            if (parent != null && !parent.d(key)) {
                throw new IllegalArgumentException("Type of the key " + key
                        + " is not supported. On Android you can only use types which can be stored inside the Bundle.");
            }
            // What can be saved is asked of the registry around the holder at the time of saving.
            Function1<Object, Object> canBeSaved = value -> Boolean.valueOf(this.m == null || this.m.d(value));
            remembered = new StateRegistryImpl((Map) this.k.get(key), canBeSaved);
            composer.updateRememberedValue(remembered);
        }
        StateRegistryImpl registry = (StateRegistryImpl) remembered;
        LocalProviders.provide(SaveableLocals.REGISTRY.provides(registry), content, composer, changed & 0x70);
        Function1<Object, Object> effect = scope -> {
            if (this.l.b(key)) {
                throw new IllegalArgumentException("Key " + key + " was used multiple times ");
            }
            this.k.remove(key);
            this.l.l(key, registry);
            return (Runnable) () -> {
                if (this.l.remove(key) == registry) {
                    Map saved = registry.entries();
                    if (saved.isEmpty()) {
                        this.k.remove(key);
                    } else {
                        this.k.put(key, saved);
                    }
                }
            };
        };
        Effects.disposableEffect(Unit.INSTANCE, effect, composer);
        composer.endReplaceGroup();
    }
}
