/*
 * Holds the fixed parameters of one label, built through a constructor where each set bit of the
 * last argument discards the passed value and uses a default instead. The defaults are applied
 * first, and then every field is assigned once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Label parameters: text, paddings, scale, rotation, alpha and items, with
 * defaults chosen by the bits of the last constructor argument.
 */
public final class LabelParams {

    public final String text;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float alpha;
    public final List items;
    public final ArrayList cache;

    public LabelParams(String text, float startPadding, float topPadding, float endPadding, float scaleX, float scaleY, float rotation, float alpha, List items, int defaultsMask) {
        // Each bit covers one argument, from bit 1 for text to bit 256 for items. For example, a
        // mask of 48 (16 | 32) resets both scales to 1.0 and keeps every other argument as passed.
        if ((defaultsMask & 1) != 0) {
            text = "";
        }
        if ((defaultsMask & 2) != 0) {
            startPadding = 0.0f;
        }
        if ((defaultsMask & 4) != 0) {
            topPadding = 0.0f;
        }
        if ((defaultsMask & 8) != 0) {
            endPadding = 0.0f;
        }
        if ((defaultsMask & 16) != 0) {
            scaleX = 1.0f;
        }
        if ((defaultsMask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((defaultsMask & 64) != 0) {
            rotation = 0.0f;
        }
        if ((defaultsMask & 128) != 0) {
            // The default for alpha is 0.0f, so a label built with bit 128 set gets alpha zero.
            alpha = 0.0f;
        }
        if ((defaultsMask & 256) != 0) {
            int initMarker = zz5.a;
            // With bit 256 set, the caller's list is ignored and the shared p31.k is used.
            items = p31.k;
        }
        // Each instance always gets its own new, empty cache list, whatever the mask says.
        ArrayList arrayList = new ArrayList<>();

        this.text = text;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.items = items;
        this.cache = arrayList;
    }
}
