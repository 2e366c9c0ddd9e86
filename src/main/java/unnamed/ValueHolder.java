/*
 * Wraps a single yy for the r76 and kv3 interfaces, reporting its k array length plus 3 and fixed
 * values elsewhere; equality goes through m32.c, while hashCode and toString defer to the wrapped
 * value.
 */
package unnamed;

public final class ValueHolder implements r76, kv3 {
   public final yy value;

   public ValueHolder(yy value) {
      this.value = value;
   }

   @Override
   public final int a() {
      return this.value.k.length + 3;
   }

   @Override
   public final int b() {
      return 22;
   }

   @Override
   public final ph1 c() {
      return d73.e;
   }

   @Override
   public final boolean equals(Object other) {
      // A non-ValueHolder or null is never equal, even when it is the same yy.
      if (other instanceof ValueHolder) {
         yy otherValue = ((ValueHolder) other).value;
         if (m32.c(this.value, otherValue)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value.toString();
   }
}
