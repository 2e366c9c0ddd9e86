/*
 * The recomposer's life states, in order: ShutDown (its effect job is over and it runs nothing
 * more), then ShuttingDown (its effect job was cancelled and is finishing).
 */
package unnamed;

public enum s14 {
    ShutDown,
    ShuttingDown
}
