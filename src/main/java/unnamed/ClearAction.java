/*
 * The no-argument function a search field runs when it is cleared, under the name DispatchTask
 * casts it to: the copy's Action.
 */
package unnamed;

public interface ClearAction extends Action {
}
