/*
 * The object keys of the groups a provider opens: PROVIDER for the provider group, SNAPSHOT for
 * the group keeping several providers' merged locals, PROVIDER_END for the locals group that the
 * provided content runs in.
 */
package unnamed;

public final class GroupKeys {
    public static final GroupKey PROVIDER = new GroupKey("provider");
    public static final GroupKey SNAPSHOT = new GroupKey("compositionLocalMap");
    public static final GroupKey PROVIDER_END = new GroupKey("providerValues");

    private GroupKeys() {
    }
}
