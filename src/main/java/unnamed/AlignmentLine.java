/*
 * A line a measured layout may report a position for beside its size (LayoutUtils.w5): the key of
 * its measure result's alignment lines, read through its steps by LayoutUtils.calculateAlignment.
 * No file reads a member of it, so it declares none.
 */
package unnamed;

public abstract class AlignmentLine {
}
