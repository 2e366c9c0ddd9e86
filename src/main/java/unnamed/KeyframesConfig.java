/*
 * What a keyframes animation is made of: its keyframes (a MutableIntKeyMap of KeyEntry by time in
 * milliseconds) in storage and its duration in milliseconds (defaultKey).
 */
package unnamed;

public final class KeyframesConfig {
    public final Object storage;
    public final int defaultKey;

    public KeyframesConfig(int durationMillis, MutableIntKeyMap keyframes) {
        this.defaultKey = durationMillis;
        this.storage = keyframes;
    }
}
