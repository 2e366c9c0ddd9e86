/*
 * Turns a set of suppliers into one set of their results on the first get, and returns a read-only
 * view of it afterwards.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements Supplier {
   public volatile Set pending;
   public volatile Set resolved;

   @Override
   public Object get() {
      // The volatile resolved field is tested again inside the lock so only one thread fills the
      // set; pending is released once filled.
      if (this.resolved == null) {
         synchronized(this) {
            if (this.resolved == null) {
               Set set = Collections.newSetFromMap(new ConcurrentHashMap());
               synchronized(this) {
                  for (Supplier supplier : (Set<Supplier>) this.pending) {
                     set.add(supplier.get());
                  }

                  this.resolved = set;
                  this.pending = null;
               }
            }
         }
      }

      return Collections.unmodifiableSet(this.resolved);
   }
}
