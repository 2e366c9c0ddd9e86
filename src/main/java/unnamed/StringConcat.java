/*
 * String concatenation under the names the screens call it by: concat and join2 put two parts
 * together, join3 three. A null part is written as "null", as the + operator does.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join2(String first, String second) {
        return first + second;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
