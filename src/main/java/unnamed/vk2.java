/*
 * The receiver of a column's content under the short name the home activity section
 * (ScreenContent, kind 0) casts it to: ColumnScope is one.
 */
package unnamed;

public interface vk2 {
}
