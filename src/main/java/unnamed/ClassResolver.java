/*
 * A fully qualified name made safe to resolve; resolve gives the top-level name of one segment.
 */
package unnamed;

public final class ClassResolver {
    public final QualifiedName name;

    public ClassResolver(QualifiedName name) {
        this.name = name;
    }

    public static ClassResolver resolve(NameSegment segment) {
        return new ClassResolver(new QualifiedName(segment.name));
    }
}
