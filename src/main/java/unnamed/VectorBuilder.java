/*
 * Builds an ImageVector path by path. The constructor is Kotlin's default-argument form: bit i of
 * mask set means argument i was left out, so a left-out tint colour (bit 5) is none and a left-out
 * blend mode (bit 6) the usual "tint over the image"; a left-out autoMirror (bit 7) is false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final boolean autoMirror;
    private final ArrayList<VectorPath> paths = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? ColorValues.UNSPECIFIED : tintColor;
        this.autoMirror = (mask & 128) == 0 && autoMirror;
    }

    /** Adds a path of the given commands, filled with fill. */
    public static void addPath(VectorBuilder builder, List nodes, SolidFill fill) {
        builder.paths.add(new VectorPath(new ArrayList<PathNode>(nodes), fill));
    }

    public ImageVector build() {
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                Collections.unmodifiableList(new ArrayList<>(paths)), tintColor, autoMirror);
    }
}
