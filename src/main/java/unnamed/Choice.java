/*
 * One option of a picker: the value handed to the picker's callback when the option is chosen.
 */
package unnamed;

public final class Choice {
    public final Object value;

    public Choice(Object value) {
        this.value = value;
    }
}
