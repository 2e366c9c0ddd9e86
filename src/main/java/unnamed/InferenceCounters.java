/*
 * One set of inference counters over a shared CounterTable: plain inferences without and with a
 * prompt cache, cache creations, and structured-output inferences without and with a cache.
 * DEFAULTS makes a fresh set (ModuleSupplier kind 0), each with its own table.
 */
package unnamed;

public final class InferenceCounters {
    public static final ModuleSupplier DEFAULTS = new ModuleSupplier(0);

    public final CounterTable table;
    public final UncachedCounter uncached;
    public final CacheCreationCounter creation;
    public final CachedCounter cached;
    public final UncachedCounter structuredUncached;
    public final CachedCounter structuredCached;

    public InferenceCounters(CounterTable table, UncachedCounter uncached, CacheCreationCounter creation, CachedCounter cached, UncachedCounter structuredUncached, CachedCounter structuredCached) {
        this.table = table;
        this.uncached = uncached;
        this.creation = creation;
        this.cached = cached;
        this.structuredUncached = structuredUncached;
        this.structuredCached = structuredCached;
    }
}
