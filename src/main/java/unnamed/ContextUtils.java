/*
 * Static helpers for execution-context elements, theme lookup, modifier chaining and time
 * conversion. The context helpers treat a single element as a context that holds only itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;

public abstract class ContextUtils {
    /**
     * The first context with the second added: an element of the second replaces one of the first
     * under the same key.
     */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first,
            kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    public static ExecContextElement getIfKeyMatches(ExecContextElement element, ExecContextKey key) {
        if (Objects2.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static ThemeColors getCurrentValue(UiComposer composer) {
        ThemeColors themeColors = (ThemeColors)composer.consume(ThemeKey.KEY);

        return themeColors;
    }

    /**
     * Removing the element's own key leaves EmptyExecContext.INSTANCE; removing any other key
     * leaves the element unchanged.
     */
    public static ExecContext minusKey(ExecContextElement element, ExecContextKey key) {
        if (Objects2.areEqual(element.getKey(), key)) {
            return EmptyExecContext.INSTANCE;
        }
        return element;
    }

    public static final Modifier2 composedWith(Modifier2 modifier2, Callback2 function3) {
        return modifier2.then(new ElementKey(function3));
    }


    /**
     * Adding to an empty context yields the element alone; otherwise the context is folded with a
     * FormFieldHandler, starting from the element.
     */
    public static ExecContext plus(ExecContextElement element, ExecContext context) {
        if (context == EmptyExecContext.INSTANCE) {
            return element;
        }
        return (ExecContext)context.fold(new FormFieldHandler(11), element);
    }

    /**
     * Builds an Instant from the seconds and nanos, then the local date-time in the zone's ZoneId;
     * a DateTimeException from an out-of-range value is rethrown wrapped in
     * DateTimeRangeException.
     */
    public static final LocalTimestamp toLocalDateTime(EpochInstant epochInstant, TimeZoneRef zone) {
        try {
            Instant instant = Instant.ofEpochSecond(epochInstant.seconds, epochInstant.nanos);
            LocalDateTime dateTime = LocalDateTime.ofInstant(instant, zone.zoneId);
            return new LocalTimestamp(dateTime);
        }
        catch (DateTimeException dateTimeException) {
            throw new DateTimeRangeException(dateTimeException);
        }
    }

    // For AbstractContextElement: the lookup in the form its ContextElement and ContextKey give.
    /** The element when key is its key, else null. */
    public static ContextElement getIfKeyMatches(ContextElement element, ContextKey key) {
        if (Objects2.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * The element with context added, any context (AbstractContextElement.plus): an empty context
     * leaves the element alone; otherwise context is folded into the element with FormFieldHandler
     * kind 11, so an element of context under the same key replaces it.
     */
    public static CoroutineContext plus(ContextElement element, CoroutineContext context) {
        if (context == EmptyExecContext.INSTANCE || context == EmptyContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold((Object) element, (kotlin.jvm.functions.Function2) new FormFieldHandler(11));
    }
}
