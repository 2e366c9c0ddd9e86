/*
 * Operations on the nodes of a type description. normalize gives the canonical form of a node:
 * a TypeAlias is known only by its name, so surrounding blanks are trimmed from it and a blank
 * name names no type (null); any other node is already canonical. A null node stays null.
 */
package unnamed;

public final class TypeOps {
    private TypeOps() {
    }

    public static TypeNode normalize(TypeNode node) {
        if (!(node instanceof TypeAlias)) {
            return node;
        }
        String name = ((TypeAlias) node).name;
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return trimmed.equals(name) ? node : new TypeAlias(trimmed);
    }
}
