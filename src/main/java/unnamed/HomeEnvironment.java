/*
 * The kind of home system a connection talks to, in the order the connection screen labels them
 * by ordinal: Home Assistant, openHAB, Geepers, an MQTT broker over WebSockets, and the public
 * environment (a place outdoors, with no home system behind it).
 */
package unnamed;

public enum HomeEnvironment {
    HOME_ASSISTANT,
    OPENHAB,
    GEEPERS,
    MQTT,
    PUBLIC_ENVIRONMENT;

    /** The constants in declaration order (Kotlin's entries). */
    public static final java.util.List<HomeEnvironment> ENTRIES = java.util.List.of(values());

    /** Its serializer, made on first use: each constant by its name. */
    public static final kotlin.Lazy<xd2> cachedSerializer = kotlin.LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.PUBLICATION,
            () -> new NamedEnumSerializer("unnamed.HomeEnvironment", values()));
}
