/*
 * Answers member lookups (functions, properties, classifiers and their name sets) by forwarding to
 * another member scope chosen by kind (kotlin-reflect's LazyScopeAdapter and TypeIntersectionScope).
 * For kind 0 that scope comes from invoking a lazy value the StorageManager made from an Action. For kind 1 it is the lookup passed in, and the
 * function, property and classifier results are cut down by PreferenceSection.selectMostSpecific
 * before they are returned. The name-set and single-classifier queries forward unchanged for both
 * kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class ChainedSource implements MemberLookup {
    /**
     * 0 means delegate is a lazy value and 1 means it is a MemberScope; currentDelegate switches
     * on this value on every call.
     */
    public final int kind;
    public final Object delegate;

    public ChainedSource(StorageManager source, Action action) {
        this.kind = 0;
        // getClass() serves as a null check, so a null source throws NullPointerException here
        // before anything is stored.
        source.getClass();
        // Kind 0 stores this lazy value, not a MemberScope, so delegate must only be read
        // through currentDelegate.
        this.delegate = source.createLazyValue(new ActionAdapter(1, action));
    }

    @Override // unnamed.MemberLookup
    public final Set functionNames() {
        return currentDelegate().getFunctionNames();
    }

    @Override // unnamed.MemberLookup
    public final Set propertyNames() {
        return currentDelegate().getVariableNames();
    }

    @Override // unnamed.MemberLookup
    public final Set classifierNames() {
        return currentDelegate().getClassifierNames();
    }

    @Override // unnamed.MemberLookup
    public Collection classifiers(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // Kind 1 splits the classifiers into CallableDescriptor entries and all others. Only the
        // callable ones are reduced with the CALLABLES selector, and the others are appended after
        // them unchanged.
        switch (this.kind) {
            case 1:
                kindFilter.getClass();
                Iterable entries = (Iterable) collectClassifiers(kindFilter, nameFilter);
                ArrayList declaredExtensions = new ArrayList();
                ArrayList normalMembers = new ArrayList();
                for (Object classDescriptor : entries) {
                    if (((DeclarationDescriptor) classDescriptor) instanceof CallableDescriptor) {
                        declaredExtensions.add(classDescriptor);
                    } else {
                        normalMembers.add(classDescriptor);
                    }
                }
                return CollectionUtils.plus(OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(declaredExtensions, DescriptorSelectors.CALLABLES), normalMembers);
            default:
                return collectClassifiers(kindFilter, nameFilter);
        }
    }

    @Override // unnamed.MemberLookup
    public final ClassifierDescriptor classifier(Name name, LookupLocation location) {
        name.getClass();
        location.getClass();
        return currentDelegate().getContributedClassifier(name, location);
    }

    @Override // unnamed.MemberLookup
    public Collection functions(Name name, LookupLocation location) {
        switch (this.kind) {
            case 1:
                name.getClass();
                // Kind 1 keeps only the most specific functions under the FUNCTIONS selector. Any
                // other kind returns the delegate's collection as it is.
                return OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(collectFunctions(name, location), DescriptorSelectors.FUNCTIONS);
            default:
                return collectFunctions(name, location);
        }
    }

    @Override // unnamed.MemberLookup
    public Collection properties(Name name, LookupLocation location) {
        switch (this.kind) {
            case 1:
                name.getClass();
                // This follows the same pattern as functions, using the PROPERTIES selector.
                return OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(collectProperties(name, location), DescriptorSelectors.PROPERTIES);
            default:
                return collectProperties(name, location);
        }
    }

    /**
     * Kind 1 wraps an existing lookup directly, so currentDelegate casts delegate without calling
     * get().
     */
    public ChainedSource(MemberScope delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    /**
     * Follows nested ChainedSource delegates down to the first lookup that is not a ChainedSource.
     * For example, A wrapping B wrapping L returns L.
     */
    public final MemberScope unwrapDelegate() {
        if (currentDelegate() instanceof ChainedSource) {
            MemberScope current = currentDelegate();
            current.getClass();
            return ((ChainedSource) current).unwrapDelegate();
        } else {
            return currentDelegate();
        }
    }

    /**
     * Raw classifier query with no specificity filtering; classifiers builds on it for both kinds.
     */
    public final Collection collectClassifiers(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        return currentDelegate().getContributedDescriptors(kindFilter, nameFilter);
    }

    public final Collection collectFunctions(Name name, LookupLocation location) {
        name.getClass();
        return currentDelegate().getContributedFunctions(name, location);
    }

    public final Collection collectProperties(Name name, LookupLocation location) {
        name.getClass();
        return currentDelegate().getContributedVariables(name, location);
    }

    /**
     * For kind 0 the lookup is re-read from StoredValue.get() on every call, not cached in this
     * object.
     */
    public final MemberScope currentDelegate() {
        switch (this.kind) {
            case 0:
                return (MemberScope) ((NotNullLazyValue) this.delegate).invoke();
            default:
                return (MemberScope) this.delegate;
        }
    }
}
