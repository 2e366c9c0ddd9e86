/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 5 fields
 * (tags 1 to 5, each a Tagged TagValue).
 */
package unnamed;

public final class ExceptionThrower3 implements RecordEncoder {
   public static final ExceptionThrower3 INSTANCE;

   @Override
   public final void encode(Object p1, Object p2) {
      throw HashCodes.unsupported(p1);
   }

   static {
      INSTANCE = new ExceptionThrower3();
      Class first = Tagged.class;
      Class second = Tagged.class;
      Class third = Tagged.class;
      Class fourth = Tagged.class;
      HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class, HashCodes.withTag(HashCodes.singletonMap(fourth, HashCodes.withTag(HashCodes.singletonMap(third, HashCodes.withTag(HashCodes.singletonMap(second, HashCodes.withTag(HashCodes.singletonMap(first, new TagValue(1)), 2)), 3)), 4)), 5)));
   }
}
