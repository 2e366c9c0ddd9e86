/*
 * A class's id in Kotlin's reflection model split as kotlin-reflect's ClassId splits it: classId
 * names the package the class is in (as ModuleContext.getPackage takes it) and relativeName the
 * class inside that package, "Outer.Inner" for a nested class. outer is the id of the class it is
 * nested in, null for a top-level class.
 */
package unnamed;

public final class NestedClassId {
    public final ClassIdentifier classId;
    public final NameUtils relativeName;

    public NestedClassId(ClassIdentifier classId, NameUtils relativeName) {
        this.classId = classId;
        this.relativeName = relativeName;
    }

    public NestedClassId outer() {
        QualifiedName parent = relativeName.parent();
        return parent.isRoot() ? null : new NestedClassId(classId, new NameUtils(parent.text));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NestedClassId && ((NestedClassId) other).classId.equals(classId)
                && ((NestedClassId) other).relativeName.text.equals(relativeName.text);
    }

    @Override
    public int hashCode() {
        return classId.hashCode() * 31 + relativeName.text.hashCode();
    }

    @Override
    public String toString() {
        return classId + "/" + relativeName;
    }
}
