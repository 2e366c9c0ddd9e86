/*
 * The recomposer's life states, in order: ShutDown (its effect job is over and it runs nothing
 * more), ShuttingDown (its effect job was cancelled and is finishing), Inactive (made, not yet
 * running).
 */
package unnamed;

public enum s14 {
    ShutDown,
    ShuttingDown,
    Inactive
}
