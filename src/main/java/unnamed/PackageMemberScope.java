/*
 * Serves a package scope's functions and properties from two lazily computed, lock-guarded caches,
 * one per kind. Each cache is filled by a ScopeComputation tagged 0 for functions or 1 for
 * properties, and read through StateFactory.getValue with the matching entry of
 * delegatedProperties as its key. Name lookups scan the whole cached list and keep every entry
 * whose name equals the query. Classifier lookup always yields null.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PackageMemberScope extends ScopeBase {
   /**
    * Index 0 keys the functions cache and index 1 the properties cache; the methods below must
    * keep this pairing.
    */
   public static final KPropertyRef[] delegatedProperties = {
      new PropertyRefImpl(PackageMemberScope.class, "functions", "getFunctions()Ljava/util/List;", 0),
      new PropertyRefImpl(PackageMemberScope.class, "properties", "getProperties()Ljava/util/List;", 0)
   };

   public final ScopeOwner containingDeclaration;
   public final boolean mutable;
   public final LockBasedLazy functionsCache;
   public final LockBasedLazy propertiesCache;

   public PackageMemberScope(CacheStorage storageManager, ScopeOwner containingDeclaration, boolean mutable) {
      super();
      this.containingDeclaration = containingDeclaration;
      this.mutable = mutable;
      // The second argument picks which list the computation builds: 0 for functions, 1 for
      // properties.
      ScopeComputation functionsComputation = new ScopeComputation(this, 0);
      this.functionsCache = new LockBasedLazy(storageManager, functionsComputation);
      ScopeComputation propertiesComputation = new ScopeComputation(this, 1);
      this.propertiesCache = new LockBasedLazy(storageManager, propertiesComputation);
   }

   @Override
   public final ClassifierRef getClassifier(NameSegment name, Origin location) {
      name.getClass();
      location.getClass();
      return null;
   }

   @Override
   public final Collection getContributedFunctions(NameSegment name, Origin location) {
      name.getClass();
      List allFunctions = (List) StateFactory.getValue(this.functionsCache, delegatedProperties[0]);
      ResultList result = new ResultList();
      Iterator iterator = allFunctions.iterator();
      while (iterator.hasNext()) {
         Object element;
         Object other = element = iterator.next();
         // Keeps every match, in list order, so a list holding foo, bar and foo returns two
         // entries for foo.
         if (Equality.equal(((FunctionEntry) other).getName(), name)) {
            result.add(element);
         }
      }
      return (Collection) result;
   }

   @Override
   public final Collection getContributedDescriptors(KindFilter kindFilter, NameFilter nameFilter) {
      kindFilter.getClass();
      // Ignores the name filter and checks the kind filter only for null, returning all functions
      // followed by all properties.
      return CollectionUtils.plus(
         (List) StateFactory.getValue(this.functionsCache, delegatedProperties[0]),
         (List) StateFactory.getValue(this.propertiesCache, delegatedProperties[1])
      );
   }

   @Override
   public final Collection getContributedProperties(NameSegment name, Origin location) {
      name.getClass();
      List allProperties = (List) StateFactory.getValue(this.propertiesCache, delegatedProperties[1]);
      ResultList result = new ResultList();
      Iterator iterator = allProperties.iterator();
      while (iterator.hasNext()) {
         Object element;
         Object other = element = iterator.next();
         // Properties are filtered the same way as functions, so duplicate names all appear in the
         // result.
         if (Equality.equal(((ProtoProperty) other).getName(), name)) {
            result.add(element);
         }
      }
      return (Collection) result;
   }
}
