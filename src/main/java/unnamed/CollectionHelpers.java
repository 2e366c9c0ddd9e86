/*
 * Collection helpers of the Kotlin standard library copy, done by the standard library itself.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** The size of a collection, or the default for an iterable that is not a collection. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
