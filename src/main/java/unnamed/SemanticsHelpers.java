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

    // Needed by ActionDispatcher2: markNode makes a text a polite live region (a screen reader
    // announces its changes), clearNode marks a section heading.
    public static void markNode(SemanticsScope scope) {
        scope.set("LiveRegion", "Polite");
    }

    public static void clearNode(SemanticsScope scope) {
        scope.set("Heading", kotlin.Unit.INSTANCE);
    }
}
