/*
 * Forwards a view's styled attributes to the platform (API 29 and up) so layout inspection can
 * show where each attribute value came from.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public final class ViewAttributes {

    private ViewAttributes() {
    }

    public static void applyAttributes(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }
}
