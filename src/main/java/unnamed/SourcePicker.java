/*
 * The sources a new capture reads, under a title: the labels of the sources (SourceOption) that
 * are enabled, or a note that none is, so the capture buttons below can be told apart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SourcePicker {
    private SourcePicker() {
    }

    public static void show(List sources, Set enabled, String title, Composer composer, int changed, int defaults) {
        List<String> labels = new ArrayList<>();
        for (Object item : sources) {
            SourceOption source = (SourceOption) item;
            if (enabled.contains(source.id)) labels.add(source.label);
        }
        PanelKit.text(composer, title, ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).labelStyle);
        PanelKit.caption(composer, labels.isEmpty() ? "No source is turned on. Turn sources on in Settings." : String.join(", ", labels));
    }
}
