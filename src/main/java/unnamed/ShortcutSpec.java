/*
 * One action a shortcut can run: the value stored when it is picked, the label the picker shows, and
 * the parameters (ShortcutParameter) the editor draws a control for.
 */
package unnamed;

import java.util.List;

public final class ShortcutSpec {
    public final String value;
    public final String label;
    public final List parameters;

    public ShortcutSpec(String value, String label, List parameters) {
        this.value = value;
        this.label = label;
        this.parameters = parameters;
    }
}
