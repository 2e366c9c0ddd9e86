/*
 * Root class of ProtoBaseHolder in the copy; callers name it for no member.
 */
package unnamed;

public abstract class HolderBase {}
