/*
 * Tells whether a system bar sits on a dark background, read from the resources' configuration.
 * The kind picks the check; kind 18, the one the app builds, follows the night-mode bits of the
 * configuration's UI mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScrimDetector {

    public final int kind;

    public ScrimDetector(int kind) {
        this.kind = kind;
    }

    public final boolean isDark(Resources resources) {
        switch (this.kind) {
            case 18:
                // Dark only when night mode is on; "not night" and "undefined" both count as light.
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("No dark-mode check of kind " + this.kind);
        }
    }
}
