/*
 * A dotted name under the name class ids hold their relative name by: the same as QualifiedName
 * (isRoot, shortName, parent).
 */
package unnamed;

public final class NameUtils extends QualifiedName {
    public NameUtils(String text) {
        super(text);
    }
}
