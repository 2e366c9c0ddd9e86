/*
 * The source of a package part read from its compiled class: its header, the class file when it
 * is already known, and the id of the class file to load otherwise.
 */
package unnamed;

public final class DeserializedSource implements SourceElement {
    public final ClassHeader header;
    public final Constant constant;
    private final ClassId proto;

    public DeserializedSource(ClassHeader header, Constant constant, ClassId proto) {
        this.header = header;
        this.constant = constant;
        this.proto = proto;
    }

    public ClassId getProto() {
        return proto;
    }
}
