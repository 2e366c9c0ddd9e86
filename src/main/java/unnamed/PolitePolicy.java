/*
 * Carries no state: every PolitePolicy equals every other, all share the hash of 0, and each
 * prints as Polite.
 */
package unnamed;

public final class PolitePolicy {
    public final boolean equals(Object obj) {
        if (!(obj instanceof PolitePolicy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "Polite";
    }
}
