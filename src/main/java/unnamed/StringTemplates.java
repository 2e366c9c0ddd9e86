/*
 * String template helpers of the Kotlin standard library copy: the parts of a template joined in
 * order, as a toString builds them.
 */
package unnamed;

public final class StringTemplates {

    private StringTemplates() {
    }

    /** The five parts joined in order: ("a(x=", "1", ", y=", "2", ")") gives "a(x=1, y=2)". */
    public static String join(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder.toString();
    }
}
