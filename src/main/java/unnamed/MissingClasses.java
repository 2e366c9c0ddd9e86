/*
 * Stands in for the classes that a module of Kotlin's reflection model does not hold, as
 * kotlin-reflect's NotFoundClasses does: createSession gives one class per id, made on first ask
 * and kept, whose parent is the (equally missing) class it is nested in, null at the top, and whose
 * member scope holds nothing. typeParameterCounts gives each class of the nesting its count of type
 * parameters, innermost first; this model's classes carry no type parameters, so only its length
 * along the nesting is followed.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class MissingClasses {
    private final HashMap<NestedClassId, ClassDescriptor3> made = new HashMap<>();

    public ClassDescriptor3 createSession(NestedClassId id, List typeParameterCounts) {
        ClassDescriptor3 known = made.get(id);
        if (known != null) {
            return known;
        }
        NestedClassId outerId = id.outer();
        DeclarationDescriptor parent = outerId == null ? null
                : createSession(outerId, typeParameterCounts.isEmpty() ? typeParameterCounts : typeParameterCounts.subList(1, typeParameterCounts.size()));
        ClassDescriptor3 missing = new ClassDescriptor3() {
            @Override
            public MemberScope getMemberScope() {
                return (name, origin) -> null;
            }

            @Override
            public DeclarationDescriptor getParent() {
                return parent;
            }

            @Override
            public String toString() {
                return "missing class " + id;
            }
        };
        made.put(id, missing);
        return missing;
    }
}
