/*
 * A dotted name under the name class ids hold their relative name by: the same as QualifiedName
 * (isRoot, shortName, parent); segments splits one into its simple names, outermost first.
 */
package unnamed;

public final class NameUtils extends QualifiedName {
    public NameUtils(String text) {
        super(text);
    }

    public static java.util.List<NameSegment> segments(QualifiedName name) {
        java.util.ArrayList<NameSegment> parts = new java.util.ArrayList<>();
        if (!name.isRoot()) {
            for (String part : name.text.split("\\.")) {
                parts.add(NameSegment.of(part));
            }
        }
        return parts;
    }
}
