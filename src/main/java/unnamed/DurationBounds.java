/*
 * Defines the widest Duration values. MIN_DURATION is Long.MIN_VALUE seconds, and MAX_DURATION is
 * Long.MAX_VALUE seconds plus 999,999,999 nanoseconds. The static block also builds extreme
 * Durations in millis, micros and nanos, and BigDecimal values, without storing them.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.temporal.ChronoUnit;

public abstract class DurationBounds {

	public static final Duration MIN_DURATION;
	public static final Duration MAX_DURATION;

	static {
		Duration durationMinOfSeconds = Duration.ofSeconds(Long.MIN_VALUE);
		Duration durationMaxOfSeconds = Duration.ofSeconds(Long.MAX_VALUE, 999999999L);
		MIN_DURATION = durationMinOfSeconds;
		MAX_DURATION = durationMaxOfSeconds;
		
        Duration.ofMillis(Long.MAX_VALUE);
		Duration.ofMillis(Long.MIN_VALUE);
		ChronoUnit unit = ChronoUnit.MICROS;
		Duration.of(Long.MAX_VALUE, unit);
		Duration.of(Long.MIN_VALUE, unit);
		Duration.ofNanos(Long.MAX_VALUE);
		Duration.ofNanos(Long.MIN_VALUE);
		BigDecimal.valueOf(9.223372036854776E18d);
		BigDecimal.valueOf(-9.223372036854776E18d);
		Duration.ofMillis(Long.MAX_VALUE).plusNanos(999999L);
    }
}
