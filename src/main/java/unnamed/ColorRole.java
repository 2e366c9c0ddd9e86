/*
 * The theme colour roles the content blocks name.
 */
package unnamed;

public enum ColorRole {
    OutlineVariant
}
