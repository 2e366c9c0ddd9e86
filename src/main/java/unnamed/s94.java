/*
 * The end of a persistent ordered map's chain of keys (kotlinx.collections.immutable's
 * EndOfChain): o stands where a first, last, previous or next key would be when there is none,
 * since null may be a key.
 */
package unnamed;

public final class s94 {
    public static final s94 o = new s94();

    private s94() {
    }
}
