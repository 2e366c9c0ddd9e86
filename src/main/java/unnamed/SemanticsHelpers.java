/*
 * Setters for common semantics properties.
 */
package unnamed;

public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    public static void setShape(SemanticsScope scope, Object shape) {
        scope.set("Shape", shape);
    }
}
