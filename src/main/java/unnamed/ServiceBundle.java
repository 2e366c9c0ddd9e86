/*
 * Unpacks six fields of an ll into typed final fields by casting; a field holding another type
 * makes the constructor throw ClassCastException.
 */
package unnamed;

public final class ServiceBundle {
   public final ht6 first;
   public final ko6 second;
   public final ur6 third;
   public final tr6 fourth;
   public final rr6 fifth;
   public final sr6 sixth;

   public ServiceBundle(ll source) {
      this.first = (ht6)source.k;
      this.second = (ko6)source.l_2;
      this.third = (ur6)source.m;
      this.fourth = (tr6)source.n_2;
      this.fifth = (rr6)source.o;
      this.sixth = (sr6)source.p;
   }
}
