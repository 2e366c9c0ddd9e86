/*
 * The options a Host hands out beside its Spec config, its Source and its map.
 */
package unnamed;

public interface Settings {
}
