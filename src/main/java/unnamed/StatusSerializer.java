/*
 * The status serializer, one shared instance: INSTANCE, which ModuleSupplier kind 18 wraps in a
 * DelegatingSerializer.
 */
package unnamed;

public final class StatusSerializer {
    public static final StatusSerializer INSTANCE = new StatusSerializer();

    private StatusSerializer() {
    }
}
