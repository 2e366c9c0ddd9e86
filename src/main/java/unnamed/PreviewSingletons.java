/*
 * Passes a gs4's l and n fields and an sp0 wrapped by in6.i to it6.a, or calls composer.V when
 * composer.S declines; it then stores an iv4 holding this call's arguments in the p14 that
 * composer.t returns.
 */
package unnamed;

public final class PreviewSingletons {
   public static final PreviewSingletons INSTANCE = new PreviewSingletons();

   public final void Content(gs4 modelManager, jj1 composer, int flags) {
      composer.b0(1565826668);
      int flags2 = (composer.f(modelManager) ? 4 : 2) | flags;
      if (composer.S(flags2 & 1, (flags2 & 3) != 2)) {
         it6.a((ch1) modelManager.l, (uw0) modelManager.n, in6.i(1163527043, new sp0(6, modelManager), composer), composer, 384);
      } else {
         composer.V();
      }

      p14 scopeUpdate = composer.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new iv4(this, modelManager, flags, 5);
      }
   }
}
