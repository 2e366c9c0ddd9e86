/*
 * Measures a child and, when the node is enabled and the MIN_SIZE local is positive, enlarges the
 * result to at least that size in both directions. Half of each enlargement is kept in
 * centerOffsets under the width and height lines and reported as alignment lines. PlaceBlock then
 * places the child within the enlarged size.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CenteredPaddingModifier extends ModifierNode implements MeasuringNode, LocalConsumerNode {
	
    public LinkedHashMap centerOffsets;

	@Override
	public final MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
		float rawSize = ((DpValue) NodeLocals.read(this, MinimumSizeKeys.MIN_SIZE)).value;
		// A negative minimum becomes 0, which disables centering. NaN passes through and is
		// handled by the checks below.
		float minSize = rawSize < 0.0f ? 0.0f : rawSize;
		PlacedItem placed = measurable.measure(constraints);

		boolean nativeToolsAvailable = this.active;
		boolean isCentered = nativeToolsAvailable &&
							 !Float.isNaN(minSize) &&
							 DpValue.compare(minSize, 0.0f) > 0;

		// The minimum size converted to pixels, or 0 when the minimum is NaN.
		int centerX = !Float.isNaN(minSize) ? context.toPixels(minSize) : 0;

		int actualWidth = isCentered
							  ? Math.max(placed.width, centerX)
							  : placed.width;

		int actualHeight = isCentered
							   ? Math.max(placed.height, centerX)
							   : placed.height;

		if (isCentered) {
			LinkedHashMap map = this.centerOffsets;
			
            if (map == null) {
				map = new LinkedHashMap(2);
				this.centerOffsets = map;
			}

			// Half the growth in each direction, clamped at 0. For example, a minimum of 48 px
			// with a child 30 wide and 60 tall stores 9 for width and 0 for height.
			map.put(MinimumSizeKeys.WIDTH_LINE, Math.round((centerX - placed.width) / 2.0f) < 0 ? 0 :
							Math.round((centerX - placed.width) / 2.0f));

			map.put(MinimumSizeKeys.HEIGHT_LINE, Math.round((centerX - placed.height) / 2.0f) < 0 ? 0 :
							Math.round((centerX - placed.height) / 2.0f));
		}

		// The map is created only when centering first happens. Once created, it keeps its last
		// entries even when a later measure does not center.
		Map alignmentLines = this.centerOffsets;
		
        if (alignmentLines == null) {
			alignmentLines = EmptyMaps.INSTANCE;
		}

		PlaceBlock placementBlock = new PlaceBlock(actualWidth, actualHeight, placed);
		return context.layout(actualWidth, actualHeight, alignmentLines, placementBlock);
	}
}
