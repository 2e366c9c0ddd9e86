/*
 * Array helpers of the standard library copy under the name some callers use: CollectionUtils2's
 * listOf.
 */
package unnamed;

public final class ArrayHelpers extends CollectionUtils2 {
    private ArrayHelpers() {
    }
}
