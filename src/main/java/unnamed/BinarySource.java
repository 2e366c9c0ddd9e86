/*
 * The source of a declaration read from one compiled class file, which it holds.
 */
package unnamed;

public final class BinarySource implements SourceElement {
    public final Constant constant;

    public BinarySource(Constant constant) {
        this.constant = constant;
    }
}
