/*
 * A vector image: its name, the size it is shown at (dp), the viewport its paths are drawn in, its
 * filled paths in order, an optional tint (ColorValues.UNSPECIFIED for none) and whether it is
 * mirrored in right-to-left layouts. toPath gives one path's commands as an Android Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<VectorPath> paths;
    public final long tintColor;
    public final boolean autoMirror;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<VectorPath> paths, long tintColor, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
        this.tintColor = tintColor;
        this.autoMirror = autoMirror;
    }

    public static Path toPath(VectorPath vectorPath) {
        Path path = new Path();
        path.setFillType(Path.FillType.WINDING);
        float[] cursor = new float[4];
        for (PathNode node : vectorPath.nodes) {
            node.addTo(path, cursor);
        }
        return path;
    }
}
