/*
 * A class or file whose member declarations are being read, with the source it came from.
 */
package unnamed;

public abstract class DeclarationContainer {
    public final SourceElement source;

    protected DeclarationContainer(SourceElement source) {
        this.source = source;
    }
}
