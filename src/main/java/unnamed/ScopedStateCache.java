/*
 * Pairs a StateRegistryImpl with a StateHolderImpl. The registry is built over the given map, with
 * the parent registry wrapped in a SwitchingFunction. provide, contains and restore go straight to
 * that registry. Render draws content through the holder and adds a disposable effect keyed on the
 * object. entries first prunes the holder's saved state for keys in slots that have no registry,
 * then returns the registry's entries.
 */
package unnamed;

import java.util.Map;

public final class ScopedStateCache
implements StateRegistry,
SaveableStateHolder {
    public final StateRegistryImpl registry;
    public final StateHolderImpl saveable;
    public final OpenHashSet slots;

    public ScopedStateCache(StateRegistry parentRegistry, Map map, StateHolderImpl holder) {
        DynamicLocal localRegistry = SaveableLocals.REGISTRY;

        SwitchingFunction switchingFunction = new SwitchingFunction(3, parentRegistry);

        StateRegistryImpl wrappedRegistry = new StateRegistryImpl(map, switchingFunction);
        this.registry = wrappedRegistry;
        this.saveable = holder;
        OpenHashSet emptySet = ScatterSets.EMPTY;
        this.slots = new OpenHashSet();
    }

    @Override
    public final RegistryEntry provide(String string, Object action) {
        StateRegistryImpl registry = this.registry;
        return registry.provide(string, action);
    }

    @Override
    public final void Render(Object object, ComposableBlock content, UiComposer composer, int n) {
        composer.startRestartGroup(-858296452);
        int n2 = n;
        if ((n & 6) == 0) {
            n2 = n | (composer.changed(object) ? 4 : 2);
        }
        if ((n & 0x30) == 0) {
            n2 |= composer.changed(content) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            n2 |= composer.changed(this) ? 256 : 128;
        }
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            this.saveable.Render(object, content, composer, n2 & 0x7E);

            boolean bl = composer.changed(this) | composer.changed(object);
            // The effect callback is rebuilt only when this or object changed or nothing is
            // remembered yet, so an unchanged pair reuses the same lambda.
            Object object2 = composer.rememberedValue();
            if (bl || object2 == SlotMarkers.EMPTY) {
                object2 = new SwitchLambda(23, this, object);
                composer.updateRememberedValue(object2);
            }

            SideEffects.disposableEffect(object, (Callback2)object2, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the caller's original n, not n2, so a re-run works out
            // the change bits again.
            scopeUpdate.block = new RecomposeLambda(n, 8, this, object, content);
        }
    }

    @Override
    public final boolean contains(Object object) {
        StateRegistryImpl registry = this.registry;
        return registry.contains(object);
    }

    @Override
    public final Map entries() {
        OpenHashSet slots = this.slots;
        Object[] elements = slots.elements;
        long[] metadata = slots.metadata;
        int n = metadata.length - 2;
        if (n >= 0) {
            int i2 = 0;
            while (true) {
                long l2 = metadata[i2];
                // Visit every occupied slot of the set and drop saved state of keys that no longer have a registry.
                if ((~l2 << 7 & l2 & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each metadata long covers eight slots, one byte each, read from the low byte
                    // up. n2 is 8 for every word except the last (i2 == n), where ~(i2 - n) >>> 31
                    // is 1, so n2 is 7. A byte below 128 is taken as occupied, with its key at (i2
                    // << 3) + n3; for example, word 2, byte 5 is element 21.
                    int n2 = 8 - (~(i2 - n) >>> 31);
                    for (int n3 = 0; n3 < n2; n3++) {
                        if ((l2 & 255L) < 128L) {
                            Object key = elements[(i2 << 3) + n3];

                            StateHolderImpl holder = this.saveable;
                            if (holder.registries.get(key) == null) {
                                holder.savedStates.remove(key);
                            }
                        }
                        l2 >>= 8;
                    }
                    if (n2 != 8) break;
                }
                if (i2 == n) break;
                i2++;
            }
        }

        return this.registry.entries();
    }

    @Override
    public final Object restore(String string) {
        StateRegistryImpl registry = this.registry;
        return registry.restore(string);
    }
}
