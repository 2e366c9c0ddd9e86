/*
 * The surface composable (Surfaces.surface) under the short name the root block calls it by: a,
 * taking the modifier, the shape and the content and leaving colours and elevations at the
 * surface style.
 */
package unnamed;

public final class pa6 {
    private pa6() {
    }

    public static void a(Modifier modifier, Object shape, Object content, Composer composer, int changed) {
        Surfaces.surface(modifier, shape, null, null, 0, 0, content, composer, changed, shape == null ? 2 : 0);
    }
}
