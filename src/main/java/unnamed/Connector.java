/*
 * The platform's text input (the input method): connect starts input for a field's value with its
 * options, sending the keyboard's edit commands to onEdit and its action key to onAction; update
 * tells it the field's value changed from oldValue to newValue, and stop ends the input.
 */
package unnamed;

public interface Connector {
    void connect(TextSelectionRange value, Endpoint options, OpDispatcher onEdit, mh1 onAction);

    void update(TextFieldValue oldValue, TextFieldValue newValue);

    void stop();
}
