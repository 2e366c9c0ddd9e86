/*
 * One parameter of a shortcut's action: its name (the key of its value), its type ("boolean" gets a
 * true/false picker), the values it may take (a picker when not empty) and its numeric bounds (a
 * range line and a slider when both are set).
 */
package unnamed;

import java.util.List;

public final class ShortcutParameter {
    public final String name;
    public final String type;
    public final List options;
    public final Double min;
    public final Double max;

    public ShortcutParameter(String name, String type, List options, Double min, Double max) {
        this.name = name;
        this.type = type;
        this.options = options;
        this.min = min;
        this.max = max;
    }
}
