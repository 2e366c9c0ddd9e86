/*
 * The slot editor a ChangeOperation is applied with. No file calls a member of it, so it declares
 * none.
 */
package unnamed;

public interface SlotEditor {
}
