/*
 * Health Connect percentage: a value from 0 to 100 in k, compared and tested for equality by that
 * value.
 */
package unnamed;

public final class an3 implements Comparable<an3> {
    public final double k;

    public an3(double value) {
        this.k = value;
    }

    @Override
    public int compareTo(an3 other) {
        return Double.compare(this.k, other.k);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof an3 && this.k == ((an3) other).k;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.k);
    }

    @Override
    public String toString() {
        return this.k + "%";
    }
}
