/*
 * Answers member lookups (functions, properties, classifiers and their name sets) by forwarding to
 * another MemberLookup chosen by kind. For kind 0 that lookup comes from calling get() on a
 * StoredValue built from a Storage and an Action. For kind 1 it is the lookup passed in, and the
 * function, property and classifier results are cut down by PreferenceSection.selectMostSpecific
 * before they are returned. The name-set and single-classifier queries forward unchanged for both
 * kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ChainedSource implements MemberLookup {
    /**
     * 0 means delegate is a StoredValue and 1 means it is a MemberLookup; currentDelegate switches
     * on this value on every call.
     */
    public final int kind;
    public final Object delegate;

    public ChainedSource(Storage source, Action action) {
        this.kind = 0;
        // getClass() serves as a null check, so a null source throws NullPointerException here
        // before anything is stored.
        source.getClass();
        // Kind 0 stores this StoredValue, not a MemberLookup, so delegate must only be read
        // through currentDelegate.
        this.delegate = new StoredValue(source, new ActionAdapter(1, action));
    }

    @Override // unnamed.MemberLookup
    public final Set functionNames() {
        return currentDelegate().functionNames();
    }

    @Override // unnamed.MemberLookup
    public final Set propertyNames() {
        return currentDelegate().propertyNames();
    }

    @Override // unnamed.MemberLookup
    public final Set classifierNames() {
        return currentDelegate().classifierNames();
    }

    @Override // unnamed.MemberLookup
    public Collection classifiers(KindFilter kindFilter, Callback2 nameFilter) {
        // Kind 1 splits the classifiers into CallableMember entries and all others. Only the
        // callable ones are reduced with the CALLABLES selector, and the others are appended after
        // them unchanged.
        switch (this.kind) {
            case 1:
                kindFilter.getClass();
                Iterable entries = (Iterable) collectClassifiers(kindFilter, nameFilter);
                ArrayList declaredExtensions = new ArrayList();
                ArrayList normalMembers = new ArrayList();
                for (Object classDescriptor : entries) {
                    if (((ClassDescriptor) classDescriptor) instanceof CallableMember) {
                        declaredExtensions.add(classDescriptor);
                    } else {
                        normalMembers.add(classDescriptor);
                    }
                }
                return CollectionUtils.concat(PreferenceSection.selectMostSpecific(declaredExtensions, DescriptorSelectors.CALLABLES), normalMembers);
            default:
                return collectClassifiers(kindFilter, nameFilter);
        }
    }

    @Override // unnamed.MemberLookup
    public final Classifier classifier(NameSegment name, Origin location) {
        name.getClass();
        location.getClass();
        return currentDelegate().classifier(name, location);
    }

    @Override // unnamed.MemberLookup
    public Collection functions(NameSegment name, Origin location) {
        switch (this.kind) {
            case 1:
                name.getClass();
                // Kind 1 keeps only the most specific functions under the FUNCTIONS selector. Any
                // other kind returns the delegate's collection as it is.
                return PreferenceSection.selectMostSpecific(collectFunctions(name, location), DescriptorSelectors.FUNCTIONS);
            default:
                return collectFunctions(name, location);
        }
    }

    @Override // unnamed.MemberLookup
    public Collection properties(NameSegment name, Origin location) {
        switch (this.kind) {
            case 1:
                name.getClass();
                // This follows the same pattern as functions, using the PROPERTIES selector.
                return PreferenceSection.selectMostSpecific(collectProperties(name, location), DescriptorSelectors.PROPERTIES);
            default:
                return collectProperties(name, location);
        }
    }

    /**
     * Kind 1 wraps an existing lookup directly, so currentDelegate casts delegate without calling
     * get().
     */
    public ChainedSource(MemberLookup delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    /**
     * Follows nested ChainedSource delegates down to the first lookup that is not a ChainedSource.
     * For example, A wrapping B wrapping L returns L.
     */
    public final MemberLookup unwrapDelegate() {
        if (currentDelegate() instanceof ChainedSource) {
            MemberLookup current = currentDelegate();
            current.getClass();
            return ((ChainedSource) current).unwrapDelegate();
        } else {
            return currentDelegate();
        }
    }

    /**
     * Raw classifier query with no specificity filtering; classifiers builds on it for both kinds.
     */
    public final Collection collectClassifiers(KindFilter kindFilter, Callback2 nameFilter) {
        kindFilter.getClass();
        return currentDelegate().classifiers(kindFilter, nameFilter);
    }

    public final Collection collectFunctions(NameSegment name, Origin location) {
        name.getClass();
        return currentDelegate().functions(name, location);
    }

    public final Collection collectProperties(NameSegment name, Origin location) {
        name.getClass();
        return currentDelegate().properties(name, location);
    }

    /**
     * For kind 0 the lookup is re-read from StoredValue.get() on every call, not cached in this
     * object.
     */
    public final MemberLookup currentDelegate() {
        switch (this.kind) {
            case 0:
                return (MemberLookup) ((StoredValue) this.delegate).get();
            default:
                return (MemberLookup) this.delegate;
        }
    }
}
