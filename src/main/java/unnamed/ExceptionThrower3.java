/*
 * Single PairConsumer whose accept always throws the exception built from its first argument;
 * loading the class registers a chain of TypeTag bindings with HashCodes.
 */
package unnamed;

public final class ExceptionThrower3 implements PairConsumer {
   public static final ExceptionThrower3 INSTANCE;

   @Override
   public final void accept(Object p1, Object p2) {
      throw HashCodes.createException(p1);
   }

   static {
      INSTANCE = new ExceptionThrower3();
      Class first = TypeTag.class;
      Class second = TypeTag.class;
      Class third = TypeTag.class;
      Class fourth = TypeTag.class;
      // Built from the inside out: starts at TagSeed(1) and wraps the bindings with indexes 2 to 5
      // before registering.
      HashCodes.register(HashCodes.bind(TypeTag.class, HashCodes.withIndex(HashCodes.bind(fourth, HashCodes.withIndex(HashCodes.bind(third, HashCodes.withIndex(HashCodes.bind(second, HashCodes.withIndex(HashCodes.bind(first, new TagSeed(1)), 2)), 3)), 4)), 5)));
   }
}
