/*
 * The interaction source a selectable container reports to: an InteractionTracker is one.
 */
package unnamed;

public interface ContainerInteraction {
}
