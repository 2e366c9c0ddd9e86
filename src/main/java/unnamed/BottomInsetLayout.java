/*
 * Computes a pixel bottom inset for this FrameLayout and publishes it through an InsetState. On
 * every window-inset dispatch it converts the display cutout rectangles to InsetRects, stores them
 * and recomputes. Size changes also trigger a recompute. The inset is the tallest cutout reaching
 * the bottom edge. Without one, a fixed fraction of the height applies only for certain device and
 * model prefixes in a matching portrait ratio; otherwise it is 0.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.norveren.signalstation.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BottomInsetLayout extends FrameLayout {

    public final String manufacturer;
    public final String model;
    public final InsetState insetState;
    /**
     * Empty until the first inset dispatch. On API levels below 28 it stays empty.
     */
    public List cutouts;

    public BottomInsetLayout(MainActivity mainActivity) {
        super(mainActivity);

        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        this.manufacturer = manufacturer;

        String model = Build.MODEL;
        model.getClass();
        this.model = model;

        this.insetState = new InsetState(0);
        this.cutouts = EmptyItems.INSTANCE;
    }

    private final void setBottomInset(int value) {
        insetState.setValue(value);
    }

    public final void updateBottomInset() {
        int layoutWidth = this.getWidth();
        int layoutHeight = this.getHeight();
        List cutouts = this.cutouts;
        cutouts.getClass();
        int maybeInset = 0;
        // Before layout the width or height is 0, so the inset stays 0.
        if (layoutWidth > 0 && layoutHeight > 0) {
            ArrayList interesting = new ArrayList<>();
            Iterator iterator = cutouts.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                InsetsValues it = (InsetsValues) element;
                // Keeps only rectangles that overlap the layout bounds at least partly.
                if (it.left < layoutWidth && it.right > 0 && it.top < layoutHeight && it.bottom > 0) {
                    interesting.add(element);
                }
            }

            ArrayList bottomCandidates = new ArrayList<>();
            for (Object element : interesting) {
                if (((InsetsValues) element).bottom >= layoutHeight) {
                    bottomCandidates.add(element);
                }
            }

            Iterator candidates = bottomCandidates.iterator();
            Integer best;
            if (!candidates.hasNext()) {
                best = null;
            } else {
                int candidateTop = ((InsetsValues) candidates.next()).top;
                // The candidate inset is the height minus the top clamped at 0. With height 2000,
                // a top of 1900 gives 100 and a top of -5 gives 2000. The largest candidate wins.
                best = layoutHeight - (candidateTop < 0 ? 0 : candidateTop);
                while (candidates.hasNext()) {
                    int top = ((InsetsValues) candidates.next()).top;
                    if (top < 0) {
                        top = 0;
                    }
                    Integer candidate = layoutHeight - top;
                    if (best.compareTo(candidate) < 0) {
                        best = candidate;
                    }
                }
            }

            if (best != null) {
                maybeInset = RangeUtils.coerceInInt(best, 0, layoutHeight);
            } else {
                // The manufacturer and model-prefix checks ignore case.
                boolean isFoldMainDisplay = manufacturer.equalsIgnoreCase("samsung")
                        && (TextMatch.startsWith(model, "SM-F766", true) || TextMatch.startsWith(model, "SM-F776", true));
                // Portrait layout whose aspect ratio is within 3% of the expected display ratio.
                boolean isTabletInnerDisplay = layoutWidth < layoutHeight
                        && Math.abs((double) layoutWidth / layoutHeight - 0.9045801526717557) / 0.9045801526717557 <= 0.03;
                // Requires that no cutouts exist at all, not merely none at the bottom.
                if (isFoldMainDisplay && isTabletInnerDisplay && cutouts.isEmpty()) {
                    // Rounded up. A height of 1000 gives ceil(199.43), which is 200.
                    maybeInset = (int) Math.ceil(layoutHeight * 0.19942748091603055);
                }
            }
        }

        setBottomInset(maybeInset);
    }

    public final int getBottomInset() {
        return this.insetState.getValue();
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        insets.getClass();
        List displayCutoutList = EmptyItems.INSTANCE;
        // The cutout API exists only from API 28, so earlier versions keep the empty list.
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutout displayCutout = insets.getDisplayCutout();
            List<Rect> rects;
            if (displayCutout != null) {
                rects = displayCutout.getBoundingRects();
            } else {
                rects = null;
            }
            if (rects != null) {
                displayCutoutList = rects;
            }
            ArrayList converted = new ArrayList<>(CollectionHelpers.sizeOrDefault(displayCutoutList, 10));
            for (Rect it : (List<Rect>) displayCutoutList) {
                converted.add(new InsetsValues(it.left, it.top, it.right, it.bottom));
            }
            displayCutoutList = converted;
        }

        // Stored before recomputing so that updateBottomInset sees the new rectangles.
        this.cutouts = displayCutoutList;
        this.updateBottomInset();
        WindowInsets result = super.onApplyWindowInsets(insets);
        result.getClass();
        return result;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes against the cutouts stored at the last inset dispatch.
        this.updateBottomInset();
    }
}
