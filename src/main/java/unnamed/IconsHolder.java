/*
 * Draws an Android icon as a 24dp piece of composable content: drawIcon a Drawable, drawRemoteIcon
 * an Icon (a RemoteAction's), loaded with the composition's context. Both draw the image in its own
 * colours (as uq0 kinds 8 and 9 do with no colour given). icons is its one instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public final class IconsHolder {
    public static final IconsHolder icons = new IconsHolder();

    private IconsHolder() {
    }

    public void drawIcon(Drawable drawable, Composer composer, int changed) {
        new uq0(8, drawable).invoke(ColorValues.UNSPECIFIED, composer, changed);
    }

    public void drawRemoteIcon(Icon icon, Composer composer, int changed) {
        Context context = (Context) composer.consume(Locals.context);
        drawIcon(icon.loadDrawable(context), composer, changed);
    }
}
