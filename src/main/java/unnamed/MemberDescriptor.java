/*
 * A member (function or property) of Kotlin's reflection model: setRelatedMembers records the
 * members it overrides.
 */
package unnamed;

import java.util.Collection;

public interface MemberDescriptor extends DeclarationDescriptor {
    void setRelatedMembers(Collection members);
}
