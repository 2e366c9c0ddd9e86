/*
 * A set of bit flags: hasFlag tells whether any bit of the mask is set, addFlag sets bits
 * (FlagState keeps them in one atomic int).
 */
package unnamed;

public interface FlagSet {
    boolean hasFlag(int flag);

    void addFlag(int flag);
}
