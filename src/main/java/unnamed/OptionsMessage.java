/*
 * A record with one field, options, that OptionsEncoder writes.
 */
package unnamed;

public final class OptionsMessage {
    public final Object value;

    public OptionsMessage(Object value) {
        this.value = value;
    }
}
