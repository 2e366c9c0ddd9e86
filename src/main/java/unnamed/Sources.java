/*
 * The source kind a SourceNode has when none is named.
 */
package unnamed;

public final class Sources {
    public static final Object DEFAULT = new Object();

    private Sources() {
    }
}
