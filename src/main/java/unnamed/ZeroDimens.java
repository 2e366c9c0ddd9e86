/*
 * Static zero constants: the int 0, and a long built by Dimen.makeDimens from four zero arguments.
 */
package unnamed;

public abstract class ZeroDimens {
   public static final int zeroInt;
   public static final long zeroSize;

   static {
      zeroInt = 0;
      zeroSize = Dimen.makeDimens(0, 0, 0, 0);
   }
}
