/*
 * The key a toolbar request's handler is registered under in its session (Engine2.handlers).
 */
package unnamed;

public enum ToolbarKeys {
    KEY
}
