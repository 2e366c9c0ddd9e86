/*
 * A kotlin-reflect MemberScope whose lookups are written under the copy's names: functionNames,
 * propertyNames and classifierNames are the name sets, classifiers the contributed descriptors,
 * classifier, functions and properties the lookups by name. The library calls the real names,
 * which hand over to these; recording a lookup looks the functions up, as ResolutionScope does.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface MemberLookup extends MemberScope {
    Set functionNames();

    Set propertyNames();

    Set classifierNames();

    Collection classifiers(DescriptorKindFilter kindFilter, Function1 nameFilter);

    ClassifierDescriptor classifier(Name name, LookupLocation location);

    Collection functions(Name name, LookupLocation location);

    Collection properties(Name name, LookupLocation location);

    @Override
    default Set getFunctionNames() {
        return functionNames();
    }

    @Override
    default Set getVariableNames() {
        return propertyNames();
    }

    @Override
    default Set getClassifierNames() {
        return classifierNames();
    }

    @Override
    default Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        return classifiers(kindFilter, nameFilter);
    }

    @Override
    default ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        return classifier(name, location);
    }

    @Override
    default Collection getContributedFunctions(Name name, LookupLocation location) {
        return functions(name, location);
    }

    @Override
    default Collection getContributedVariables(Name name, LookupLocation location) {
        return properties(name, location);
    }

    @Override
    default void recordLookup(Name name, LookupLocation location) {
        functions(name, location);
    }
}
