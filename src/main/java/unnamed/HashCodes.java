/*
 * Steps of a data class's hashCode for object, string, boolean and long fields: each adds the field's hash to the
 * running value and multiplies by the factor. startMessage begins a message around a number.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixObject(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashString(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /** hashBoolean under the name TransitionData calls. */
    public static int addBoolean(int result, int factor, boolean value) {
        return hashBoolean(result, factor, value);
    }

    public static int combine(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int mixLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** A builder holding prefix, value and suffix, for the caller to finish. */
    public static StringBuilder startMessage(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Appends the four parts to the builder in order. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** prefix, text and the closing character joined: ("(", "a", ')') gives "(a)". */
    public static String concat(String prefix, String text, char closing) {
        return prefix + text + closing;
    }

    /** A field's properties holding the one property value under its type (FieldDescriptor's builder step). */
    public static Map<Class<?>, Object> singletonMap(Class<?> type, Object value) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, value);
        return properties;
    }

    /** A field's properties as the FieldDescriptor keeps them: an unmodifiable copy. */
    public static Map<Class<?>, Object> wrapMap(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    /** The next field's tag; previous is the field properties built before it, which the copies do not keep. */
    public static TagValue withTag(Map<Class<?>, Object> previous, int tag) {
        return new TagValue(tag);
    }

    /** What a fallback encoder throws for a value no encoder is registered for. */
    public static RuntimeException unsupported(Object value) {
        return new IllegalArgumentException("No encoder for type " + value.getClass().getName());
    }
}
