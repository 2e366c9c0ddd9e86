/*
 * A configuration's specification, as a ConfigProvider hands it out.
 */
package unnamed;

public final class ConfigSpec {
}
