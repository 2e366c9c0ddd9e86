/*
 * Builds, once at class load, an ordered set of key pairs from six catalog entries and a single
 * default pair from a seventh: kotlin-reflect's SpecialJvmAnnotations, the class ids of the
 * annotations Kotlin treats specially in Java classes (Metadata, JetBrains' NotNull and Nullable,
 * Target, Retention, Documented) and of Repeatable. The catalog is kotlin-reflect's
 * JvmAnnotationNames (its names: FqName), each pair a top-level ClassId (parent package, short
 * name).
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class ModelSets {
   public static final LinkedHashSet knownPairs;
   public static final ClassId defaultPair;

   static {
      // Each entry becomes a ClassId of its parent package and its short name; the LinkedHashSet
      // keeps the order in which the entries are listed.
      Iterable entries = CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});

      LinkedHashSet pairs = new LinkedHashSet<>();

      for (FqName entry : (Iterable<FqName>) entries) {
         entry.getClass();
         pairs.add(new ClassId(entry.parent(), entry.shortName()));
      }

      knownPairs = pairs;

      FqName fallback = JvmAnnotationNames.REPEATABLE_ANNOTATION;
      fallback.getClass();
      defaultPair = new ClassId(fallback.parent(), fallback.shortName());
   }
}
