/*
 * Names one class by its runtime name: the package-qualified name with '$' before each nested
 * class, as in kotlin.collections.List or a.B$DefaultImpls. ROOT is the empty name.
 */
package unnamed;

public class ClassId {
    public static final ClassId ROOT = new ClassId("");

    public final QualifiedName fqName;

    public ClassId(String fqName) {
        this.fqName = new QualifiedName(fqName);
    }

    /** The id of the enclosing package: a.b.C gives a.b. */
    public ClassId parent() {
        return new ClassId(fqName.parent().text);
    }

    /** The id of a class nested in this one: a.B with DefaultImpls gives a.B$DefaultImpls. */
    public ClassId getNested(NameSegment name) {
        return new ClassId(fqName.text + "$" + name.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && ((ClassId) other).fqName.text.equals(fqName.text);
    }

    @Override
    public int hashCode() {
        return fqName.text.hashCode();
    }

    @Override
    public String toString() {
        return fqName.text;
    }
}
