/*
 * An alignment line across the layout (LayoutUtils.wr1): its position is a y offset, so reading it
 * through a step adds the step's y position, where other lines add its x.
 */
package unnamed;

public abstract class HorizontalAlignmentLine extends AlignmentLine {
}
