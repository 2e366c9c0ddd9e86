/*
 * kotlin-reflect's MemberScopeImpl under the names the copy's scopes give two of its lookups:
 * getClassifier is getContributedClassifier and getContributedProperties is
 * getContributedVariables; the library calls the real names, which hand over to these.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;

public abstract class ScopeBase extends MemberScopeImpl {
    public abstract ClassifierDescriptor getClassifier(Name name, LookupLocation location);

    public abstract Collection getContributedProperties(Name name, LookupLocation location);

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        return getClassifier(name, location);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Collection getContributedVariables(Name name, LookupLocation location) {
        return getContributedProperties(name, location);
    }
}
