/*
 * The characters of a logged input, built from a kind 12 holder: all of them (first) and those of
 * the system instruction (second).
 */
package unnamed;

public final class TokenBreakdown {
    public final int total;
    public final int system;

    public TokenBreakdown(MultiHolder counts) {
        this.total = (Integer) counts.first;
        this.system = (Integer) counts.second;
    }

    @Override
    public String toString() {
        return "chars=" + total + " system=" + system;
    }
}
