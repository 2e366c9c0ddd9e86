/*
 * A value a Formatter turns into its String form.
 */
package unnamed;

public interface FormatInput {
}
