/*
 * Type node identified only by its name, with equality, hashing and text form all derived from
 * that name.
 */
package unnamed;

public final class TypeAlias extends TypeNode {

    public final String name;

    public TypeAlias(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another TypeAlias with an equal name
        // matches.
        if (this != other) {
            TypeAlias b;
            if (other instanceof TypeAlias) {
                if (Objects2.equal(this.name, ((TypeAlias) other).name)) {
                    b = (TypeAlias)other;
                    if (b instanceof TypeAlias) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as TypeAlias(name=Foo) when the name is Foo.
        return Checks.appendClosing(new StringBuilder("TypeAlias(name="), this.name, ')');
    }
}
