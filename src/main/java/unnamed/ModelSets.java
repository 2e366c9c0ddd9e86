/*
 * Builds, once at class load, an ordered set of key pairs from six catalog entries and a single
 * default pair from a seventh.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ModelSets {
   public static final LinkedHashSet knownPairs;
   public static final ClassRef defaultPair;

   static {
      // Each entry becomes a ClassRef of its own key and its group's key; the LinkedHashSet keeps
      // the order in which the entries are listed.
      Iterable entries = UnionFindChecks.listOf(new CatalogEntry[]{ModelCatalog.first, ModelCatalog.eighth, ModelCatalog.ninth, ModelCatalog.third, ModelCatalog.fourth, ModelCatalog.sixth});

      LinkedHashSet pairs = new LinkedHashSet<>();

      for (CatalogEntry entry : (Iterable<CatalogEntry>) entries) {
         entry.getClass();
         pairs.add(new ClassRef(entry.key(), entry.group.key()));
      }

      knownPairs = pairs;

      CatalogEntry fallback = ModelCatalog.seventh;
      fallback.getClass();
      defaultPair = new ClassRef(fallback.key(), fallback.group.key());
   }
}
