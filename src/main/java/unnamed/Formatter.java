/*
 * A single-method contract that turns a FormatInput into its String form.
 */
package unnamed;

public interface Formatter {
    String format(FormatInput formatInput);
}
