/*
 * The window insets a view received, held as one value: two snapshots are equal when their insets
 * are, and the platform insets come back out unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsSnapshot {

    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    /** The snapshot of the insets the view received. */
    public static InsetsSnapshot fromPlatform(WindowInsets insets, View view) {
        return new InsetsSnapshot(insets);
    }

    public WindowInsets toPlatform() {
        return this.insets;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InsetsSnapshot && this.insets.equals(((InsetsSnapshot) obj).insets);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode();
    }
}
