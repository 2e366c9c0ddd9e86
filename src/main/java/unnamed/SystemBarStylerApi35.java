/*
 * System bar styling for API 35 and up: the API 30 setup (transparent bars, content in the
 * cutouts on every edge); the bar appearance goes through the API 35 helper SystemBarStyler picks.
 */
package unnamed;

public final class SystemBarStylerApi35 extends SystemBarStylerApi30 {
}
