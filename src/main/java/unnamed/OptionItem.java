/*
 * One choice of an options list (ItemRenderer kinds 1 and 2): its label, the key that the list's
 * set of chosen keys holds when it is checked, and whether it is supported here (an unsupported one
 * says that access or a device may be needed).
 */
package unnamed;

public final class OptionItem {
    public final String label;
    public final String key;
    public final boolean supported;

    public OptionItem(String label, String key, boolean supported) {
        this.label = label;
        this.key = key;
        this.supported = supported;
    }
}
