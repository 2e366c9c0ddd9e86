/*
 * Steps of a record's hashCode and toString: a hash step adds a field's hash to the running value
 * and multiplies by the factor; a closing step appends the last field and the closing character and
 * returns the text; builderOf (and builder) starts one with its opening parts. Also the text joins
 * the screens build keys and messages with (concat, h, l), and the node update that sets a layout
 * node's key hash and applies it (setKeyHash).
 */
package unnamed;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static int addHash(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashCombine(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** A builder holding the five parts in order, for the caller to go on with. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, Object value, char close) {
        return appendAndClose(builder, value, close);
    }

    /** first followed by second, as the evidence panel joins a count and its sentence. */
    public static String join(String first, String second) {
        return concat(first, second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The three texts in order ("Provider", " \u00b7 ", "detail"). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The name with the suffix appended, as a sibling file's name (model.litertlm.verified.new). */
    public static String withSuffix(String name, String suffix) {
        return name + suffix;
    }

    /** A number followed by text ("3 selected sources"). */
    public static String h(int number, String text) {
        return number + text;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder already holding the five parts in order, for the caller to go on appending. */
    public static StringBuilder builder(String first, String second, String third, String fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /** Sets the node's compound key hash through setter, then runs apply on the node. */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer applyComposer, NodeSetter apply) {
        ProvidedValues.set(setter, composer, keyHash);
        ProvidedValues.apply(applyComposer, apply);
    }

    // Needed by ContentMapper: a JSON object builder's put(key, text): stores the text as a JSON
    // string under key and returns the element it replaced, if any.
    public static Object putField(String value, String key, java.util.Map map) {
        return map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /**
     * Updater.set of the node's compound key hash: the hash is remembered and written to the node
     * through setter (callers run it when inserting or when the remembered hash differs).
     */
    public static void u(int keyHash, Composer composer, int remembered, NodeSetter setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(keyHash, setter);
    }

    /** builder's text, then how many items there are, middle and the items ("exists 2 times: [a, b]"). */
    public static String describe(java.util.List counted, StringBuilder builder, String middle, java.util.List items) {
        return builder.append(counted.size()).append(middle).append(items).toString();
    }
}
