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
        return ListHashing.startBuilder(first, second, third, fourth, fifth).toString();
    }
}
