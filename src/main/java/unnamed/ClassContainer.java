/*
 * A class whose members are being read: its id, its kind and, for a nested class, the class it
 * is nested in.
 */
package unnamed;

public final class ClassContainer extends DeclarationContainer {
    public final ClassId classDescriptor;
    public final ClassKind kind;
    public final ClassContainer outerClass;

    public ClassContainer(SourceElement source, ClassId classDescriptor, ClassKind kind, ClassContainer outerClass) {
        super(source);
        this.classDescriptor = classDescriptor;
        this.kind = kind;
        this.outerClass = outerClass;
    }

    @Override
    public String toString() {
        return "Class " + classDescriptor;
    }
}
