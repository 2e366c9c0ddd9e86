/*
 * Holds one shared fo2 instance, built once when the class loads, from fixed constructor
 * arguments.
 */
package unnamed;

public abstract class DefaultConfig {
   public static final fo2 DEFAULT = new fo2(
      null,
      0,
      false,
      0.0F,
      new ml2(1),
      0.0F,
      false,
      uo6.a(EmptyContext.INSTANCE),
      ip6.a(),
      pg0.b(0, 0, 0, 0, 15),
      p31.k,
      0,
      0,
      0,
      hh3.Vertical,
      0,
      0
   );
}
