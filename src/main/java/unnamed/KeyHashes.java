/*
 * of: the composer's key for the node a composable is about to emit (its composition key), which
 * the screen panels hash into the node's composite key hash.
 */
package unnamed;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static long of(Composer composer) {
        return composer.compositionKey;
    }
}
