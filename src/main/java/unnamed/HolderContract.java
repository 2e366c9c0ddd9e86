/*
 * The contract ProtoBaseHolder declares in the copy; callers name it for no member.
 */
package unnamed;

public interface HolderContract {}
