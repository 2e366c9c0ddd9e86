/*
 * The priority an upload is sent with; each has its own RateLimit in a PriorityConfig.
 */
package unnamed;

public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
