/*
 * The copy's HTTP request method, by its name; b is GET.
 */
package unnamed;

public final class tu1 {
    public static final tu1 b = new tu1("GET");

    public final String value;

    public tu1(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
