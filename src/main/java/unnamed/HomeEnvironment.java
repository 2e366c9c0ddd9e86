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

    /** Its serializer, made on first use: each constant by its name. */
    public static final kotlin.Lazy<xd2> cachedSerializer = kotlin.LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.PUBLICATION,
            () -> new NamedEnumSerializer("unnamed.HomeEnvironment", values()));
}
