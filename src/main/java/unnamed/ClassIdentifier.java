/*
 * A class id under the name the builtins lookup takes: the same as ClassId, with its dotted name
 * as relativeName; getOuterId is the id of what contains it (a.b.C gives a.b).
 */
package unnamed;

public final class ClassIdentifier extends ClassId {
    public final NameUtils relativeName;

    public ClassIdentifier(String fqName) {
        super(fqName);
        this.relativeName = new NameUtils(fqName);
    }

    public ClassIdentifier getOuterId() {
        return new ClassIdentifier(relativeName.parent().text);
    }
}
