/*
 * The change callback of the "Ask about saved history" switch: it gets the switch's new Boolean.
 */
package unnamed;

public interface HistoryToggle extends Callback2 {
}
