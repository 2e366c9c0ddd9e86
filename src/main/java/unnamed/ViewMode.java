/*
 * What the main screen is set to: capturing signals now (Capture) or watching the surroundings
 * over time (Observe).
 */
package unnamed;

public enum ViewMode {
    Capture,
    Observe
}
