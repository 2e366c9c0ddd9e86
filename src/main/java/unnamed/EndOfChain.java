/*
 * The end of a persistent ordered map's chain of keys (kotlinx.collections.immutable's
 * EndOfChain): o stands where a first, last, previous or next key would be when there is none,
 * since null may be a key.
 */
package unnamed;

public final class EndOfChain {
    public static final EndOfChain o = new EndOfChain();

    private EndOfChain() {
    }
}
