/*
 * The password visual transformation (TextFieldConfig) under the name the settings input field
 * builds it by.
 */
package unnamed;

public final class HistoryState extends TextFieldConfig {
}
