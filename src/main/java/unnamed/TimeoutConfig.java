/*
 * Timeouts of an HTTP client, in milliseconds: connecting, between two socket reads and for the
 * whole request; null leaves one unset. validate refuses a value that is not positive, as an HTTP
 * client's timeout settings do (an unlimited timeout is written as Long.MAX_VALUE).
 */
package unnamed;

public final class TimeoutConfig {
    public Long connectTimeout;
    public Long socketTimeout;
    public Long requestTimeout;

    public static Long validate(Long value) {
        if (value != null && value <= 0L) {
            throw new IllegalArgumentException("Only positive timeout values are allowed, for infinite timeout use Long.MAX_VALUE");
        }
        return value;
    }
}
