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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageKt;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.utils.SmartList;

public final class PackageMemberScope extends ScopeBase {
   /**
    * Index 0 keys the functions cache and index 1 the properties cache; the methods below must
    * keep this pairing.
    */
   public static final KProperty[] delegatedProperties = {
      new PropertyReference1Impl(PackageMemberScope.class, "functions", "getFunctions()Ljava/util/List;", 0),
      new PropertyReference1Impl(PackageMemberScope.class, "properties", "getProperties()Ljava/util/List;", 0)
   };

   public final ClassDescriptor containingDeclaration;
   public final boolean mutable;
   public final NotNullLazyValue functionsCache;
   public final NotNullLazyValue propertiesCache;

   public PackageMemberScope(StorageManager storageManager, ClassDescriptor containingDeclaration, boolean mutable) {
      super();
      this.containingDeclaration = containingDeclaration;
      this.mutable = mutable;
      // The second argument picks which list the computation builds: 0 for functions, 1 for
      // properties.
      ScopeComputation functionsComputation = new ScopeComputation(this, 0);
      this.functionsCache = storageManager.createLazyValue(functionsComputation);
      ScopeComputation propertiesComputation = new ScopeComputation(this, 1);
      this.propertiesCache = storageManager.createLazyValue(propertiesComputation);
   }

   @Override
   public final ClassifierDescriptor getClassifier(Name name, LookupLocation location) {
      name.getClass();
      location.getClass();
      return null;
   }

   @Override
   public final Collection getContributedFunctions(Name name, LookupLocation location) {
      name.getClass();
      List allFunctions = (List) StorageKt.getValue(this.functionsCache, this, delegatedProperties[0]);
      SmartList result = new SmartList();
      Iterator iterator = allFunctions.iterator();
      while (iterator.hasNext()) {
         Object element;
         Object other = element = iterator.next();
         // Keeps every match, in list order, so a list holding foo, bar and foo returns two
         // entries for foo.
         if (Equality.areEqual(((SimpleFunctionDescriptor) other).getName(), name)) {
            result.add(element);
         }
      }
      return (Collection) result;
   }

   @Override
   public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      kindFilter.getClass();
      // Ignores the name filter and checks the kind filter only for null, returning all functions
      // followed by all properties.
      return CollectionUtils.plus(
         (List) StorageKt.getValue(this.functionsCache, this, delegatedProperties[0]),
         (List) StorageKt.getValue(this.propertiesCache, this, delegatedProperties[1])
      );
   }

   @Override
   public final Collection getContributedProperties(Name name, LookupLocation location) {
      name.getClass();
      List allProperties = (List) StorageKt.getValue(this.propertiesCache, this, delegatedProperties[1]);
      SmartList result = new SmartList();
      Iterator iterator = allProperties.iterator();
      while (iterator.hasNext()) {
         Object element;
         Object other = element = iterator.next();
         // Properties are filtered the same way as functions, so duplicate names all appear in the
         // result.
         if (Equality.areEqual(((PropertyDescriptor) other).getName(), name)) {
            result.add(element);
         }
      }
      return (Collection) result;
   }
}
