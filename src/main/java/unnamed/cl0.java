/*
 * Health Connect data origin: the package name of the app that wrote a record. Two origins are the
 * same when their package names are.
 */
package unnamed;

public final class cl0 {
    /** The writing app's package name. */
    public final String a;

    public cl0(String packageName) {
        this.a = packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof cl0 && this.a.equals(((cl0) other).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return "DataOrigin(packageName='" + this.a + "')";
    }
}
