/*
 * The copy's mutation priority (MutatePriority): a mutation may take over from one running at the
 * same or a lower priority, in this order.
 */
package unnamed;

public enum y83 {
    Default,
    UserInput,
    PreventUserInput
}
